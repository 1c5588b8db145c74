/*
 * Six nullable fields, one a string list; only 人体体态检测指标数值 has a default, an empty string.
 */
package com.nortaro.module_sports.bean

data class shitiXinxi(

    val 人体体态检测指标:String?,
    val 人体体态检测指标危害:String?,
    val 人体体态检测指标数值:String?="",
    val 人体体态检测指标数值范围:List<String>?,
    val 人体体态检测指标状态:String?,
    val 人体体态检测指标说明:String?,
)
