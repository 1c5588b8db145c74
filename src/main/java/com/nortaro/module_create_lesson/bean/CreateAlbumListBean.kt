package com.nortaro.module_create_lesson.bean

//课件库（相册）信息列表
data class CreateAlbumListBean(
    val code: Int = 0,
    val msg: String = "",
    val rows: List<CreateAlbumItemBean> = listOf(),
    val total: Int = 0
)
