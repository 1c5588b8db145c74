/*
 * Immutable holder of three integer counts, carried inside JiamengClueBean.
 */
package com.selmelor.module_jiameng.bean

data class Data(val backCount:Int,val clueCount:Int,val followNowCount:Int)
