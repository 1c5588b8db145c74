package com.nortaro.module_create_lesson.bean

/**
 * 资料文件 可选
 */
data class CreateFileSelectBean(
    var isSelect: Boolean? = false,
    var filePath: String? = "",
    var fileName: String? = "",
    var size: String = "",
    var date: String = "",
    var fileType: String = "3"
)
