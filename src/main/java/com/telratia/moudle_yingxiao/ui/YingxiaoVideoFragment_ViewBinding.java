/*
 * Assigns a list fragment's RecyclerView and SwipeRefreshLayout fields from the given root view,
 * and sets them back to null on unbind.
 */
package com.telratia.moudle_yingxiao.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratia.moudle_yingxiao.R;

public class YingxiaoVideoFragment_ViewBinding implements Unbinder {
  private YingxiaoVideoFragment target;

  public YingxiaoVideoFragment_ViewBinding(YingxiaoVideoFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or its view has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YingxiaoVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of running again.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
