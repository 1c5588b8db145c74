/*
 * Holds a nullable status code, Data payload and message.
 */
package com.nortaro.aie_teacher.main.bean

data class AdBean(
    val code: Int?,
    val data: Data?,
    val msg: String?
)
