/*
 * Finds SearchDataActivity's views under a root view and stores them in the activity's fields.
 * Clicks on tvRight and delete go through debouncing listeners to onViewClicked, which tells them
 * apart by the view passed in. unbind undoes all of this and may run only once per binding.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.nortaro.aie_teacher.R;

/**
 * Binds the views of SearchDataActivity and sends taps on cancel and delete-history to onViewClicked.
 */
public class SearchDataActivity_ViewBinding implements Unbinder {
    private SearchDataActivity target;

    private View tvRightView;
    private View deleteView;

    /**
     * Searches from the window's decor view, so setContentView must already have run or the
     * required lookups throw.
     */
    public SearchDataActivity_ViewBinding(SearchDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchDataActivity_ViewBinding(final SearchDataActivity target, View source) {
        this.target = target;

        View view;
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
        // The description string only feeds the error thrown when the id is not found in the
        // layout.
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
        // Kept so unbind can remove the listener; delete is stored the same way even though it has
        // no activity field.
        tvRightView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFlexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'mFlexLayout'", FlexboxLayout.class);
        target.mLlHisTab = Utils.findRequiredViewAsType(source, R.id.llHisTab, "field 'mLlHisTab'", LinearLayout.class);
        target.mRecyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recyclerViewAll, "field 'mRecyclerViewAll'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchDataActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mTvRight = null;
        target.mFlexLayout = null;
        target.mLlHisTab = null;
        target.mRecyclerViewAll = null;

        // Clearing the listeners releases the anonymous listeners and, with them, their reference
        // to the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
