/*
 * Holds the string codes that identify course resource types, kept as compile-time constants.
 */
package com.nortaro.module_create_lesson

class ConsCreate {
    companion object {
        //课程资源类型
        const val TYPE_VIDEO = "0"
        const val TYPE_AUDIO = "1"
        const val TYPE_IMAGE = "2"
        const val TYPE_WORD = "3"
        const val TYPE_PPT = "6"
        const val TYPE_WETCHAT = "88"
    }
}
