/*
 * Holds one list row as an immutable data class with every field nullable, so it can be built when
 * any value is absent, and each reader must handle null.
 */
package com.nortaro.module_kaoji.bean

/**
 * As a data class, equals, hashCode and copy use all fields, so two rows with the same id but
 * different updateTime are not equal.
 */
data class ListRowBean(
    val address: String?,
    val brandName: String?,
    val campusName: String?,
    val createBy: String?,
    val createName: String?,

    val createTime: String?,
    val delFlag: String?,
    val deptId: Int?,
    val deptName: String?,
    val id: Int?,
    val linkman: String?,
    val logo: String?,
    val name: String?,
    val organizationName: String?,
    val phone: String?,
    val remark: String?,
    val searchValue: String?,
    val sort: Int?,
    val status: String?,
    val street: String?,
    val type: String?,
    val updateName: String?,
    val updateTime: String?
)
