/*
 * Holds a response code, message and untyped data payload, all nullable and without defaults.
 */
package com.nortaro.module_sports.bean

data class AddSuccessBean(
    val code: Int?,
    val data: Any?,
    val msg: String?
)
