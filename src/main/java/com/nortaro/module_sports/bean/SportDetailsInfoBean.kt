/*
 * Response envelope pairing a status code and message with detail entries, all nullable.
 */
package com.nortaro.module_sports.bean

data class SportDetailsInfoBean(
    val code: Int?,
    val data: List<DetailsInfoDataBean>?,
    val msg: String?
)
