/*
 * Response carrying a list of ResponsiblePersonItemBean entries with its code and message.
 */
package com.selmelor.module_jiameng.bean

data class ResponsiblePersonListBean(
    val code: Int,
    val data: List<ResponsiblePersonItemBean>,
    val msg: String
)
