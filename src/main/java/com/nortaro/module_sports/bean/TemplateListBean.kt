/*
 * Template list response with nullable code, message and list of template entries.
 */
package com.nortaro.module_sports.bean

data class TemplateListBean(
    val code: Int?,
    val data: List<TemplateDataBean>?,
    val msg: String?
)
