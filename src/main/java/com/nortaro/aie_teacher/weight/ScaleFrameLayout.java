/*
 * A FrameLayout that grows to 110% when it gains focus and returns to full size when it loses it,
 * each change taking 300 ms.
 */
package com.nortaro.aie_teacher.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

public class ScaleFrameLayout extends FrameLayout {
    public ScaleFrameLayout(Context context) {
        super(context);
    }

    public ScaleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Scale animates from its current value, so a focus change mid-animation turns back from
        // wherever it has reached.
        if (gainFocus) {
            ViewCompat.animate(this).setDuration(300).scaleX(1.1f).scaleY(1.1f).start();
        } else {
            ViewCompat.animate(this).setDuration(300).scaleX(1f).scaleY(1f).start();
        }
    }
}
