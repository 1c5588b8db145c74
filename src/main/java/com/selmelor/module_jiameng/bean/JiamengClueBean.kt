package com.selmelor.module_jiameng.bean

/*
* clue bean of jiameng
* */
data class JiamengClueBean(val code:Int,val data:Data,val msg:String)
