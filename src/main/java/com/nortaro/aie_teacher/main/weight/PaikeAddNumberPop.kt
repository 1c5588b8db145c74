/*
 * Centered popup with two choices, each of which dismisses it and opens a scheduling activity with
 * the stored type and studentId. Both handlers cast the context to Activity, so the popup must be
 * built on an Activity context.
 */
package com.nortaro.aie_teacher.main.weight

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView

import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.main.category.xiaowu.ui.PaikeAddAgainActivity
import com.nortaro.aie_teacher.main.category.xiaowu.ui.PaikeAddOnceActivity
import com.lxj.xpopup.core.CenterPopupView

class PaikeAddNumberPop(context: Context, val type: String, val studentId: String) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvAddPaike).setOnClickListener {
            dismiss()
            // The once-style screen also receives an empty string as its second argument, which
            // the other screen does not take.
            PaikeAddOnceActivity.action(context as Activity, "", type, studentId)
        }
        findViewById<TextView>(R.id.tvAddPaikeAgain).setOnClickListener {
            dismiss()
            PaikeAddAgainActivity.action(context as Activity, type, studentId)
        }
    }

    override fun getImplLayoutId() = R.layout.pop_paike_add_number

    /**
     * The background is drawn from the translation drawable instead of the library default.
     */
    override fun getBackground(): Drawable = resources.getDrawable(R.drawable.translation)
}
