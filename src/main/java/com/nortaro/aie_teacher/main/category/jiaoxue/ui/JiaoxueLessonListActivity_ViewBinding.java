/*
 * Binds the list activity's views: the constructor looks up each required view by id, assigns the
 * activity's fields and sends clicks on ivRight and imageBack to onViewClicked through debouncing
 * listeners. unbind then nulls those fields and removes both listeners, so it must run once, after
 * the binding was made.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class JiaoxueLessonListActivity_ViewBinding implements Unbinder {
    private JiaoxueLessonListActivity target;
    private View ivRightView;
    private View imageBackView;

    /**
     * Uses the window's decor view as the root for the lookups.
     */
    public JiaoxueLessonListActivity_ViewBinding(JiaoxueLessonListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JiaoxueLessonListActivity_ViewBinding(final JiaoxueLessonListActivity target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        View view;
        // The ivRight view is looked up once and used both as the field and as a click target.
        view = Utils.findRequiredView(source, R.id.ivRight, "field 'mIvRight' and method 'onViewClicked'");
        target.mIvRight = Utils.castView(view, R.id.ivRight, "field 'mIvRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvNeedUpload = Utils.findRequiredViewAsType(source, R.id.tvNeedUpload, "field 'mTvNeedUpload'", TextView.class);
        // imageBack has no field; only its click listener is kept so unbind can remove it.
        view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
        imageBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    public void unbind() {
        JiaoxueLessonListActivity target = this.target;
        // A second unbind throws, since the first cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeLayout = null;
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mTvNeedUpload = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        imageBackView.setOnClickListener(null);
        imageBackView = null;
    }
}
