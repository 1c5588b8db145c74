/*
 * List response holding a status code, a message and DataBean items, with no total count.
 */
package com.selmelor.module_jiameng.bean

data class ClueListNoPageBean(
    val code: Int,
    val data: List<DataBean>,
    val msg: String
)
