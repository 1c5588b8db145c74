/*
 * Holds a code, a message and a CreateAlbumInfoDataBean payload, each with a default value.
 */
package com.nortaro.module_create_lesson.bean

data class CreateAlbumInfoBean(
    val code: Int = 0,
    val `data`: CreateAlbumInfoDataBean = CreateAlbumInfoDataBean(),
    val msg: String = ""
)
