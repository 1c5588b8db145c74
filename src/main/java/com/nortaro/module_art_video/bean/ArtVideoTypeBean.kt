/*
 * All fields are nullable, and each DataBean carries only an id and a name.
 */
package com.nortaro.module_art_video.bean

/**
 * 艺术视频分类
 */
data class ArtVideoTypeBean(
    val code: Int?,
    val msg: String?,
    val data: List<DataBean>?
) {
    data class DataBean(val id: String?, val name: String?)
}
