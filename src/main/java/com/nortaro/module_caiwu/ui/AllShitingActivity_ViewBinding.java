/*
 * Binds AllShitingActivity's title bar, search container, list and refresh layout to its fields by
 * resource id, and routes the back icon's clicks to onViewClicked. unbind clears all of it again.
 * The back icon is the only view with a listener, so it is the only view this class keeps. Every
 * lookup is required, so the layout must contain all six ids before this constructor runs.
 */
package com.nortaro.module_caiwu.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_caiwu.R;

public class AllShitingActivity_ViewBinding implements Unbinder {
  private AllShitingActivity target;

  private View imageBackView;

  public AllShitingActivity_ViewBinding(AllShitingActivity target) {
    // Searches from the decor view, which covers the whole layout set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  public AllShitingActivity_ViewBinding(final AllShitingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'mLlSearch'", LinearLayout.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllShitingActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTvTitle = null;
    target.mLlSearch = null;
    target.mFlBaseTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removes the listener, which holds the activity, before dropping the view, so the view no
    // longer keeps the activity reachable.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
