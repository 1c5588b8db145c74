/*
 * Response holder for clue resources, whose data payload is typed Any.
 */
package com.selmelor.module_jiameng.bean

data class ResourceListOfClueBean(
    val code: Int,
    val `data`: Any,
    val msg: String
)
