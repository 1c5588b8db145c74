/*
 * Wires a CashierActivity to its layout: it stores the apply label in the activity's mTvApply
 * field and sends clicks on that label and on the finish icon to onViewClicked. unbind nulls the
 * field, detaches both listeners and refuses a second call.
 */
package com.nortaro.module_caiwu.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_caiwu.R;

/**
 * CashierActivity_ViewBinding
 */
public class CashierActivity_ViewBinding implements Unbinder {
    private CashierActivity target;

    /**
     * Both clickable views are kept so unbind can remove their listeners. ivFinish has no activity
     * field, so this is its only stored reference.
     */
    private View tvApplyView;
    private View ivFinishView;

    @UiThread
    public CashierActivity_ViewBinding(CashierActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashierActivity_ViewBinding(final CashierActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvApply, "field 'mTvApply' and method 'onViewClicked'");
        target.mTvApply = Utils.castView(view, R.id.tvApply, "field 'mTvApply'", TextView.class);
        tvApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The finish icon is bound only for its click; a missing id throws with the given
        // description.
        view = Utils.findRequiredView(source, R.id.ivFinish, "method 'onViewClicked'");
        ivFinishView = view;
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
        CashierActivity target = this.target;
        // Guards against a double unbind, since target is nulled just after this.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvApply = null;

        tvApplyView.setOnClickListener(null);
        tvApplyView = null;
        ivFinishView.setOnClickListener(null);
        ivFinishView = null;
    }
}
