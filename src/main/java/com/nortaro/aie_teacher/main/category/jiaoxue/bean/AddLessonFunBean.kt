/*
 * Holds a list of ids, with type and userId given default values.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.bean

data class AddLessonFunBean(
    val ids: List<String>,
    val type: String? = "0",
    val userId: String? = ""
)
