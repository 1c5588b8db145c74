/*
 * Wires an ErweimaActivity to its layout: it stores the title bar, amount, QR image and refresh
 * label in the activity's fields and sends clicks on the back image and the refresh label to
 * onViewClicked. The one-argument constructor takes the window's decor view as the root. unbind
 * nulls the six fields, detaches both listeners, and throws if it is called twice.
 */
package com.nortaro.module_caiwu.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_caiwu.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * ErweimaActivity_ViewBinding
 */
public class ErweimaActivity_ViewBinding implements Unbinder {
    private ErweimaActivity target;

    /**
     * Only the two clickable views are kept, because unbind must remove their listeners; the other
     * views are reached through the activity's fields.
     */
    private View imageBackView;
    private View tvRefreshPayStateView;

    @UiThread
    public ErweimaActivity_ViewBinding(ErweimaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErweimaActivity_ViewBinding(final ErweimaActivity target, View source) {
        this.target = target;

        View view;
        // The back image serves as both a field and a click target, so it is found once with a
        // combined description and then cast to ImageView.
        view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
        target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
        imageBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
        target.mTvOrderPay = Utils.findRequiredViewAsType(source, R.id.tvOrderPay, "field 'mTvOrderPay'", TextView.class);
        // findRequiredViewAsType also checks the type, so the layout must declare ivErweima as a
        // SimpleDraweeView or binding fails with the given description.
        target.mIvErweima = Utils.findRequiredViewAsType(source, R.id.ivErweima, "field 'mIvErweima'", SimpleDraweeView.class);
        // The refresh label, like the back image, is found once, cast for the field, and kept for
        // listener removal.
        view = Utils.findRequiredView(source, R.id.tvRefreshPayState, "field 'mTvRefreshPayState' and method 'onViewClicked'");
        target.mTvRefreshPayState = Utils.castView(view, R.id.tvRefreshPayState, "field 'mTvRefreshPayState'", TextView.class);
        tvRefreshPayStateView = view;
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
        ErweimaActivity target = this.target;
        // target is nulled right after this check, so the check is what makes a second unbind
        // throw instead of dereferencing cleared state.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the activity from holding the views after unbinding, and the
        // listener removal that follows stops the views from calling back into it.
        target.mImageBack = null;
        target.mTvTitle = null;
        target.mFlBaseTitle = null;
        target.mTvOrderPay = null;
        target.mIvErweima = null;
        target.mTvRefreshPayState = null;

        imageBackView.setOnClickListener(null);
        imageBackView = null;
        tvRefreshPayStateView.setOnClickListener(null);
        tvRefreshPayStateView = null;
    }
}
