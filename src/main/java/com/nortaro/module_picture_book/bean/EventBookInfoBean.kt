package com.nortaro.module_picture_book.bean

/**
 * 1/2 a page was tapped, 3 the HD setting changed, 4 leave the book, 5 play the next page.
 */
data class EventBookInfoBean(
    val code: Int
)
