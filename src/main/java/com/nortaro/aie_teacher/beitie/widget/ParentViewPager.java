/*
 * A plain ViewPager subclass with only the two standard constructors and no overridden behaviour,
 * so it pages exactly as ViewPager does.
 */
package com.nortaro.aie_teacher.beitie.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 字帖翻页的ViewPager（activity_zitie2的外层）
 */
public class ParentViewPager extends ViewPager {

    public ParentViewPager(Context context) {
        super(context);
    }

    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
