// Stand-in for SwipeMenuRecyclerView's SwipeMenuLayout: a row whose content view slides aside to show a menu view.
package com.tubb.smrv;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.tubb.smrv.listener.SwipeSwitchListener;

/**
 * A horizontal drag past the touch slop is taken from the parent and scrolls the row by up to the
 * menu's width. On release, the row animates over 200 ms to fully open or closed. Unlike the
 * library, only a right-hand menu is handled.
 */
public abstract class SwipeMenuLayout extends FrameLayout {

    private final int touchSlop;
    private SwipeSwitchListener swipeSwitchListener;
    private float downX;
    private float downY;
    private int downScroll;
    private boolean dragging;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** the view revealed by a swipe (the child with id smMenuViewRight) */
    protected View menuView() {
        int id = getResources().getIdentifier("smMenuViewRight", "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private int menuWidth() {
        View menu = menuView();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = menuView();
        if (menu != null) {
            // the menu sits just past the right edge; scrolling brings it in
            int width = getWidth();
            menu.layout(width, menu.getTop(), width + menu.getMeasuredWidth(), menu.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            downScroll = getScrollX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - downX);
            if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downScroll = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                scrollTo(Math.max(0, Math.min(menuWidth(), (int) (downScroll + downX - ev.getX()))), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Only the distance decides, not the fling speed. With a 300 px menu,
                    // releasing at scroll 160 opens it and releasing at 140 closes it.
                    if (getScrollX() > menuWidth() / 2) smoothOpenMenu();
                    else smoothCloseMenu();
                    dragging = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothOpenMenu() {
        smoothScroll(menuWidth(), true);
    }

    public void smoothCloseMenu() {
        smoothScroll(0, false);
    }

    private void smoothScroll(int to, final boolean open) {
        if (swipeSwitchListener != null) {
            if (open) swipeSwitchListener.beginMenuOpened(this);
            else swipeSwitchListener.beginMenuClosed(this);
        }
        ValueAnimator animator = ValueAnimator.ofInt(getScrollX(), to).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (swipeSwitchListener == null) return;
                if (open) swipeSwitchListener.endMenuOpened(SwipeMenuLayout.this);
                else swipeSwitchListener.endMenuClosed(SwipeMenuLayout.this);
            }
        });
        animator.start();
    }

    public void setSwipeListener(SwipeSwitchListener swipeSwitchListener) {
        this.swipeSwitchListener = swipeSwitchListener;
    }
}
