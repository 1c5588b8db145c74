/*
 * Wraps a status code and message around an optional report payload.
 */
package com.nortaro.module_sports.bean

data class ReportResultBean(
    val code: Int?,
    val data: ReportResultDataBean? = null,
    val msg: String?
)
