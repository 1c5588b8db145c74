/*
 * Holds one record as a flat set of read-only properties plus a nested list of LinkmanBean
 * entries, with no behaviour beyond what a Kotlin data class generates.
 */
package com.selmelor.module_jiameng.bean

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property. The
 * Any-typed properties accept values of any type. Linkmans is a val, but it is a MutableList, so
 * its contents can still change, and that change also shifts equality and hash results.
 */
data class ContactsWithClueData(
    val address: String,
    val amount: Any,
    val area: String,
    val backDate: String,
    val brandName: String,
    val budgetAmount: Any,
    val campusAmount: Any,
    val campusName: String,
    val city: String,
    val clueId: Any,
    val clueName: String,
    val clueSource: Any,
    val communicationCount: Any,
    val createBy: String,
    val createName: String,
    val createTime: String,
    val delFlag: String,
    val deptId: Any,
    val district: String,
    val importanceDegree: String,
    val isAllot: String,
    val linkmanMobile: String,
    val linkmanName: String,
    val linkmans: MutableList<LinkmanBean>,//联系人集合
    val longMonth: String,
    val organizationName: String,
    val province: String,
    val remark: String,
    val scale: String,
    val searchValue: String,
    val signContract: String,
    val signTime: String,
    val sourceName: String,
    val studentAmount: Any,
    val teacherAmount: Any,
    val terminateTime: String,
    val todayTask: Any,
    val type: String,
    val updateName: String,
    val updateTime: String,
    val userId: Any,
    val userName: String
)
