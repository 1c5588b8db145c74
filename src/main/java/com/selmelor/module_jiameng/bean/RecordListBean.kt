package com.selmelor.module_jiameng.bean

/**
 * <p>
 *     跟进列表Bean
 * </p>
 */
data class RecordListBean(
    val code: Int,
    val msg: String,
    val rows: List<RecordItemBean>,
    val total: Int
)
