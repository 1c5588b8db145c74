/*
 * Binds PosterHistoryActivity's title, list, refresh layout and title bar fields from the given
 * root view, and wires the back button to its no-argument onViewClicked. unbind clears the fields
 * and the back button's listener, and throws if called a second time.
 */
package com.telratia.moudle_yingxiao.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.moudle_yingxiao.R;

public class PosterHistoryActivity_ViewBinding implements Unbinder {
  private PosterHistoryActivity target;

  /**
   * Kept only so unbind can remove its listener; the back button is not a field on the activity.
   */
  private View imageBackView;

  public PosterHistoryActivity_ViewBinding(PosterHistoryActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PosterHistoryActivity_ViewBinding(final PosterHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mRecyclerViewHis = Utils.findRequiredViewAsType(source, R.id.recyclerViewHis, "field 'mRecyclerViewHis'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mFlTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlTitle'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PosterHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerViewHis = null;
    target.mRefreshLayout = null;
    target.mFlTitle = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
