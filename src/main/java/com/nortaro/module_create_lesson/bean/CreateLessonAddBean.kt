/*
 * Holds a code, message and untyped payload that defaults to an empty CreateLessonItemBean.
 */
package com.nortaro.module_create_lesson.bean

data class CreateLessonAddBean (
    val code:Int = 0,
    val data:  Any? = CreateLessonItemBean(),
    val msg: String = ""
)
