/*
 * Models a record with an id, a parent id and mostly nullable metadata, plus a mutable selection
 * flag.
 */
package com.nortaro.module_sports.bean

/**
 * Only id and pid are non-null; every field except name and isSelect has no default, so each
 * constructor call must pass it, even as null.
 */
data class TypeDataBean(
    val children: List<Any>?,
    val createBy: String?,
    val createName: String?,
    val createTime: String?,
    val delFlag: String?,
    val deptId: String?,
    val id: String,
    val name: String? = "",
    val pid: String,
    val pidName: String?,
    val remark: String?,
    val sortNum: String?,
    val state: String?,
    val type: String?,
    val sign: String?,

    var isSelect: Boolean = false,
)
