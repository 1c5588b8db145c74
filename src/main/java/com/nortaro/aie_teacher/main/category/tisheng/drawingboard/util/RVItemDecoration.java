/*
 * Item decoration that puts space before every item except the first. The space goes on the left
 * for horizontal lists and on top otherwise, so it appears only between items.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的间隔：orientation 为 0(横向)时隔在左边，否则隔在上边；第一项前面不留
 */
public class RVItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int space;

    public RVItemDecoration(int orientation, int space) {
        this.orientation = orientation;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        // RecyclerView.HORIZONTAL is 0; any other value is treated as vertical.
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}
