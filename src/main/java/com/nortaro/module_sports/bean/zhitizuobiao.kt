/*
 * Two nullable strings with no defaults; zhitiShitiXinxi nests one, null by default.
 */
package com.nortaro.module_sports.bean

data class zhitizuobiao(
    val 横坐标:String?,
    val 纵坐标:String?,
)
