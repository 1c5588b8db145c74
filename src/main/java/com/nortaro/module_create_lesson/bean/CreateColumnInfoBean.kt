/*
 * Pairs an integer code and message with untyped nullable data, which defaults to a new
 * CreateColumnItemBean.
 */
package com.nortaro.module_create_lesson.bean

data class CreateColumnInfoBean(
        val code : Int = 0,
        val data : Any? = CreateColumnItemBean(),
        val msg : String = ""
)
