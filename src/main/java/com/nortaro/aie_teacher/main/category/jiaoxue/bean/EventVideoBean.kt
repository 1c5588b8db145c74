/*
 * Holds a single integer code as its only value.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.bean

data class EventVideoBean(
    val code: Int
)
