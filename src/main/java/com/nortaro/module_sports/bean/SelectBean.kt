/*
 * Pairs a name and id with an isSelect flag, false by default.
 */
package com.nortaro.module_sports.bean

data class SelectBean(
    var name: String? ="",
    val id: String? = "",
    var isSelect: Boolean = false
)
