/*
 * Assigns the fragment's list and refresh layout from the fragment's inflated view. unbind nulls
 * both fields once and throws on a second call, which is why the fragment null-checks
 * mRefreshLayout before use.
 */
package com.galvator.moudle_growup.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvator.moudle_growup.R;

public class ZuoyeDianpingListFragment_ViewBinding implements Unbinder {
    private ZuoyeDianpingListFragment target;

    public ZuoyeDianpingListFragment_ViewBinding(ZuoyeDianpingListFragment target, View source) {
        this.target = target;

        // Throws during binding if either id is missing from the layout or holds a view of another
        // type.
        target.mRvZuoyeList = Utils.findRequiredViewAsType(source, R.id.rvZuoyeList, "field 'mRvZuoyeList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ZuoyeDianpingListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvZuoyeList = null;
        target.mRefreshLayout = null;
    }
}
