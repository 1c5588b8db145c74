/*
 * Carries one dict entry (code, label, value, sort and related fields), all nullable, plus a
 * mutable isSelect flag that starts false and can be changed after construction.
 */
package com.nortaro.module_kaoji.bean

/**
 * Because isSelect is declared in the primary constructor, equals, hashCode and copy include it,
 * so changing the flag changes how the object compares.
 */
data class TypeDataBean(

    val brandName: String?,
    val campusName: String?,
    val createBy: String?,
    val createName: String?,
    val createTime: String?,
    val cssClass: String?,
    val deptName: String?,
    val dictCode: Int?,
    val dictLabel: String?,
    val dictSort: Int?,
    val dictType: String?,
    val dictValue: String?,
    val isDefault: String?,
    val listClass: String?,
    val organizationName: String?,
    val remark: String?,
    val searchValue: String?,
    val status: String?,
    val updateName: String?,
    val updateTime: String?,
    var isSelect: Boolean = false,

    )
