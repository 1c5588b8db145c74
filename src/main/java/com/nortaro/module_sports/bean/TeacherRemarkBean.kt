/*
 * Holds a mutable title, integer image value and content text for one teacher remark.
 */
package com.nortaro.module_sports.bean

data class TeacherRemarkBean(var title: String,var img: Int,var content: String)
