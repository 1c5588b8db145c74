/*
 * Looks up the fragment's RecyclerView in the given root view and stores it in the fragment's
 * mRecyclerView field. unbind later sets that field to null, so the fragment no longer holds the
 * view.
 */
package com.selmelor.calligraphy.workbook.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmelor.calligraphy.R;

/**
 * Binds WenJiFragment's list. unbind clears it and may be called only once.
 */
public class WenJiFragment_ViewBinding implements Unbinder {
  private WenJiFragment target;

  public WenJiFragment_ViewBinding(WenJiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no R.id.recyclerView or it is not a
    // RecyclerView, so the fragment's layout must contain one.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WenJiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
