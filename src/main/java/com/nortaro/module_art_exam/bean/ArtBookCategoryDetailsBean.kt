package com.nortaro.module_art_exam.bean

/**
 * 一个文件夹里的书或微课
 */
data class ArtBookCategoryDetailsBean(
    val code: Int?,
    val msg: String?,
    val rows: List<ArtBookCategoryDetailsItemBean>?
)
