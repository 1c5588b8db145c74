/*
 * Holds one art video record as nullable text fields, with value-based equality, hashing and copy
 * generated by the data class.
 */
package com.nortaro.module_art_video.bean

/**
 * Only allocation and coverimg have defaults, an empty string when a constructor call omits them;
 * every other field must be passed explicitly, even if only as null.
 */
data class ArtVideoRowBean(
    val brandCode: String?,
    val brandName: String?,
    val campusName: String?,
    val createBy: String?,
    val createName: String?,
    val createTime: String?,
    val delFlag: String?,
    val deptAuth: String?,
    val deptId: String?,
    val deptName: String?,
    val isrecommend: String?,
    val label: String?,
    val organizationName: String?,
    val remark: String?,
    val searchValue: String?,
    val state: String?,
    val timelength: String?,
    val title: String?,
    val type:String?,
    val updateName: String?,
    val updateTime: String?,
    val allocation:String?="",
    val id: String?,
    val coverimg:String?="",
    val videourl: String?
)
