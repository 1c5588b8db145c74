/*
 * Finds the views of an AllStudentActivity under a root view, stores them in the activity's
 * fields, and sends clicks on the back image, the search text and the search frame to the
 * activity's single onViewClicked handler. The one-argument constructor uses the window's decor
 * view as the root, so the activity's content must already be set when it runs. unbind reverses
 * the work: it nulls the fields and removes the three click listeners, and a second call throws.
 */
package com.nortaro.module_caiwu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_caiwu.R;

/**
 * AllStudentActivity_ViewBinding
 */
public class AllStudentActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings are already gone,
     * which is what the guard in unbind tests.
     */
    private AllStudentActivity target;

    /**
     * These three views keep their click listeners, so unbind needs them. tvSearch and flSearch
     * are not written into any activity field, which makes these references the only way to reach
     * them again.
     */
    private View imageBackView;
    private View tvSearchView;
    private View flSearchView;

    @UiThread
    public AllStudentActivity_ViewBinding(AllStudentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllStudentActivity_ViewBinding(final AllStudentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the description string
        // goes into that error message. Because this view backs both a field and a click handler,
        // it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
        target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
        imageBackView = view;
        // Butterknife's DebouncingOnClickListener drops rapid repeat clicks before they reach
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
        target.mTvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'mTvSearchContent'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        // The search text is bound only for clicks; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.flSearch, "method 'onViewClicked'");
        flSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AllStudentActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding. The listeners
        // are removed next so the views stop calling back into it.
        target.mImageBack = null;
        target.mTvTitle = null;
        target.mFlBaseTitle = null;
        target.mRecyclerView = null;
        target.mEtSearch = null;
        target.mTvSearchContent = null;
        target.mRefreshLayout = null;

        imageBackView.setOnClickListener(null);
        imageBackView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        flSearchView.setOnClickListener(null);
        flSearchView = null;
    }
}
