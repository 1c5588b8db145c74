/*
 * Connects AllOnlineOrderFragment's recycler view and refresh layout to the views in its inflated
 * layout. The constructor fails if either view is missing or of another type. unbind clears both
 * fields again and may run only once.
 */
package com.nortaro.module_caiwu.frag;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.module_caiwu.R;

public class AllOnlineOrderFragment_ViewBinding implements Unbinder {
  private AllOnlineOrderFragment target;

  @UiThread
  public AllOnlineOrderFragment_ViewBinding(AllOnlineOrderFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllOnlineOrderFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
