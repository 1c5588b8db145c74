/*
 * Shows a full-screen pause popup with a repeat button and a continue button. Each button first
 * dismisses the popup and then calls its own listener, so the caller learns the choice while the
 * popup is closing.
 */
package com.nortaro.aie_teacher.weight

import android.content.Context
import android.widget.LinearLayout
import com.nortaro.aie_teacher.R
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView

class VideoPausePop(
    context: Context,
    val continueListener: OnVideoContinueListener,
    val repeatListener: OnVideoRepeatListener,
) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.popup_video_pause
    }

    override fun onCreate() {
        super.onCreate()
        val llRepeat = findViewById<LinearLayout>(R.id.llRepeat)
        llRepeat.setOnClickListener {
            dismiss()
            repeatListener.onRepeatListener()
        }
        val llStart = findViewById<LinearLayout>(R.id.llStart)
        llStart.setOnClickListener {
            dismiss()
            continueListener.onContinueListener()
        }

    }


    /**
     * Width and height are capped at the screen size reported by ScreenUtils.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    /**
     * The popup view reports an opacity of 0.8, which leaves it slightly see-through.
     */
    override fun getAlpha(): Float {
        return 0.8f
    }

    interface OnVideoContinueListener{
        fun onContinueListener()
    }
    interface OnVideoRepeatListener{
        fun onRepeatListener()
    }
}
