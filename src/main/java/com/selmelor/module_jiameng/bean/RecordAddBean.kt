/*
 * Models one communication record with a default for every property, so it can be created empty;
 * only clueId, clueName, content, linkmanEntity, linkmanId, method, recordImgvideos and timeSecond
 * can be reassigned afterwards.
 */
package com.selmelor.module_jiameng.bean

/**
 * Data-class equality covers every property, including the list, so adding a file changes equals
 * and hashCode; each instance built with defaults gets its own new empty list.
 */
data class RecordAddBean (
    val brandName: String ="",
    val campusName: String ="",
    var clueId: Int =0,
    var clueName: String ="",
    val communicationRecordId: String ="",
    val communicationTime: String ="",
    var content: String ="",
    val createBy: String ="",
    val createDate: String ="",
    val createName: String ="",
    val createTime: String ="",
    val dateTime: String ="",
    val delFlag: String ="",
    val deptId: String ="",
    val intentionDegree: String ="",
    val isCommunication: String ="",
    var linkmanEntity: LinkmanBean?=null,
    var linkmanId: String ="",
    val linkmanName: String ="",
    var method: String ="",
    val methodName: String ="",
    val methodSecond: String ="",
    val organizationName: String ="",
    var recordImgvideos: MutableList<RecordFileBean> =  mutableListOf(),
    val remainingFraction: String ="",
    val remark: String ="",
    val searchValue: String ="",
    var timeSecond: String ="",
    val updateName: String ="",
    val updateTime: String ="",
    val userName: String ="",
)
