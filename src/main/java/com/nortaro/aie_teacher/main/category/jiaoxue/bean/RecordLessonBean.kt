/*
 * Holds a nullable integer code, a Data payload and message text.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.bean

data class RecordLessonBean(
    val code: Int?,
    val data: Data?,
    val msg: String?
)
