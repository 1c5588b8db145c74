/*
 * Flat record of a clue source, with brand, campus, organization, creator and updater names and
 * times, status and deletion flag, where every field is a non-null String.
 */
package com.selmelor.module_jiameng.bean

data class ResourceListOfClueData(
    val brandName: String,
    val campusName: String,
    val createBy: String,
    val createName: String,
    val createTime: String,
    val delFlag: String,
    val deptId: String,
    val organizationName: String,
    val remark: String,
    val searchValue: String,
    val sourceId: String,
    val sourceName: String,
    val status: String,
    val updateName: String,
    val updateTime: String,
    val userName: String
)
