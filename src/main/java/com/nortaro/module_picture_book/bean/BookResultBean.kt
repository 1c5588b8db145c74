package com.nortaro.module_picture_book.bean

/**
 * data is read by the caller as BookInfoDataBean or as a list of BookInfoDetailsItemBean; an empty
 * string means nothing was found.
 */
class BookResultBean {
    var code: Int = 0
    var msg: String? = null
    var data: Any? = null
}
