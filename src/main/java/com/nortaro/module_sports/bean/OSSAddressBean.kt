/*
 * Holds an integer code, a required message and an untyped data value defaulting null.
 */
package com.nortaro.module_sports.bean

data class OSSAddressBean(
    val code: Int,
    val data: Any? = null,
    val msg: String
)
