/*
 * Copies DataLibFragment's recyclerView and refreshLayout views into its fields when constructed,
 * and sets those fields back to null on unbind.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class DataLibFragment_ViewBinding implements Unbinder {
    private DataLibFragment target;

    public DataLibFragment_ViewBinding(DataLibFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time when either id is missing from the layout or
        // has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DataLibFragment target = this.target;
        // unbind works once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
