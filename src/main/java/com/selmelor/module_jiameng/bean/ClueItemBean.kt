/*
 * Holds one clue record as a data class. Every property has a default, so an instance can be built
 * with no arguments: text fields start as empty strings, linkmans starts as null and select starts
 * as false.
 */
package com.selmelor.module_jiameng.bean

/**
 * Only select, clueId and clueName can change after construction. Because select is a constructor
 * property, the generated equals and hashCode include it, so toggling it makes an otherwise
 * identical item unequal. amount, budgetAmount, communicationCount and todayTask are typed Any and
 * default to an empty string, so readers must check their runtime type.
 */
data class ClueItemBean(
    var select: Boolean = false,
    val address: String = "",
    val amount: Any = "",
    val area: String = "",
    val backDate: String = "",
    val brandName: String = "",
    val budgetAmount: Any = "",
    val campusAmount: String = "",
    val campusName: String = "",
    val city: String = "",
    var clueId: String = "",
    var clueName: String = "",
    val clueSource: String = "",
    val communicationCount: Any = "",
    val createBy: String = "",
    val createName: String = "",
    val createTime: String = "",
    val delFlag: String = "",
    val deptId: String = "",
    val district: String = "",
    val importanceDegree: String = "",
    val isAllot: String = "",
    val linkmanId: String = "",
    val linkmanMobile: String? = "",
    val linkmanName: String? = "",
    val linkmans: List<LinkmanBean>? = null,
    val longMonth: String = "",
    val organizationName: String = "",
    val province: String = "",
    val remark: String = "",
    val scale: String = "",
    val searchValue: String = "",
    val signContract: String = "",
    val signTime: String = "",
    val sourceName: String = "",
    val studentAmount: String = "",
    val teacherAmount: String = "",
    val terminateTime: String = "",
    val todayTask: Any = "",
    val type: String = "",
    val updateName: String = "",
    val updateTime: String = "",
    val userId: String = "",
    val userName: String = ""
)
