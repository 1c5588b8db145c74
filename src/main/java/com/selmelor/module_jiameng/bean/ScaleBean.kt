/*
 * Groups an integer code, a message string and a list of ScaleItemBean entries.
 */
package com.selmelor.module_jiameng.bean

data class ScaleBean(
    val code: Int,
    val `data`: List<ScaleItemBean>,
    val msg: String
)
