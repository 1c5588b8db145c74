/*
 * Copies two views from the fragment's root into its fields when constructed and sets both fields
 * to null on unbind. The fragment can use mRecyclerView and mRefreshLayout only between those two
 * points.
 */
package com.selmelor.calligraphy.workbook.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmelor.calligraphy.R;

/**
 * Binds ZitiFragment's list and its pull-to-refresh layout. unbind clears them and may be called
 * only once.
 */
public class ZitiFragment_ViewBinding implements Unbinder {
  private ZitiFragment target;

  public ZitiFragment_ViewBinding(ZitiFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The refresh layout is required, like the list above: a missing or wrongly typed
    // refreshLayout view makes construction throw.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZitiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
