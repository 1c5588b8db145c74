/*
 * Pairs a fixed name with a mutable selection flag that starts false.
 */
package com.nortaro.module_sports.bean

data class TiTaiItemBean(
    val name: String,
    var isSelect: Boolean = false
)
