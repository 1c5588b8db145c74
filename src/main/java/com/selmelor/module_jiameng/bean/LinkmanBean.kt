package com.selmelor.module_jiameng.bean

import java.util.ArrayList

/**
 * 联系人数据类
 */

data class LinkmanBean(
    var select:Boolean = false,
    val birthDate: String="",
    val birthday: String="",
    val brandName: String="",
    val campusName: String="",
    var clueId: String="",
    val clueIds: String="",
    var clueList:List<ClueItemBean> = ArrayList(),
    val clueName: String="",
    val createBy: String="",
    val createName: String="",
    val createTime: String="",
    var decisionMaker: String="",
    val delFlag: String="",
    val deptId: String="",
    var linkmanEmail: String="",
    var linkmanId: String="",
    var linkmanMobile: String="",
    var linkmanName: String="",
    var linkmanPost: String="",
    val organizationName: String="",
    var qq: String="",
    var remark: String="",
    val searchValue: String="",
    var sex: String="",
    val updateName: String="",
    val updateTime: String="",
    var wechat: String=""
)
