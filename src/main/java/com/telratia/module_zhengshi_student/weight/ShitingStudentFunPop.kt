/*
 * Shows a centred two-option popup and reports the chosen option to the caller as a position index
 * through OnFunClickListener.
 */
package com.telratia.module_zhengshi_student.weight

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.telratia.module_zhengshi_student.R

class ShitingStudentFunPop(context: Context, val listener: OnFunClickListener) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.pop_change_student_shiting_fun

    interface OnFunClickListener {
        fun onFunClick(position: Int)
    }

    override fun onCreate() {
        super.onCreate()

        val tvFenban = findViewById<TextView>(R.id.tvFenban)
        val tvJieke = findViewById<TextView>(R.id.tvJieke)
        // tvFenban reports 0 before dismissing, whereas tvJieke below dismisses first and then
        // reports 1.
        tvFenban.setOnClickListener {
            listener.onFunClick(0)
            dismiss()
        }
        tvJieke.setOnClickListener {
            dismiss()
            listener.onFunClick(1)
        }
    }
}
