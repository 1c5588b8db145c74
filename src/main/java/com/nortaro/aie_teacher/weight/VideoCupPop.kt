/*
 * Shows a centered cup image that closes the popup when tapped. onDismiss calls onCup after the
 * base dismissal, so the listener fires on any dismissal, not only a tap on the cup.
 */
package com.nortaro.aie_teacher.weight

import android.content.Context
import android.widget.ImageView
import com.nortaro.aie_teacher.R
import com.lxj.xpopup.core.CenterPopupView

class VideoCupPop(context: Context, private val listener: OnCupListener) :
    CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.popup_video_answer_cup
    }

    override fun onCreate() {
        super.onCreate()
        val ivCup = findViewById<ImageView>(R.id.ivCup)
        ivCup.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        listener.onCup()
    }

    interface OnCupListener {
        fun onCup()
    }
}
