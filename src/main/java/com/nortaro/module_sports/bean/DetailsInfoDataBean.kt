/*
 * Holds one assessment item as string fields: value range, score settings, unit, evaluation
 * actions, video, user input and previous results, plus nested TiTaiItemBean entries. Numbers stay
 * as text, with dataMax and dataMin defaulting to "0". The var fields, such as isSelect and
 * inputValue, can be reassigned after construction.
 */
package com.nortaro.module_sports.bean

/**
 * Equality, hashCode and copy include the var properties, so reassigning isSelect or inputValue
 * changes an instance's hash. evaluationVideo has no default and must be passed.
 */
data class DetailsInfoDataBean(
    val createBy: String?,
    val createName: String?,
    val createTime: String?,
    val dataMax: String? = "0",
    val dataMin: String? = "0",
    val dataType: String?,
    val delFlag: String?,
    val id: String? = "",
    val name: String?,
    val quality: String?,
    val qualityName: String?,
    val remark: String? = null,
    val score: String?,
    val scoreFull: String?,
    val scoreSequence: String?,
    val scoreType: String?,
    val state: String?,
    val speed: String?,
    val temple: String?,
    val templeTarget: String?,
    val unit: String?,
    val unitName: String?,
    val unitType: String?,
    val weight: String?,
    var moveEvaluationMoment: java.util.ArrayList<String>? = java.util.ArrayList(),    //评估动作
    var evaluationVideo: String,   // 评估视频
    var videoCover:String = "",
    var moveDisplay: java.util.ArrayList<ArrayList<String>>? = java.util.ArrayList(),  //行动表现
    var isSelect: String = "0",
    var inputValue: String?,
    val lastInPutValue: String?,
    val lastLevel: String?,
    val lastSscore: String?,
    val qualityRemark: String?,
    val stand: String?,
    val scorelevel: String = "",
    val standardResult: String?,
    val type: String?,
    var itemData: List<TiTaiItemBean>? = mutableListOf(),
)
