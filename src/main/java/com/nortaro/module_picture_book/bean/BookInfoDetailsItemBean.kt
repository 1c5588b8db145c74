package com.nortaro.module_picture_book.bean

import android.graphics.Bitmap

/**
 * One page of a book. The bitmaps cache what was loaded and are never sent or parsed.
 */
class BookInfoDetailsItemBean {
    var imageUrl: String? = null
    var hdImageUrl: String? = null
    var bookContentAudioList: List<BookContentAudioBean>? = null

    @Transient
    var bitmapResource: Bitmap? = null

    @Transient
    var bitmapHDResource: Bitmap? = null

    class BookContentAudioBean {
        var audioUrl: String? = null
    }
}
