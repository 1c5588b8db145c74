/*
 * Wires a BanjiDetailsActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and sends clicks on tvRight, imageBack and llRemove to the
 * activity's single onViewClicked handler. Those three clickable views are also kept here so
 * unbind can detach their listeners later. unbind clears the activity's view fields and the
 * listeners, and may run only once per binding.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class BanjiDetailsActivity_ViewBinding implements Unbinder {
    private BanjiDetailsActivity target;

    private View tvRightView;
    private View imageBackView;
    private View llRemoveView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public BanjiDetailsActivity_ViewBinding(BanjiDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BanjiDetailsActivity_ViewBinding(final BanjiDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
        // Kept here because unbind nulls the target's field but still needs the view to remove its
        // listener.
        tvRightView = view;
        // Debouncing drops a second click that arrives before the first is handled, so a fast
        // double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners share this handler, which must tell the views apart by v's
                // id.
                target.onViewClicked(v);
            }
        });
        target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
        target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'mTvTypeName'", TextView.class);
        target.mTvClassroomTeacher = Utils.findRequiredViewAsType(source, R.id.tvClassroomTeacher, "field 'mTvClassroomTeacher'", TextView.class);
        target.mTvClassNumber = Utils.findRequiredViewAsType(source, R.id.tvClassNumber, "field 'mTvClassNumber'", TextView.class);
        target.mTvClassroomName = Utils.findRequiredViewAsType(source, R.id.tvClassroomName, "field 'mTvClassroomName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // imageBack has no field in the activity; only its click is bound, so this object holds
        // the only reference.
        view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
        imageBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llRemove, "method 'onViewClicked'");
        llRemoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BanjiDetailsActivity target = this.target;
        // A second unbind fails here instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the other clearing, so the check above trips on any later call.
        this.target = null;

        target.mTvTitle = null;
        target.mTvRight = null;
        target.mFlBaseTitle = null;
        target.mTvTypeName = null;
        target.mTvClassroomTeacher = null;
        target.mTvClassNumber = null;
        target.mTvClassroomName = null;
        target.mTvTime = null;
        target.mRecyclerView = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener classes.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        imageBackView.setOnClickListener(null);
        imageBackView = null;
        llRemoveView.setOnClickListener(null);
        llRemoveView = null;
    }
}
