/*
 * Holds one album's record, including its list of lesson items, as a single Kotlin data class
 * value.
 */
package com.nortaro.module_create_lesson.bean

/**
 * Every property defaults to an empty string or an empty list, so an instance can be built with no
 * arguments. Only ageGroup, albumName, coverUrl and remark are var and can be reassigned after
 * construction.
 */
data class CreateAlbumInfoDataBean(
    var ageGroup: String = "",
    val albumId: String = "",
    var albumName: String = "",
    val brandId: String = "",
    val brandName: String = "",
    val campusId: String = "",
    val campusName: String = "",
    var coverUrl: String = "",
    val createBy: String = "",
    val createName: String = "",
    val createTime: String = "",
    val delFlag: String = "",
    val deptId: String = "",
    val deptName: String = "",
    val deptRoleId: String = "",
    val organizationName: String = "",
    var remark: String = "",
    val searchValue: String = "",
    val sort: String = "",
    val topicList: List<CreateLessonItemBean> = emptyList(),
    val updateName: String = "",
    val updateTime: String = "",
    val userId: String = ""
)
