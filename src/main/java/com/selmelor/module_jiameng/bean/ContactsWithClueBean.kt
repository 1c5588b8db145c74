/*
 * Wraps a list of ContactsWithClueData with a status code and message.
 */
package com.selmelor.module_jiameng.bean

data class ContactsWithClueBean(
    val code: Int,
    val data: List<ContactsWithClueData>,
    val msg: String
)
