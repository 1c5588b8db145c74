/*
 * Shows an attached popup menu with only edit, change order and delete rows. Each tap calls its
 * callback and then closes the popup.
 */
package com.nortaro.module_create_lesson.weight

import android.content.Context
import android.widget.LinearLayout

import com.nortaro.module_create_lesson.R
import com.lxj.xpopup.core.AttachPopupView

class CreateSettingPopup(
    context: Context, val onEditListener: () -> Unit,
    val onChangeOrdinalListener: () -> Unit, val onDeleteListener: () -> Unit
) : AttachPopupView(context) {
    override fun onCreate() {
        super.onCreate()

        // These ids must exist in popup_create_setting, or setting the listeners below fails.
        val llEdit = findViewById<LinearLayout>(R.id.llEdit)
        val llChangeOrdinal = findViewById<LinearLayout>(R.id.llChangeOrdinal)
        val llDelete = findViewById<LinearLayout>(R.id.llDelete)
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
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_create_setting
    }
}
