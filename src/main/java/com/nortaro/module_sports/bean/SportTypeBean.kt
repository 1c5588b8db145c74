/*
 * Type-list response; unlike the other envelopes here, its code, data and msg are non-nullable.
 */
package com.nortaro.module_sports.bean

data class SportTypeBean(
    val code: Int,
    val data: List<TypeDataBean>,
    val msg: String
)
