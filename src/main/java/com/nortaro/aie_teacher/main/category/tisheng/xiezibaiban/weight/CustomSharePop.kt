/*
 * A bottom sheet with four share targets. Tapping a row reports a fixed index, 0 to 3, to the
 * listener given at construction and then closes the sheet.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.weight

import android.content.Context
import android.widget.LinearLayout
import com.nortaro.aie_teacher.R
import com.lxj.xpopup.core.BottomPopupView

class CustomSharePop(
    context: Context,
    var onShareItemClickListener: OnShareItemClickListener
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.share_pop
    }

    override fun onCreate() {
        findViewById<LinearLayout>(R.id.llWxGrow).setOnClickListener {
            // Indices follow the rows llWxGrow, llWxCircleGrow, llqqGrow and llQqzoneGrow in that
            // order. Here the listener runs before dismiss.
            onShareItemClickListener.onShareItemClick(0)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llWxCircleGrow).setOnClickListener {
            onShareItemClickListener.onShareItemClick(1)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llqqGrow).setOnClickListener {
            onShareItemClickListener.onShareItemClick(2)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llQqzoneGrow).setOnClickListener {
            onShareItemClickListener.onShareItemClick(3)
            dismiss()
        }
    }

    /**
     * Only the index is passed, so the receiver must map 0 to 3 in the same order as the rows
     * wired in onCreate.
     */
    interface OnShareItemClickListener {
        fun onShareItemClick(position: Int)
    }
}
