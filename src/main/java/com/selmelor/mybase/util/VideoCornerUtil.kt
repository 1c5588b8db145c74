/*
 * Supplies a rounded-rectangle outline with the fixed radius, sized from the view's globally
 * visible rectangle. A view that is partly off screen or clipped therefore gets a smaller outline
 * anchored at its top-left.
 */
package com.selmelor.mybase.util

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class VideoCornerUtil(radius: Float) : ViewOutlineProvider() {
    val radius: Float = radius

    override fun getOutline(view: View?, outline: Outline?) {
        //获取控件的宽、高
        val global = Rect()
        view!!.getGlobalVisibleRect(global)
        val rect = Rect(0, 0, global.right - global.left, global.bottom - global.top)
        outline!!.setRoundRect(rect, radius)
    }

}
