/*
 * onMeasure and onLayout step by the same amount, half of each child's measured width, so the
 * measured width ends exactly at the last child's right edge. Children later in order are drawn
 * over earlier ones. Padding and margins are not applied.
 */
package com.nortaro.aie_teacher.huihua.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of pictures (the painters of a work) lying over each other: each child starts half its
 * width after the one before.
 */
public class OverlapListLayout extends ViewGroup {

    public OverlapListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // For example, three children 40 px wide measure 40 + 20 + 20 = 80; onLayout puts them
            // at 0, 20 and 40, and the last ends at 80.
            width = i == 0 ? child.getMeasuredWidth() : width + child.getMeasuredWidth() / 2;
            height = Math.max(height, child.getMeasuredHeight());
        }
        // An exact or at-most spec can override these sizes; with no children both are 0.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth() / 2;
        }
    }
}
