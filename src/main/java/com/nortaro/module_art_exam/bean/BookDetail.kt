package com.nortaro.module_art_exam.bean

import android.graphics.Bitmap

//书本详情
data class BookDetail(
    val brandName: String?,
    val campusName: String?,
    val createBy: String?,
    val createName: String?,
    val createTime: String?,
    val deptName: String?,
    val id: Int?,
    val organizationName: String?,
    val remark: String?,
    val resourceId: Int?,
    val searchValue: String?,
    val updateName: String?,
    val updateTime: String?,
    val url: String?,
    val hdurl : String?,
    val definitionImage : String?,

    var loadHD : Boolean? = false,
    var bitmapResource :Bitmap? = null ,
    var bitmapHDResource :Bitmap? = null ,
)
