/*
 * Response wrapper with nullable status code, message and a string payload.
 */
package com.nortaro.module_kaoji.bean

data class BaseKaojiBean(
    val code: Int?,
    val `data`: String?,
    val msg: String?
)
