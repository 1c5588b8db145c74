// Stand-in for SwipeToLoadLayout: pulling the target (id swipe_target) down at its top shows the header (id swipe_refresh_header) and, released past its height, refreshes.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Only pull-down refresh is imitated here; the library also has a load-more footer
 * (swipe_load_more_footer, OnLoadMoreListener, setLoadingMore), which this stub does not offer.
 */
public class SwipeToLoadLayout extends ViewGroup {

    private final int touchSlop;
    private View header;
    private View target;
    private OnRefreshListener refreshListener;
    private int offset;
    private float downY;
    private boolean dragging;
    private boolean refreshing;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View child(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = child("swipe_refresh_header");
        target = child("swipe_target");
        if (target == null && getChildCount() > 0) target = getChildAt(getChildCount() - 1);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** false ends a refresh: the header completes and goes back to rest */
    public void setRefreshing(boolean refreshing) {
        if (!refreshing && this.refreshing && header instanceof SwipeRefreshHeaderLayout) {
            ((SwipeRefreshHeaderLayout) header).onComplete();
            ((SwipeRefreshHeaderLayout) header).onReset();
        }
        this.refreshing = refreshing;
        offset = refreshing ? headerHeight() : 0;
        // The header and target jump straight to the new offset on the next layout, whereas the
        // library scrolls them there with an animation.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == target) child.measure(width, height);
            else measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        if (target != null) target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        if (header != null) header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
    }

    private int headerHeight() {
        return header == null ? 0 : header.getMeasuredHeight();
    }

    /** starts the pull once the finger has moved down and the target is at its top */
    private boolean startDrag(MotionEvent ev) {
        if (!dragging && ev.getY() - downY > touchSlop && !target.canScrollVertically(-1)) {
            dragging = true;
            ((SwipeRefreshHeaderLayout) header).onPrepare();
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (header == null || target == null || refreshing) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (header == null || target == null || refreshing) return false;
        SwipeRefreshHeaderLayout swipeHeader = (SwipeRefreshHeaderLayout) header;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!startDrag(ev)) break;
                offset = Math.max(0, (int) ((ev.getY() - downY) / 2));
                swipeHeader.onMove(offset, false, false);
                requestLayout();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) break;
                dragging = false;
                if (offset >= headerHeight() && headerHeight() > 0) {
                    swipeHeader.onRelease();
                    offset = headerHeight();
                    refreshing = true;
                    swipeHeader.onRefresh();
                    if (refreshListener != null) refreshListener.onRefresh();
                } else {
                    // Snaps back to rest at once with no animation, where the library scrolls the
                    // content back before it reaches the reset state.
                    offset = 0;
                    swipeHeader.onReset();
                }
                requestLayout();
                break;
        }
        return true;
    }
}
