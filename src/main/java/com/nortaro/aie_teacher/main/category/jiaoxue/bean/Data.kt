/*
 * Flat record of nullable String fields covering department, campus, brand, creator, timing and
 * location details.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.bean

/**
 * Every property is nullable text, so times, flags and coordinates such as lnglat are kept as
 * strings, not parsed values.
 */
data class Data(
    val actualDeptId: String?,
    val addressName: String?,
    val brandCode: String?,
    val brandName: String?,
    val campusName: String?,
    val createBy: String?,
    val createName: String?,
    val createTime: String?,
    val delFlag: String?,
    val deptId: String?,
    val deptName: String?,
    val id: String?,
    val isCampus: String?,
    val isDept: String?,
    val lnglat: String?,
    val mobileModel: String?,
    val organizationName: String?,
    val recordEndTime: String?,
    val remark: String?,
    val searchValue: String?,
    val topic: String?,
    val topicName: String?,
    val updateName: String?,
    val updateTime: String?,
    val useIdr: String?,
    val useTimeLength: String?,
    val userPhone: String?
)
