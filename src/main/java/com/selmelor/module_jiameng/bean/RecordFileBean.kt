/*
 * Holds a flat set of string fields, each defaulting to empty, so an instance can be built with no
 * arguments.
 */
package com.selmelor.module_jiameng.bean

/**
 * Only recordImg, recordVideo and type can be reassigned; the generated equals, hashCode and copy
 * use all sixteen fields.
 */
data class RecordFileBean(
    val brandName: String = "",
    val campusName: String = "",
    val communicationRecordId: String = "",
    val createBy: String = "",
    val createName: String = "",
    val createTime: String = "",
    val delFlag: String = "",
    val imgvideoId: String = "",
    val organizationName: String = "",
    var recordImg: String = "",
    var recordVideo: String = "",
    val remark: String = "",
    val searchValue: String = "",
    var type: String = "",
    val updateName: String = "",
    val updateTime: String = "",
)
