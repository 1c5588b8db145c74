/*
 * Mutable holder for one file entry: URLs, audio time kept as text, name, and empty and selection
 * flags.
 */
package com.nortaro.module_create_lesson.bean

data class CreateColumnFileItemBean(
    var fileUrl: String = "",
    var coverPictureUrl: String = "",
    var audioTime: String = "0",
    var fileName: String = "",
    var isEmpty: Boolean = false,
    var isSelect: Boolean? = false
)
