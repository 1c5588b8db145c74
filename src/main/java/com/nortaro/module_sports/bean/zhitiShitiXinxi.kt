/*
 * Pairs a name string with a nested zhitizuobiao; both nullable, defaulting to empty and null.
 */
package com.nortaro.module_sports.bean

data class zhitiShitiXinxi(

    val 肢体节点名称:String?="",
    val 肢体节点坐标: zhitizuobiao?=null
)
