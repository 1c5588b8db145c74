/*
 * Response whose data is a bare integer, returned alongside a status code and a message.
 */
package com.selmelor.module_jiameng.bean

data class ClueOfReturnBean(
    val code: Int,
    val data: Int,
    val msg: String
)
