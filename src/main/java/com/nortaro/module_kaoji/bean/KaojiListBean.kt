/*
 * One page of list rows with total count, code and message.
 */
package com.nortaro.module_kaoji.bean

data class KaojiListBean(
    val code: Int?,
    val msg: String?,
    val rows: List<ListRowBean>?,
    val total: Int?
)
