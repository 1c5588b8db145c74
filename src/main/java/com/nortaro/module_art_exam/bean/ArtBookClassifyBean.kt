/*
 * All fields are nullable; ArtBookFirstActivity treats a null data list as empty and links the two
 * levels by pid.
 */
package com.nortaro.module_art_exam.bean

/**
 * 艺考分类：pid为"0"的是一级分类，其余是它们下面的文件夹
 */
data class ArtBookClassifyBean(
    val code: Int?,
    val msg: String?,
    val data: List<DataBean>?
) {
    data class DataBean(val id: String?, val pid: String?, val name: String?)
}
