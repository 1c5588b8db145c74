/*
 * Shows an attached popup menu with four rows: edit, change order, delete and preview. Each tap is
 * handed to the matching callback from the caller. The rows are found in onCreate from the layout
 * that getImplLayoutId names, so those ids must exist there.
 */
package com.nortaro.module_create_lesson.weight

import android.content.Context
import android.widget.LinearLayout

import com.nortaro.module_create_lesson.R
import com.lxj.xpopup.core.AttachPopupView

class CreateSettingColumnPopup(
    context: Context, val onEditListener: () -> Unit,
    val onChangeOrdinalListener: () -> Unit, val onDeleteListener: () -> Unit,
    val onPreviewListener: () -> Unit
) : AttachPopupView(context) {
    override fun onCreate() {
        super.onCreate()

        val llEdit = findViewById<LinearLayout>(R.id.llEdit)
        val llChangeOrdinal = findViewById<LinearLayout>(R.id.llChangeOrdinal)
        val llDelete = findViewById<LinearLayout>(R.id.llDelete)
        val llPreview = findViewById<LinearLayout>(R.id.llPreview)
        // Each row runs its callback first and then dismisses the popup, so the callback runs
        // while the popup is still showing.
        llEdit.setOnClickListener {
            onEditListener()
            dismiss()
        }

        llChangeOrdinal.setOnClickListener {
            onChangeOrdinalListener()
            dismiss()
        }
        llDelete.setOnClickListener {
            onDeleteListener()
            dismiss()
        }
        llPreview.setOnClickListener {
            onPreviewListener()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_create_setting_column
    }
}
