/*
 * Template entry whose server-supplied fields are all nullable, plus one locally held selection
 * flag.
 */
package com.nortaro.module_sports.bean

/**
 * isSelect is the only var and defaults to false, so a selection can change in place; being a
 * constructor property, it also takes part in equals, hashCode and copy.
 */
data class TemplateDataBean(
    val categoryName: String?,
    val content: String?,
    val contentType: String?,
    val createBy: String?,
    val createName: String?,
    val createTime: String?,
    val delFlag: String?,
    val id: String?,
    val level: String?,
    val resultType: String?,
    val sportCategory: String?,
    val sportType: String?,
    val state: String?,
    val typeName: String?,
    var isSelect:Boolean=false
)
