/*
 * Wraps a list response: status code, message, lesson rows and a total count.
 */
package com.nortaro.module_create_lesson.bean

data class CreateLessonListBean(
    val code: Int = 0,
    val msg: String = "",
    val rows: List<CreateLessonItemBean> = listOf(),
    val total: Int = 0
)
