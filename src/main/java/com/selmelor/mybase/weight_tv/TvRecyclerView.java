/*
 * A RecyclerView for remote-control focus that can keep the focus from leaving the list sideways,
 * up or down. Two flags, both true by default, choose which axes may leave. focusSearch lets the
 * normal search run and then replaces a result outside the list with the view that already has
 * focus.
 */
package com.selmelor.mybase.weight_tv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 电视遥控器用的列表：可设置焦点能否横向、纵向移出列表
 */
public class TvRecyclerView extends RecyclerView {

    private boolean canFocusOutHorizontal = true;
    private boolean canFocusOutVertical = true;

    public TvRecyclerView(Context context) {
        super(context);
    }

    public TvRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanFocusOutHorizontal(boolean canFocusOutHorizontal) {
        this.canFocusOutHorizontal = canFocusOutHorizontal;
    }

    public void setCanFocusOutVertical(boolean canFocusOutVertical) {
        this.canFocusOutVertical = canFocusOutVertical;
    }

    /**
     * 不能移出的方向上找到的是列表外的控件时，焦点留在原处
     */
    @Override
    public View focusSearch(View focused, int direction) {
        View next = super.focusSearch(focused, direction);
        boolean horizontal = direction == FOCUS_LEFT || direction == FOCUS_RIGHT;
        boolean vertical = direction == FOCUS_UP || direction == FOCUS_DOWN;
        // No result at all counts as leaving, as does a view that is not inside this list.
        boolean outside = next == null || !isDescendant(next);
        // FOCUS_FORWARD and FOCUS_BACKWARD are neither horizontal nor vertical, so they always
        // pass through.
        if (outside && (horizontal && !canFocusOutHorizontal || vertical && !canFocusOutVertical)) {
            // Returning the focused view itself keeps the focus where it is.
            return focused;
        }
        return next;
    }

    private boolean isDescendant(View view) {
        // Walks up the parents until it meets this list or reaches a parent that is not a View.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == this) {
                return true;
            }
        }
        return false;
    }
}
