/*
 * Record list response carrying its rows alongside a separate total count, every field nullable.
 */
package com.nortaro.module_sports.bean

data class SportRecordListBean(
    val code: Int?,
    val msg: String?,
    val rows: List<RecordDataBean>?,
    val total: Int?
)
