/*
 * Response holding a status code, a message and a single DataOfGetMax object as its data.
 */
package com.selmelor.module_jiameng.bean

data class ClueOfGetMaxBean(
    val code: Int,
    val data: DataOfGetMax,
    val msg: String
)
