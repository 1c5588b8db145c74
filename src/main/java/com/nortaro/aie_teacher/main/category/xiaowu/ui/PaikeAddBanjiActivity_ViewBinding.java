/*
 * Connects PaikeAddBanjiActivity's title and list fields to views under a root view, sends
 * back-view clicks to its no-argument onViewClicked, and unbind clears these links.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class PaikeAddBanjiActivity_ViewBinding implements Unbinder {
    private PaikeAddBanjiActivity target;

    private View view7f0a03cf;

    public PaikeAddBanjiActivity_ViewBinding(PaikeAddBanjiActivity target) {
        // The window's decor view serves as the search root when only the activity is passed.
        this(target, target.getWindow().getDecorView());
    }

    public PaikeAddBanjiActivity_ViewBinding(final PaikeAddBanjiActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mRecyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recyclerViewAll, "field 'mRecyclerViewAll'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
        view7f0a03cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the target's handler takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PaikeAddBanjiActivity target = this.target;
        // A repeated unbind throws, because target is nulled on the first call and the steps below
        // would touch cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRecyclerViewAll = null;

        view7f0a03cf.setOnClickListener(null);
        view7f0a03cf = null;
    }
}
