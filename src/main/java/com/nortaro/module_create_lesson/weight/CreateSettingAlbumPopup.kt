/*
 * Attach-style popup with two rows, sort and delete. Each row runs its callback and then dismisses
 * the popup.
 */
package com.nortaro.module_create_lesson.weight

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.nortaro.module_create_lesson.R
import com.lxj.xpopup.core.AttachPopupView

@SuppressLint("ViewConstructor")
class CreateSettingAlbumPopup(
    context: Context,
    val onAlbumSortListener: () -> Unit,
    val onAlbumDeleteListener: () -> Unit
) :
    AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_create_setting_album
    }

    override fun onCreate() {
        super.onCreate()
        val llChangeSort = findViewById<LinearLayout>(R.id.llChangeSort)
        val llDelete = findViewById<LinearLayout>(R.id.llDelete)

        // Here the callback runs before dismiss, so it executes while the popup is still showing.
        llChangeSort.setOnClickListener {
            onAlbumSortListener.invoke()
            dismiss()
        }

        llDelete.setOnClickListener {
            onAlbumDeleteListener.invoke()
            dismiss()
        }

    }
}
