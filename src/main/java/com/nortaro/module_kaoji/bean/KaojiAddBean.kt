package com.nortaro.module_kaoji.bean

/**
 * Request fields for add(). Each one is nullable and defaults to an empty string.
 */
data class KaojiAddBean(
    var address: String?="", //详情地址
    var deptId: String?="",//区域Id
    var linkman: String?="", //联系人
    var logo: String?="", //Logo
    var name: String?="", //单位名称
    var phone: String?="", //联系电话
    var street: String?="", //街道
    var type: String?="" //报考级别Id
)
