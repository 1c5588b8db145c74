package com.nortaro.module_art_video.bean

/**
 * 艺术视频分页列表
 */
data class ArtVideoListBean(
    val code: Int?,
    val msg: String?,
    val total: Int?,
    val rows: List<ArtVideoRowBean>?
)
