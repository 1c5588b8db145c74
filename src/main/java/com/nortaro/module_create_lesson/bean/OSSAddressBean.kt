/*
 * Holds a response's status code, optional untyped payload and message.
 */
package com.nortaro.module_create_lesson.bean

data class OSSAddressBean(
    val code: Int,
    val data: Any? = null,
    val msg: String
)
