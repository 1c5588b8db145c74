/*
 * Holds the fields of one record as constructor properties, with a nested list of RecordFileBean
 * items. Only select, createBy and isCommunication are var and can be changed after construction.
 */
package com.selmelor.module_jiameng.bean

/**
 * Being a data class, equals, hashCode and copy use every property here, including the mutable
 * select, so changing select changes the hash of an instance already stored in a hash-based
 * collection.
 */
data class RecordItemBean (
    var select: Boolean,
    val brandName: String,
    val campusName: String,
    val clueId: String,
    val clueName: String,
    val communicationRecordId: String,
    val communicationTime: String,
    val content: String,
    var createBy: String,
    val createDate: String,
    val createName: String,
    val createTime: String,
    val dateTime: String,
    val delFlag: String,
    val deptId: String,
    val intentionDegree: String,
    var isCommunication: String,
    val linkmanEntity: Any,
    val linkmanId: String,
    val linkmanName: String,
    val method: String,
    val methodName: String,
    val methodSecond: String,
    val organizationName: String,
    val recordImgvideos: List<RecordFileBean>,
    val remainingFraction: String,
    val remark: String,
    val searchValue: String,
    val timeSecond: String,
    val updateName: String,
    val updateTime: String,
    val userName: String
)
