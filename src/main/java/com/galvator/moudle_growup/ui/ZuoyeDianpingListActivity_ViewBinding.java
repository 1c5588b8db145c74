/*
 * Finds the title bar, tab layout and view pager of the assignment list screen inside a source
 * view and assigns them to the activity's fields. Clicks on the right title text and the back
 * image go to the activity's onViewClicked. unbind clears those fields, detaches both listeners
 * and may run only once.
 */
package com.galvator.moudle_growup.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galvator.moudle_growup.R;

public class ZuoyeDianpingListActivity_ViewBinding implements Unbinder {
    private ZuoyeDianpingListActivity target;

    private View tvRightView;
    private View imageBackView;

    public ZuoyeDianpingListActivity_ViewBinding(ZuoyeDianpingListActivity target) {
        // Uses the window decor view as the search root, so the content layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ZuoyeDianpingListActivity_ViewBinding(final ZuoyeDianpingListActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        // If tvRight is missing from the layout, this throws during binding, and the description
        // names the field and handler in the error message.
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        // The back image gets only a click listener and no field, so the activity tells it apart
        // by id in onViewClicked.
        view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
        imageBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZuoyeDianpingListActivity target = this.target;
        // A second unbind throws here instead of touching listeners already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvRight = null;
        target.mFlBaseTitle = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // Both listeners capture the activity, so they are removed together with the stored view
        // references.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        imageBackView.setOnClickListener(null);
        imageBackView = null;
    }
}
