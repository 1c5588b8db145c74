/*
 * Holds one book category item with its list of book details and its descriptive fields. Every
 * property is nullable and defaults to an empty string or an empty list, so the constructor can be
 * called with no arguments.
 */
package com.nortaro.module_art_exam.bean

data class ArtBookCategoryDetailsItemBean(
    val bookDetailList: List<BookDetail>? = listOf(),
    val brandName: String? = "",
    val campusName: String? = "",
    val classifyId: String? = "",
    val cover: String? = "",
    val createBy: String? = "",
    val createName: String? = "",
    val createTime: String? = "",
    val deptName: String? = "",
    val id: String? = "",
    val organizationName: String? = "",
    val remark: String? = "",
    val searchValue: String? = "",
    val title: String? = "",
    val authorName: String? = "",
    val topClassifyId: String? = "",
    val updateName: String? = "",
    val updateTime: String? = "",
    val weikeFlag: String? = ""
)
