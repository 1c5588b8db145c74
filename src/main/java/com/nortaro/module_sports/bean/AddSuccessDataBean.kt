/*
 * Carries one record's person, venue and evaluation details, every field a nullable String.
 */
package com.nortaro.module_sports.bean

/**
 * Numbers and times such as age, height and evaluationTime stay text, so readers must parse them
 * and handle null.
 */
data class AddSuccessDataBean(
    val age: String?,
    val createBy: String?,
    val createTime: String?,
    val delFlag: String?,
    val deptId: String?,
    val evaluationEndTime: String?,
    val evaluationStartTime: String?,
    val evaluationTime: String?,
    val height: String?,
    val id: String?,
    val isEvaluation: String?,
    val isStudent: String?,
    val name: String?,
    val organizationName: String?,
    val personWeight: String?,
    val phone: String?,
    val sex: String?,
    val studentId: String?,
    val templeId: String?,
    val type: String?,
    val venueName: String?
)
