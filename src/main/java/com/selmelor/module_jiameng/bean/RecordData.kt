package com.selmelor.module_jiameng.bean

/**
 * 沟通记录列表数据bean
 */
data class RecordData(
    val brandName: String,
    val campusName: String,
    val clueId: String,
    val clueName: String,
    val communicationRecordId: String,
    val communicationTime: String,
    val content: String,
    val createBy: String,
    val createDate: String,
    val createName: String,
    val createTime: String,
    val dateTime: String,
    val delFlag: String,
    val deptId: String,
    val intentionDegree: String,
    val isCommunication: String,
    val linkmanEntity: String,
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
