package com.selmelor.module_jiameng.bean

/**
 * <p>
 *     跟进列表于线索详情或者联系人详情Bean
 * </p>
 */
data class RecordListOfClueDetailsOrContactDetailsBean(
    val code: Int,
    val data: ClueDetailsOrContactDetailsData,
    val msg: String
)
