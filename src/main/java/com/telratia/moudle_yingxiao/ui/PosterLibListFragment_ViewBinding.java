/*
 * Binds PosterLibListFragment's RecyclerView and SwipeRefreshLayout fields from the inflated
 * layout by resource id. A missing view or a view of the wrong type fails the lookup. unbind nulls
 * those fields and can run only once per binding.
 */
package com.telratia.moudle_yingxiao.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratia.moudle_yingxiao.R;

public class PosterLibListFragment_ViewBinding implements Unbinder {
  private PosterLibListFragment target;

  public PosterLibListFragment_ViewBinding(PosterLibListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PosterLibListFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
