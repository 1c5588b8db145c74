/*
 * Paged list response holding a status code, a message, rows of ClueItemBean and a separate total
 * count.
 */
package com.selmelor.module_jiameng.bean

data class ClueListBean(
    val code: Int,
    val msg: String,
    val rows: List<ClueItemBean>,
    val total: Int
)
