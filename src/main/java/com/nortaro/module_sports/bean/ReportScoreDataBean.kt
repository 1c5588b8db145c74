/*
 * Holds one sports report's score data in a data class whose parameters all have defaults, so it
 * can be created with no arguments; var fields can be changed afterwards, val fields cannot.
 */
package com.nortaro.module_sports.bean

/**
 * grade, gradeFull and temple are typed Any? and default to null, so callers must check their
 * runtime type before use.
 */
data class ReportScoreDataBean(
    var sex: String? = "",
    var age: String? = "",
    var coachMessage: String? = "",
    val createTime: String? = "",
    val delFlag: String? = "",
    val evaluationImage: String? = "",
    var grade: Any? = null,
    val gradeFull: Any? = null,
    var gradeLevel: String? = "",
    var scoreType: String? = "",
    val height: String? = "",
    var id: String = "",
    val personWeight: String? = "",
    var remardImageList: MutableList<RemardImageBean>? = mutableListOf(),
    val remardImages: String? = "",
    var sportsAdvice: String? = "",
    var sportsPerformance: String? = "",
    var targetInfos: MutableList<DetailsInfoDataBean> = mutableListOf(),
    var temple: Any? = null,
    val evaluationImageList: MutableList<EvaluationImage>? = mutableListOf(),
    val evaluationTypeName: String? = "",
    val heathStandard: List<Any>? = mutableListOf(),
    val logo: String? = "",
    val name: String? = "",
    val radarChartData: List<Any>? = mutableListOf(),
    val taekwondo: String? = "",
    val taekwondoTevel: String? = "",
    val teacherName: String? = ""
)
