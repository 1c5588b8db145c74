/*
 * Carries a list of LinkmanBean rows, with a status code, message and a separate total count.
 */
package com.selmelor.module_jiameng.bean

data class ContactsListBean(
    val code: Int,
    val msg: String,
    val rows: List<LinkmanBean>,
    val total: Int
)
