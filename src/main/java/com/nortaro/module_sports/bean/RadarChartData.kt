/*
 * Holds a quality's name, average score and standard as strings, with standard defaulting empty.
 */
package com.nortaro.module_sports.bean

data class RadarChartData(
    val avgScore: String?,
    val qualityName: String?,
    val standard: String? = ""
)
