package com.selmelor.module_jiameng.bean

/**
 * Count response. data is an Int, for example 0 alongside code 200 in the sample below.
 */
data class ClientListBean(
    val code: Int,
    val `data`: Int,
    val msg: String
)

/*{
    "msg": "操作成功",
    "code": 200,
    "data": 0
}*/
