/*
 * Test report score response wrapping a single nullable score object rather than a list.
 */
package com.nortaro.module_sports.bean

data class TestReportScoreBean(
    val code: Int?,
    val data: ReportScoreDataBean?,
    val msg: String?
)
