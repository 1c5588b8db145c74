/*
 * Holds one contact's detail record as read-only values: personal, contact, organisation and audit
 * fields, plus related clues as a ClueItemBean list.
 */
package com.selmelor.module_jiameng.bean

/**
 * Every property is non-null and has no default, so each instance needs all fields supplied;
 * equality and copy() cover every field.
 */
data class ContactsItemDetailsData(
    val birthDate: String,
    val birthday: String,
    val brandName: String,
    val campusName: String,
    val clueId: String,
    val clueIds: String,
    val clueList: List<ClueItemBean>,
    val clueName: String,
    val createBy: String,
    val createName: String,
    val createTime: String,
    val decisionMaker: String,
    val delFlag: String,
    val deptId: String,
    val linkmanEmail: String,
    val linkmanId: String,
    val linkmanMobile: String,
    val linkmanName: String,
    val linkmanPost: String,
    val organizationName: String,
    val qq: String,
    val remark: String,
    val searchValue: String,
    val sex: String,
    val updateName: String,
    val updateTime: String,
    val wechat: String
)
