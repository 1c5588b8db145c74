/*
 * Wraps one mutable integer code in a data class with value equality.
 */
package com.telratia.module_zhengshi_student.bean

data class EventZhengshiStudentBean(
    var code: Int
)
