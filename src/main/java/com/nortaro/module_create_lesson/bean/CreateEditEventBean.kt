package com.nortaro.module_create_lesson.bean

//定义event通知bean
data class CreateEditEventBean(
    var code: Int? = 222,

    var albumInfoDataBean: CreateAlbumInfoDataBean = CreateAlbumInfoDataBean(),

    var lessonInfoDataBean: CreateLessonItemBean = CreateLessonItemBean(),

    var columnItemBean: CreateColumnItemBean = CreateColumnItemBean()

)
