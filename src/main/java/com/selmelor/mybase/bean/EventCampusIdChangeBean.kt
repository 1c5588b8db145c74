package com.selmelor.mybase.bean

/* 事件-工作/学习/申请身份改变 */
data class EventCampusIdChangeBean(var code: Int)
