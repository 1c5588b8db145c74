/*
 * GridLayoutManager that reports it cannot scroll vertically, so vertical drags are left to an
 * enclosing scrolling container.
 */
package com.selmelor.mybase.weight.imageselect;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 图片选择九宫格用的网格，放在可滚动的页面里时按全部内容的高度显示
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
