/*
 * Holds a code, a message and an untyped data value that defaults to an empty CreateAlbumItemBean.
 */
package com.nortaro.module_create_lesson.bean

data class CreateAlbumAddBean(
    val code: Int = 0,
    val `data`: Any? = CreateAlbumItemBean(),
    val msg: String = ""
)
