/*
 * Replaces SeekBar's touch handling so a drag is flagged only after the finger moves past the
 * system touch slop, while moves and plain taps also set progress. onTouchEvent keeps state across
 * one gesture: ACTION_DOWN stores the start coordinate, ACTION_MOVE either starts a drag or
 * updates progress, and ACTION_UP or ACTION_CANCEL clear the drag flag and pressed state.
 * trackTouchEvent maps a coordinate onto 0 to getMax(), which subclasses may override, and
 * orientation picks the axis.
 */
package com.nortaro.module_read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.SeekBar;

public class SliderView extends SeekBar {
    /**
     * Instance fields rather than constants; orientation is compared against HORIZONTAL, and
     * setOrientation accepts any int, with every other value treated as vertical.
     */
    public int HORIZONTAL = 0;
    public int VERTICAL = 1;
    private boolean isDragging = false;
    private int orientation = HORIZONTAL;
    private int scaledTouchSlop = 0;
    private float touchDownPos = 0;

    public SliderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        orientation = HORIZONTAL;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float currentPos;
        if (orientation == HORIZONTAL) {
            currentPos = event.getX();
        } else {
            currentPos = event.getY();
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownPos = currentPos;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: slop 16 px, down at x 100; a move to 117 is 17 px away and starts a
                // drag, while a move to 110 only updates progress.
                if (!isDragging && Math.abs(currentPos - touchDownPos) > scaledTouchSlop) {
                    startDrag(event);
                } else {
                    trackTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    trackTouchEvent(event);
                    isDragging = false;
                    setPressed(false);
                } else {
                    // A tap without a drag still moves progress to the release point.
                    isDragging = true;
                    trackTouchEvent(event);
                    isDragging = false;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    setPressed(false);
                }
                invalidate();
                break;
        }
        // Consuming every action keeps the rest of the gesture coming to this view.
        return true;
    }

    private void startDrag(MotionEvent event) {
        setPressed(true);
        isDragging = true;
        trackTouchEvent(event);
        // Ensure that the parent view doesn't intercept our events
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void trackTouchEvent(MotionEvent event) {
        int x = Math.round(event.getX());
        int y = Math.round(event.getY());
        int width;
        int available;
        int xOffset;
        float scale;
        float progress = 0;
        if (orientation == HORIZONTAL) {
            width = getWidth();
            available = width - getPaddingLeft() - getPaddingRight();
            xOffset = getPaddingLeft();
        } else {
            width = getHeight();
            available = width - getPaddingBottom() - getPaddingTop();
            xOffset = getPaddingBottom();
            // Vertical mode flips y so the bottom edge is 0, then reuses x for it so the code
            // below handles one axis; height 200 and y 50 give 150.
            y = width - y;
            x = y;
        }

        // Example: paddingLeft 10, width 210, available 200; x 110 gives scale 0.5, and with a max
        // of 50 progress becomes 25. Touches before or past the padded area clamp to 0 or the max.
        if (x < xOffset) {
            progress = 0;
        } else if (x > xOffset + available) {
            progress = 1;
        } else {
            scale = (float) (x - xOffset) / (float) available;
            progress += scale;
        }

        final int range = getMax();
        progress *= range;

        setProgress(Math.round(progress));
    }
}
