/*
 * Response wrapper carrying one clue's details as a ClueAddBean payload.
 */
package com.selmelor.module_jiameng.bean

data class ClueDetailsBean(
    val code: Int,
    val `data`: ClueAddBean,
    val msg: String
)
