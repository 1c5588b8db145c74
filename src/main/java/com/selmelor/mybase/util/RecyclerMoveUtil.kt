/*
 * Scrolls a horizontal RecyclerView so a given item comes into view, centring it on screen when it
 * is already visible. It sets a shared flag when the item was only scrolled toward and a second
 * call is still needed to centre it.
 */
package com.selmelor.mybase.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils

object RecyclerMoveUtil {

    var mShouldScroll = false // 是否需要执行滚动方法
    // 滑动到指定位置

    fun smoothMoveToPosition(recyclerView: RecyclerView, position: Int) {
        // Throws ClassCastException unless the list uses a LinearLayoutManager.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        // 获取第一个可见位置和最后一个可见位置
        val firstItem = linearLayoutManager.findFirstVisibleItemPosition()
        val lastItem = linearLayoutManager.findLastVisibleItemPosition()

        if (position < firstItem) {
            // 如果跳转位置在第一个之前，直接滑动到该位置
            recyclerView.smoothScrollToPosition(position)
            mShouldScroll = true
        } else if (position <= lastItem) {
            // 如果要跳转的位置在当前屏幕可见范围内，则直接滚动对应位置
            val left = recyclerView.getChildAt(position - firstItem).left
            val screenWidth = ScreenUtils.getScreenWidth()
            val moveItemWidth = recyclerView.getChildAt(position - firstItem).width
            // Centres the item: left 500, screen 1080 and item width 200 give 500 - (1080 - 200) /
            // 2 = 60 pixels to scroll right.
            val scrollX = left - (screenWidth - moveItemWidth) / 2
            recyclerView.smoothScrollBy(scrollX, 0)
            mShouldScroll = false
        } else {
            // 如果要跳转的位置在第最后一个，直接跳转到最后，
            // 因为要跳转的位置是在当前屏幕可见范围之后，
            // 所以对于要跳转的位置，需要在通过标记mShouldScroll，在滑动监听中第二次调用该方法
            recyclerView.smoothScrollToPosition(position)
            mShouldScroll = true
        }
    }
}
