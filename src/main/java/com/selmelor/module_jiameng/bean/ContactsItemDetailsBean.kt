/*
 * Response holding a status code, a message and one ContactsItemDetailsData object as its data.
 */
package com.selmelor.module_jiameng.bean

data class ContactsItemDetailsBean(
    val code: Int,
    val data: ContactsItemDetailsData,
    val msg: String
)
