/*
 * Response holding a mutable list of type entries, code and message.
 */
package com.nortaro.module_kaoji.bean

data class KaojiTypeBean(
    val code: Int?,
    val `data`: MutableList<TypeDataBean>?,
    val msg: String?
)
