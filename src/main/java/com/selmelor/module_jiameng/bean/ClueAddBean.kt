/*
 * Holds one lead record with its address, investment figures, contacts, region and classification
 * fields. Every property has a default, so an instance can be built empty and filled in later
 * through its var properties, while the val properties stay fixed after construction. Several
 * counts are typed Any, so each can hold either a number or a string.
 */
package com.selmelor.module_jiameng.bean

/**
 * As a data class, equality compares all properties, so budgetAmount 0 and "0" make two records
 * unequal. copy shares the same linkmans list rather than duplicating it.
 */
data class ClueAddBean(
    // 地址
    var address: String = "",
    // 总投资额
    val amount: Double = 0.0,
    //终止日期
    val backDate: String = "",
    // 品牌名称;
    val brandName: String = "",
    // 筹建预算
    //整型和字符串都是可以的
    var budgetAmount: Any = 0,
    // 计划开设的校区数
    //整型和字符串都是可以的
    var campusAmount: Any = 0,
    val campusName: String = "",
    // 线索ID
    val clueId: Any = "",
    // 线索名称
    var clueName: String = "",
    // 客户来源
    var clueSource: String = "",
    // 沟通记录数
    val communicationCount: Any = "",
    val createBy: String = "",
    val createName: String = "",
    val createTime: String = "",
    val delFlag: String = "",
    val deptId: Any = "",
    // 区
    var district: String = "",
    // 重要程度
    var importanceDegree: String = "",
    // 是否是公海池数据，0否
    val isAllot: String = "",

    // 联系人
    var linkmanMobile: String = "",
    var linkmanName: String = "",
    var linkmans: MutableList<LinkmanBean>? = null,
    var longMonth: String = "",
    val organizationName: String = "",
    //省
    var province: String = "",
    //城市（市）
    var city: String = "",
    //区县
    var area: String = "",
    //备注
    var remark: String = "",
    var scale: String = "",
    val searchValue: String = "",
    var signContract: String = "",
    val sourceName: String = "",
    // 学生数
    var studentAmount: Any = 0,
    //老师人数
    var teacherAmount: Any = 0,
    // 转定时间
    var signTime: String = "",
    // 报名时间
    var terminateTime: String = "",
    // 今日任务
    val todayTask: Any = "",
    // 客户类型 1潜客 2A类 3B类 4c类 5d类
    var type: String = "",
    val updateName: String = "",
    val updateTime: String = "",
    var userId: String = "",
    var userName: String = ""
)
