/*
 * Connects FontArticleListActivity to its layout by looking up the list and title views and wiring
 * the back button to onViewClicked. unbind reverses this once, clearing every assigned field and
 * the click listener.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class FontArticleListActivity_ViewBinding implements Unbinder {
    private FontArticleListActivity target;

    private View imageBackView;

    public FontArticleListActivity_ViewBinding(FontArticleListActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FontArticleListActivity_ViewBinding(final FontArticleListActivity target, View source) {
        this.target = target;

        View view;
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
        imageBackView = view;
        // The debouncing listener drops repeated taps that arrive too close together before
        // calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FontArticleListActivity target = this.target;
        // A second unbind call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;
        target.mTvTitle = null;

        imageBackView.setOnClickListener(null);
        imageBackView = null;
    }
}
