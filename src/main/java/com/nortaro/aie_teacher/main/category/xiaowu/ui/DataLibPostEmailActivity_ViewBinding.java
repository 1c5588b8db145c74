/*
 * Connects DataLibPostEmailActivity's annotated fields to views looked up under a root view, and
 * routes clicks on the back and send views to its onViewClicked, which switches on the view id.
 * unbind undoes every link, so afterwards the activity holds none of these views and the two views
 * hold no listeners.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class DataLibPostEmailActivity_ViewBinding implements Unbinder {
    private DataLibPostEmailActivity target;

    private View view7f0a03cf;
    private View view7f0a0bd0;

    public DataLibPostEmailActivity_ViewBinding(DataLibPostEmailActivity target) {
        // With only the activity given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public DataLibPostEmailActivity_ViewBinding(final DataLibPostEmailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, and the quoted field name is used to describe the failure if
        // the id is not in the layout.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvZipName = Utils.findRequiredViewAsType(source, R.id.tvZipName, "field 'mTvZipName'", TextView.class);
        target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'mEtEmail'", EditText.class);
        target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
        view7f0a03cf = view;
        // The debouncing listener filters taps that arrive in quick succession before the first
        // one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSend, "method 'onViewClicked'");
        view7f0a0bd0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DataLibPostEmailActivity target = this.target;
        // A second unbind fails fast, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvZipName = null;
        target.mEtEmail = null;
        target.mFlBaseTitle = null;

        view7f0a03cf.setOnClickListener(null);
        view7f0a03cf = null;
        view7f0a0bd0.setOnClickListener(null);
        view7f0a0bd0 = null;
    }
}
