/*
 * Holds one flat record of read-only values plus a nested list of LinkmanBean entries. As a data
 * class, it gets equals, hashCode, toString and copy generated from every constructor property.
 */
package com.selmelor.module_jiameng.bean

/**
 * Every property has a non-null type, so each one needs a value at construction. budgetAmount is
 * typed Any, so it can hold a value of any type, unlike the other scalar fields, which are String
 * or Double.
 */
data class DataBean (
    val address: String,
    val amount: Double,
    val area: String,
    val backDate: String,
    val brandName: String,
    val budgetAmount: Any,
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
