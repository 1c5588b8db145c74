/*
 * Binds the activity's views and click handling through ButterKnife's Unbinder contract. The
 * constructor looks up eight views by id and stores them in the target's fields. It routes clicks
 * on four views to the single onViewClicked method of the target. unbind may run only once; it
 * nulls those fields and detaches every listener. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set when it runs.
 */
package com.nortaro.aie_teacher.main.category.wode.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class ZhanghuActivity_ViewBinding implements Unbinder {

    /**
     * Target whose fields are filled; unbind sets it to null, and that null marks the bindings as
     * cleared.
     */
    private ZhanghuActivity target;

    /**
     * The four view fields hold the clickable views only so that unbind can remove their listeners
     * later.
     */
    private View view2131755218;

    private View view2131755419;

    private View view2131755418;
    private View view2131755425;

    public ZhanghuActivity_ViewBinding(ZhanghuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZhanghuActivity_ViewBinding(final ZhanghuActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an error that quotes the description string if the id is
        // absent from the source or the view has the wrong type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'mIvHeader'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mTvUserName'", TextView.class);
        target.mTvUserSchool = Utils.findRequiredViewAsType(source, R.id.tvUserSchool, "field 'mTvUserSchool'", TextView.class);
        target.mTvUserStatus = Utils.findRequiredViewAsType(source, R.id.tvUserStatus, "field 'mTvUserStatus'", TextView.class);
        target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'mTvUserPhone'", TextView.class);

        target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tvReset, "field 'mTvReset'", TextView.class);
        // tvExit needs both a field and a listener, so it is found once as a plain View and then
        // cast, instead of being looked up twice.
        view2131755425 = Utils.findRequiredView(source, R.id.tvExit, "field 'mTvExit' and method 'onViewClicked'");
        target.mTvExit = Utils.castView(view2131755425, R.id.tvExit, "field 'mTvExit'", TextView.class);
        // All four listeners call the same onViewClicked, which must therefore tell the views
        // apart by the view passed in; the debouncing base class suppresses rapid repeat clicks.
        view2131755425.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // imageBack, rlUserHeader and flReset have no target field; they are kept here only for
        // unbinding.
        view2131755418 = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
        view2131755418.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131755218 = Utils.findRequiredView(source, R.id.rlUserHeader, "method 'onViewClicked'");
        view2131755218.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131755419 = Utils.findRequiredView(source, R.id.flReset, "method 'onViewClicked'");
        view2131755419.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZhanghuActivity target = this.target;
        // A second unbind call throws here instead of failing on already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvHeader = null;
        target.mTvUserName = null;
        target.mTvUserSchool = null;
        target.mTvUserStatus = null;
        target.mTvUserPhone = null;
        target.mTvReset = null;
        target.mTvExit = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // listeners that capture the activity.
        view2131755425.setOnClickListener(null);
        view2131755425 = null;
        view2131755418.setOnClickListener(null);
        view2131755418 = null;
        view2131755218.setOnClickListener(null);
        view2131755218 = null;
        view2131755419.setOnClickListener(null);
        view2131755419 = null;
    }
}
