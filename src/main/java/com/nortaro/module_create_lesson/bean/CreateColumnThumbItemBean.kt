package com.nortaro.module_create_lesson.bean

/**
 * 栏目缩略图
 */
data class CreateColumnThumbItemBean(
    var isSelect: Boolean? = false,
    val brandName: String = "",
    val campusName: String = "",
    val coverId: Int = 0,
    val coverName: String = "",
    val coverUrl: String = "",
    val createBy: String = "",
    val createName: String = "",
    val createTime: String = "",
    val deptId: Int = 0,
    val deptName: String = "",
    val organizationName: String = "",
    val remark: String = "",
    val searchValue: String = "",
    val sort: Int = 0,
    val updateName: String = "",
    val updateTime: String = ""
)
