/*
 * A frame that can take focus and draws a border over its children while it, or any child, holds
 * focus. The constructor sets up a stroke-only paint, and a focus change only asks for a redraw.
 * dispatchDraw then decides from hasFocus whether to draw the border.
 */
package com.selmelor.mybase.weight_tv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 电视上可获得焦点的一块，获得焦点时画出边框
 */
public class FocusBorderView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FocusBorderView(Context context) {
        this(context, null);
    }

    public FocusBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        // Clears the skip-drawing flag that a FrameLayout sets by default, so the view takes part
        // in drawing.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(SizeUtils.dp2px(2));
        paint.setColor(Color.parseColor("#266EFE"));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the border sits on top of them.
        super.dispatchDraw(canvas);
        if (hasFocus()) {
            // A stroke is centred on its edge, so the rectangle is inset by half the width. A 2dp
            // stroke is inset 1dp and stays wholly inside the bounds.
            float half = paint.getStrokeWidth() / 2;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Redraws so the border is added or removed.
        invalidate();
    }
}
