/*
 * A FrameLayout whose height is measured from its width spec, which makes it square.
 */
package com.selmelor.mybase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 高度等于宽度的布局
 */
public class SquareLayout extends FrameLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for height too, so height follows width and children are measured
        // against the same constraint.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
