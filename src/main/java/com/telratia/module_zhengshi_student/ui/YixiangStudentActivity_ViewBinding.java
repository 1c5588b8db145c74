/*
 * Connects the activity's views and clicks: the constructor looks up each required view in source
 * by id, assigns it to the matching field, and gives three views debouncing listeners that forward
 * to onViewClicked. unbind reverses this by clearing the fields and listeners, and a second call
 * is rejected.
 */
package com.telratia.module_zhengshi_student.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.module_zhengshi_student.R;

public class YixiangStudentActivity_ViewBinding implements Unbinder {
    private YixiangStudentActivity target;

    /**
     * Kept only so unbind can detach the click listeners it attached.
     */
    private View ivRightView;
    private View imageBackView;
    private View llShaixuanView;

    public YixiangStudentActivity_ViewBinding(YixiangStudentActivity target) {
        // Uses the window's decor view as the lookup root, so any id in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public YixiangStudentActivity_ViewBinding(final YixiangStudentActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or of the wrong type; the description string names the
        // field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivRight, "field 'mIvRight' and method 'onViewClicked'");
        target.mIvRight = Utils.castView(view, R.id.ivRight, "field 'mIvRight'", ImageView.class);
        ivRightView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not open a
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
        target.mTvAllNum = Utils.findRequiredViewAsType(source, R.id.tvAllNum, "field 'mTvAllNum'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
        imageBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.llShaixuan, "method 'onViewClicked'");
        llShaixuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YixiangStudentActivity target = this.target;
        // Target is cleared below, so a second unbind fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mFlBaseTitle = null;
        target.mEtSearch = null;
        target.mTvAllNum = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        // Removing listeners stops the views from holding the activity through these callbacks.
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        imageBackView.setOnClickListener(null);
        imageBackView = null;
        llShaixuanView.setOnClickListener(null);
        llShaixuanView = null;
    }
}
