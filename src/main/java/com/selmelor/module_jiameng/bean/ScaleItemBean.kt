/*
 * Holds one entry's dictionary, organization and audit fields, plus a mutable selection flag.
 */
package com.selmelor.module_jiameng.bean

data class ScaleItemBean(
    var isSelect: Boolean = false,
    val brandName: String,
    val campusName: String,
    val createBy: String,
    val createName: String,
    val createTime: String,
    val cssClass: String,
    val dictCode: Any,
    val dictLabel: String,
    val dictSort: String,
    val dictType: String,
    val dictValue: String,
    val isDefault: String,
    val listClass: String,
    val organizationName: String,
    val remark: String,
    val searchValue: String,
    val status: String,
    val updateName: String,
    val updateTime: String
)
