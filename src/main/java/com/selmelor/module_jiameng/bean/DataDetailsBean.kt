/*
 * Holds one record as an immutable set of values with no logic of its own; nearly every field is a
 * String, while amount accepts any non-null value and linkmans holds a list of LinkmanBean
 * entries.
 */
package com.selmelor.module_jiameng.bean

/**
 * As a data class, equals, hashCode, toString and copy are built from every constructor property;
 * none is nullable or has a default, so all must be supplied.
 */
data class DataDetailsBean(
    val address: String,
    val amount: Any,
    val area: String,
    val backDate: String,
    val brandName: String,
    val budgetAmount: String,
    val campusAmount: String,
    val campusName: String,
    val city: String,
    val clueId: String,
    val clueName: String,
    val clueSource: String,
    val communicationCount: String,
    val createBy: String,
    val createName: String,
    val createTime: String,
    val delFlag: String,
    val deptId: String,
    val district: String,
    val importanceDegree: String,
    val isAllot: String,
    val linkmanMobile: String,
    val linkmanName: String,
    val linkmans: List<LinkmanBean>,
    val longMonth: String,
    val organizationName: String,
    val province: String,
    val remark: String,
    val scale: String,
    val searchValue: String,
    val signContract: String,
    val signTime: String,
    val sourceName: String,
    val studentAmount: String,
    val teacherAmount: String,
    val terminateTime: String,
    val todayTask: String,
    val type: String,
    val updateName: String,
    val updateTime: String,
    val userId: String,
    val userName: String
)
