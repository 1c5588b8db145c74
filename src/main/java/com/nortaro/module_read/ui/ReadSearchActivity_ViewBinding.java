/*
 * Connects ReadSearchActivity's view fields and click handlers to its layout, then releases them
 * on unbind. The two-argument constructor finds each view by id in source, assigns it to the
 * matching activity field, and sends clicks on tv_cancel and iv_cancel to onViewClicked. The
 * one-argument constructor uses the activity window's decor view as source. unbind clears the
 * fields and the listeners, and it can succeed only once.
 */
package com.nortaro.module_read.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_read.R;

public class ReadSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ReadSearchActivity target;

    /**
     * Kept so unbind can remove the click listeners it attached.
     */
    private View tvCancelView;
    private View ivCancelView;

    @UiThread
    public ReadSearchActivity_ViewBinding(ReadSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReadSearchActivity_ViewBinding(final ReadSearchActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookups throw when the id is missing from source or the view has
        // the wrong type.
        target.etOne = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // Butter Knife's debouncing listener drops a click that arrives right after another click,
        // so rapid taps do not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
        target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        ivCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadSearchActivity target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOne = null;
        target.tvCancel = null;
        target.rvHistory = null;
        target.rvList = null;
        target.ivCancel = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        ivCancelView.setOnClickListener(null);
        ivCancelView = null;
    }
}
