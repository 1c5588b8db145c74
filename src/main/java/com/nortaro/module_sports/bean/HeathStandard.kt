/*
 * Pairs a quality name and remark with a nullable list of target strings.
 */
package com.nortaro.module_sports.bean

data class HeathStandard(
    val qualityName: String?,
    val qualityRemark: String?,
    val targetInfoList: List<String>?
)
