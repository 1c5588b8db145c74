/*
 * Like the add bean, but its payload is typed as a non-null CreateLessonItemBean.
 */
package com.nortaro.module_create_lesson.bean

data class CreateLessonInfoBean(
    val code:Int = 0,
    val data:CreateLessonItemBean=CreateLessonItemBean(),
    val msg: String=""
)
