package com.nortaro.module_create_lesson.bean

/**
 *<pre>
 * @Description: 栏目列表子类item
 *</pre>
 */
data class CreateColumnItemBean(
    var isSelect:Boolean? =false,//选中栏目
    val brandName: String = "",
    val campusName: String = "",
    var columnFileVoList:MutableList<CreateColumnFileItemBean> = mutableListOf(),//栏目下课件信息
    var columnName: String = "",
    var columnType: String = "0",//课件区分
    var columnCoverUrl: String = "",//栏目封面
    val createBy: String = "",
    val createName: String = "",
    val createTime: String = "",
    val deptName: String = "",
    val fileNum: String = "",//课件数量
    val organizationName: String = "",
    val remark: String = "",
    val searchValue: String = "",
    val sort: String = "",
    val updateName: String = "",
    val updateTime: String = "",
    var userColumnId: String = "",
    var userTopicId: String = "",
)
