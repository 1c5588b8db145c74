/*
 * Binds the two views that PaikeFragment declares with BindView. The constructor looks each one up
 * by id and casts it, failing if it is absent, and unbind sets both fields back to null.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class PaikeFragment_ViewBinding implements Unbinder {
  private PaikeFragment target;

  public PaikeFragment_ViewBinding(PaikeFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PaikeFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
