/*
 * Mutable holder of a name, a selection flag and a type, each with a default.
 */
package com.selmelor.module_jiameng.bean

data class SelectDataBean(var name: String = "", var isSelect: Boolean = false, var type: String = "")
