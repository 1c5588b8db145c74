/*
 * A grid layout manager whose smooth scroll brings the target item to the middle of the list
 * rather than just into view. It borrows the centring scroller nested in CenterLayoutManager, so
 * both managers centre items in the same way.
 */
package com.selmelor.mybase.weight_tv;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格版的CenterLayoutManager：smoothScrollToPosition时把该项滚到列表中间
 */
public class CenterGridLayoutManager extends GridLayoutManager {

    public CenterGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CenterGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Only the position goes to the scroller; the scroll distance is worked out once the
        // target view has been laid out.
        LinearSmoothScroller scroller = new CenterLayoutManager.CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
