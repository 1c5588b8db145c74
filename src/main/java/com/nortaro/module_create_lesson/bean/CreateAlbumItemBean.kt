package com.nortaro.module_create_lesson.bean

//课件库（相册）信息数据
data class CreateAlbumItemBean(
    var albumName: String = "",
    var ageGroup: String = "",
    val albumId: String = "",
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
    val topicList: ArrayList<CreateLessonItemBean> = arrayListOf(),
    val updateName: String = "",
    val updateTime: String = "",
    val userId: String = "",
    //自定义参数
    var isSelect: Boolean = false,
)
