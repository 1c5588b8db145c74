package com.nortaro.module_picture_book.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The phone build's picture-book page: the same player as the TV one, opened with the same
 * arguments.
 */
class BookInfoDetailsFragment : BookInfoDetailsTVFragment() {

    companion object {
        @JvmStatic
        fun instance(
            type: String,
            content: String,
            fileAbsName: String,
            readNative: Boolean,
        ): Fragment {
            val fragment = BookInfoDetailsFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("content", content)
            bundle.putString("fileAbsName", fileAbsName)
            bundle.putBoolean("readNative", readNative)
            fragment.arguments = bundle
            return fragment
        }
    }
}
