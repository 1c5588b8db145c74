/*
 * Carries one report's data: personal measurements, grades and levels, image lists, radar chart
 * points, health standards, target details and advice text.
 */
package com.nortaro.module_sports.bean

data class ReportResultDataBean(
    val age: String = "",
    val createTime: String?,
    val logo: String?,
    val delFlag: String?,
    val evaluationImage: String?,
    val evaluationImageList: List<EvaluationImage>?,
    val evaluationTypeName: String?,
    val grade: Double?,
    val gradeFull: Any?,
    val gradeLevel: String = "",
    val taekwondoTevel: String = "",
    val taekwondo: String = "",
    val scoreType: String?,
    val heathStandard: List<HeathStandard>?,
    val height: String = "",
    val id: String?,
    val name: String?,
    val personWeight: String = "",
    val radarChartData: List<RadarChartData>?,
    val remardImageList: List<EvaluationImage>?,
    val remardImages: String?,
    val sex: String = "",
    val sportsAdvice: String = "",
    val sportsPerformance: String = "",
    val coachMessage: String = "",
    val targetInfos: List<DetailsInfoDataBean>?,
    val teacherName: String?,
    val pageCode: String? = "",
    val temple: Any?
)
