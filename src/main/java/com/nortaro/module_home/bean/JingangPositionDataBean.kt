package com.nortaro.module_home.bean

/**
 * One shortcut of the home grid (金刚位): icon, title and where a tap goes.
 */
data class JingangPositionDataBean(
    val title: String?,
    val imgUrl: String?,
    val hrefType: String?, //0、2外部链接 1热门课程
    val hrefUrl: String?
)
