/*
 * Holds a response made of an integer code, a string list and a message.
 */
package com.selmelor.module_jiameng.bean

data class OSSAddressBean(
    val code: Int,
    val `data`: List<String>,
    val msg: String
)
