/*
 * Holds an age, sex, optional id and a list of target details, with empty defaults.
 */
package com.nortaro.module_sports.bean

data class TestReportScoreUploadBean(
    var age: String? = "",
    val id: Any? = null,
    var sex: String? = "",
    var sportTargetInfos: List<DetailsInfoDataBean> = arrayListOf()
)
