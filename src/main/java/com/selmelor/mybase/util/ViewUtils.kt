/*
 * Scales views with ViewPropertyAnimator: scale up on focus and back on blur, plus a short pulse
 * on click.
 */
package com.selmelor.mybase.util

import android.view.View

/**
 * 电视上获得焦点的控件放大显示
 */
object ViewUtils {

    /**
     * 获得焦点时放大到scale倍，失去焦点时还原
     */
    @JvmOverloads
    fun scaleView(view: View, hasFocus: Boolean, scale: Float = 1.1f) {
        val target = if (hasFocus) scale else 1f
        view.animate().scaleX(target).scaleY(target).setDuration(150).start()
    }

    /**
     * 点击时放大一下再还原
     */
    fun scaleAnimation(view: View) {
        // The shrink is chained in withEndAction, so it starts only after the 100 ms grow ends,
        // taking 200 ms in total.
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }.start()
    }
}
