package com.nortaro.module_create_lesson.bean

/**
 *<pre>
 * @Description: 栏目列表
 *</pre>
 */
data class CreateColumnThumbBean(
    val code: Int = 0,//返回值
    val msg: String = "",
    val rows: List<CreateColumnThumbItemBean> = listOf(),//课件主题列表
    val total: Int = 0,
)
