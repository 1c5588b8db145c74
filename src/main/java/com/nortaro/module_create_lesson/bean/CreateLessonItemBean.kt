/*
 * Holds one lesson entry as plain data; every property has a default, so it can be built with no
 * arguments, and text fields start empty.
 */
package com.nortaro.module_create_lesson.bean

/**
 * Equality and hashCode cover the var fields too, so toggling isSelect or showEmpty changes them.
 */
data class CreateLessonItemBean(
    var showEmpty: Boolean = false,
    var ageGroup: String = "",
    var albumId: String = "",
    var albumName: String = "",
    val brandName: String = "",
    val campusName: String = "",
    val createBy: String = "",
    val createName: String = "",
    val createTime: String = "",
    val deptId: String = "",
    val deptName: String = "",
    var isShare: String = "0",
    val organizationName: String = "",
    var remark: String = "",
    val searchValue: String = "",
    val sort: String = "",
    var topicCoverUrl: String = "",
    val updateName: String = "",
    val updateTime: String = "",
    val userId: String = "",
    var userTopicId: String = "",
    var userTopicName: String = "",
    var userPhoto: String = "",
    var isSelect: Boolean? = false,
    val columnList: List<CreateColumnItemBean> = listOf()
)
