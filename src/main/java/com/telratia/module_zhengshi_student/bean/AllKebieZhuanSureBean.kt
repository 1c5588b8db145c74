/*
 * Holds old and new category ids, hours and money, plus student, class and type values; all except
 * the category name are untyped Any? and start null.
 */
package com.telratia.module_zhengshi_student.bean

class AllKebieZhuanSureBean {
    var balanceCourseMoney: Any? = null
    var id: Any? = null
    var newCategoryId: Any? = null
    var newCategoryName: String? = null
    var newClassId: Any? = null
    var newCourseMoney: Any? = null
    var newFreeHours: Any? = null
    var newOrderHours: Any? = null
    var oldCategoryId: Any? = null
    var oldFreeHours: Any? = null
    var oldOrderHours: Any? = null
    var studentId: Any? = null
    var type: Any? = null
}
