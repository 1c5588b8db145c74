/*
 * Scales and moves its first child by setting the child's scale and translation properties, so the
 * layout itself never changes size or position. Touches first reach onInterceptTouchEvent, which
 * decides whether to take the gesture from the children. onTouchEvent then feeds every event to a
 * ScaleGestureDetector and applies one-finger drags. The enable flags and the clickable-children
 * flag are read on each event, so they can be changed at any time.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 可双指缩放、单指拖动的容器，缩放和拖动作用在第一个子View上。
 * 有可点击的子View时，只有拖动超过触摸阈值或双指缩放才拦截事件，单击仍交给子View。
 */
public class ZoomLayout extends FrameLayout {

    private final ScaleGestureDetector mScaleDetector;
    private final int mTouchSlop;
    private boolean mHasClickableChildren;
    private boolean mHorizontalPanEnabled = true;
    private boolean mVerticalPanEnabled = true;
    private boolean mZoomEnabled = true;
    /**
     * Current zoom, kept between 0.5 and 4 and applied to both axes; it starts at 1.
     */
    private float mScale = 1f;
    /**
     * The down point is used for the slop test, and the last point for the per-move pan step, all
     * in this layout's coordinates.
     */
    private float mDownX, mDownY, mLastX, mLastY;

    public ZoomLayout(Context context) {
        this(context, null);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Distance a finger may move before it counts as a drag; the value is scaled by screen
        // density.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                View child = getChildAt(0);
                if (!mZoomEnabled || child == null) return false;
                // Multiplies by this frame's factor and clamps the result. At 3.5, a factor of 1.2
                // gives 4.2, which is stored as 4; at 0.6, a factor of 0.5 gives 0.3, which is
                // stored as 0.5.
                mScale = Math.max(0.5f, Math.min(4f, mScale * detector.getScaleFactor()));
                child.setScaleX(mScale);
                child.setScaleY(mScale);
                return true;
            }
        });
    }

    /**
     * While this is false, onInterceptTouchEvent takes every gesture. Set it true when children
     * must still receive taps.
     */
    public void setHasClickableChildren(boolean hasClickableChildren) {
        mHasClickableChildren = hasClickableChildren;
    }

    public void setHorizontalPanEnabled(boolean enabled) {
        mHorizontalPanEnabled = enabled;
    }

    public void setVerticalPanEnabled(boolean enabled) {
        mVerticalPanEnabled = enabled;
    }

    public void setZoomEnabled(boolean enabled) {
        mZoomEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without clickable children, every event from ACTION_DOWN onward is taken, so children
        // never see touches.
        if (!mHasClickableChildren) return true;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // mLast is set here as well. Once a later move is intercepted, onTouchEvent
                // receives only the moves that follow, and its first pan step is measured from
                // this down point. That step therefore includes the distance already travelled
                // past the slop.
                mDownX = mLastX = ev.getX();
                mDownY = mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger takes the gesture only while zoom is enabled; otherwise the
                // pointer stays with the children.
                return mZoomEnabled;
            case MotionEvent.ACTION_MOVE:
                // Moving past the slop on either axis intercepts. With a slop of 8, a move 9 px to
                // the right intercepts, while a move 5 px right and 5 px down does not.
                return Math.abs(ev.getX() - mDownX) > mTouchSlop || Math.abs(ev.getY() - mDownY) > mTouchSlop;
        }
        // Down and other actions never intercept, so a tap that stays within the slop reaches the
        // child.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every event goes to the detector first, so a pinch is tracked even on events that this
        // method also handles for panning.
        mScaleDetector.onTouchEvent(ev);
        View child = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning needs exactly one pointer and no pinch in progress, so a pinch never
                // drags the child at the same time.
                if (child != null && ev.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    // Adds the finger's movement since the last event to the child's translation.
                    // A finger moving from x 100 to 112 shifts the child 12 px right, whatever the
                    // current scale.
                    if (mHorizontalPanEnabled) child.setTranslationX(child.getTranslationX() + ev.getX() - mLastX);
                    if (mVerticalPanEnabled) child.setTranslationY(child.getTranslationY() + ev.getY() - mLastY);
                }
                // Updated on every move, whether or not it panned, so the next pan step starts
                // from the latest position.
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
        }
        // Returning true keeps this layout receiving the rest of the gesture once it has taken
        // ACTION_DOWN.
        return true;
    }
}
