package com.selmelor.module_jiameng.bean

/**
 * 图片模式
 */
class FileTypeBean(val modeImgResource: Int = -1, var modeSign: Int = -1, var isShow: Boolean = false, var ossUrl: String = "")
