package com.nortaro.module_picture_book.bean

/**
 * isContinuityByDefault "1" turns auto-play on when the book opens.
 */
class BookInfoDataBean {
    var id: String? = null
    var isContinuityByDefault: String? = null
}
