/*
 * Holds one clue or contact detail record, with brand, campus and organization names, creator and
 * updater fields, a remark, and its list of RecordItemBean entries.
 */
package com.selmelor.module_jiameng.bean

data class ClueDetailsOrContactDetailsItemBean(
    val brandName: String,
    val campusName: String,
    val createBy: String,
    val createDate: String,
    val createName: String,
    val createTime: String,
    val organizationName: String,
    val recordList: List<RecordItemBean>,
    val remark: String,
    val searchValue: String,
    val updateName: String,
    val updateTime: String
)
