/*
 * Picks a grid column count from the current screen orientation, and can install a
 * GridLayoutManager with that count on a RecyclerView. The count is read once per call, so after
 * rotation the layout manager has to be set again to change.
 */
package com.selmelor.mybase.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils

/**
 * 网格列表的列数随屏幕方向变化：横屏N列，竖屏减半（向上取整）
 */
object ScreenOrientationUtil {

    /**
     * Integer (n + 1) / 2 rounds up in portrait: 3 gives 2, 4 gives 2, 5 gives 3, 8 gives 4.
     */
    private fun lines(landscape: Int): Int =
        if (ScreenUtils.isLandscape()) landscape else (landscape + 1) / 2

    fun getOrientation3Line(): Int = lines(3)

    fun getOrientation4Line(): Int = lines(4)

    fun getOrientation5Line(): Int = lines(5)

    fun getOrientation8Line(): Int = lines(8)

    fun setOrientation3Line(context: Context, recyclerView: RecyclerView) {
        recyclerView.layoutManager = GridLayoutManager(context, getOrientation3Line())
    }

    fun setOrientation4Line(context: Context, recyclerView: RecyclerView) {
        recyclerView.layoutManager = GridLayoutManager(context, getOrientation4Line())
    }

    fun setOrientation5Line(context: Context, recyclerView: RecyclerView) {
        recyclerView.layoutManager = GridLayoutManager(context, getOrientation5Line())
    }

    fun setOrientation8Line(context: Context, recyclerView: RecyclerView) {
        recyclerView.layoutManager = GridLayoutManager(context, getOrientation8Line())
    }
}
