/*
 * Immutable holder of three integer counts, compared field by field.
 */
package com.selmelor.module_jiameng.bean

data class DataOfGetMax(val clueCount:Int,val haveNumber:Int,val surplusCount:Int)
