/*
 * Turns ViewPager's horizontal paging into vertical paging by swapping the touch axes and moving
 * the pages. Touches are remapped so that vertical drags reach ViewPager as horizontal ones, and
 * the page transformer places each page one height above or below the current one instead of one
 * width to the side.
 */
package com.nortaro.aie_teacher.weight.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 竖向翻页的ViewPager：页面上下排列，上下滑动翻页
 */
public class YViewPager extends ViewPager {

    public YViewPager(@NonNull Context context) {
        this(context, null);
    }

    public YViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // 横向排开的页面移回原位再按高度上下错开
        setPageTransformer(true, (View page, float position) -> {
            // Example: the next page has position 1, so it moves back by one width and down by one
            // height; at position 0.5 it sits half a height below.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * 上下滑动换成左右滑动交给ViewPager
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Each coordinate is scaled to the other axis's length, so a full-height drag becomes a
        // full-width one. On a 1080x1920 view a touch at (100, 480) becomes (270, about 178), and
        // applying the swap twice gives back the original point.
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping again restores screen axes, because the same event object goes on through
        // dispatch to the children or to onTouchEvent, which applies its own swap.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
