/*
 * Wraps a single RecordItemBean response with its status code and message.
 */
package com.selmelor.module_jiameng.bean

data class RecordItemDetailsBean(
    val code: Int,
    val data: RecordItemBean,
    val msg: String
)
