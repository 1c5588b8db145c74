/*
 * Groups three nullable lists and a nullable status string that defaults to empty.
 */
package com.nortaro.module_sports.bean

data class TitaiTestBean(
    val 人体体态检测实体信息: List<shitiXinxi>? = null,
    val 人体体态检测实体参数: List<String>? = null,
    val 人体体态检测状态: String? = "",
    val 人体体态肢体关键节点实体信息: List<zhitiShitiXinxi>? = null
)
