/*
 * A record whose nullable fields default to 0 or an empty string, with phone stored as a Long.
 */
package com.nortaro.module_sports.bean

data class AddRecordBean(
    var deptId:Int?=0,
    var id:Int?=0,
    var name:String?="",
    var phone: Long?=0
)
