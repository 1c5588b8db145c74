/*
 * Holds one person's record, keeping even numeric values such as age, height and weight as
 * nullable strings that default to empty, so it can be built with no arguments.
 */
package com.nortaro.module_sports.bean

/**
 * Only age, deptId, name, phone, sex and isSelect can change after construction; isSelect is the
 * only non-string field and starts false.
 */
data class RecordDataBean(
    var age: String? = "",
    val createBy: String? = "",
    val createTime: String? = "",
    val delFlag: String? = "",
    var deptId: String? = "",
    val evaluationTime: String? = "",
    val height: String? = "",
    val id: String? = "",
    val isEvaluation: String? = "",
    val isStudent: String? = "",
    var name: String? = "",
    val organizationName: String? = "",
    val personWeight: String? = "",
    var phone: String? = "",
    var sex: String? = "",
    val studentId: String? = "",
    val templeId: String? = "",
    val type: String? = "",
    val venueName: String? = "",
     var isSelect:Boolean = false
)
