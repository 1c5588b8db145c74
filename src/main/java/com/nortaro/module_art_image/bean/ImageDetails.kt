package com.nortaro.module_art_image.bean

/**
 * 大图浏览的一张图：图片地址、高清图地址，以及是否显示高清图
 */
data class ImageDetails(
    var url: String? = "",
    var hdurl: String? = "",
    var loadHD: Boolean = false
)
