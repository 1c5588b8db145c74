/*
 * Extension that sets the given drawable resource as the whole tab layout's background.
 */
package com.nortaro.module_sports.ui

import com.flyco.tablayout.SlidingTabLayout

/**
 * 标签栏的指示图：左、右两张图各画出选中的那一半，整条标签栏以它为底
 */
fun SlidingTabLayout.setIndicatorSrc(resId: Int) {
    setBackgroundResource(resId)
}
