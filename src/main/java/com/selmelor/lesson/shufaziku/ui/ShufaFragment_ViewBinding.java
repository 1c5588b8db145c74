/*
 * Finds the fragment's two lists, header frame and function icon in the source view by id, and
 * stores them in its fields. unbind clears those fields and may run only once per binding.
 */
package com.selmelor.lesson.shufaziku.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmelor.lesson.R;

public class ShufaFragment_ViewBinding implements Unbinder {
  private ShufaFragment target;

  public ShufaFragment_ViewBinding(ShufaFragment target, View source) {
    this.target = target;

    // Fails with a message naming the field if the view is absent or has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewHeader = Utils.findRequiredViewAsType(source, R.id.recyclerViewHeader, "field 'mRecyclerViewHeader'", RecyclerView.class);
    target.mFlHeader = Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'mFlHeader'", FrameLayout.class);
    target.ivFunction = Utils.findRequiredViewAsType(source, R.id.ivFunction, "field 'ivFunction'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShufaFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecyclerViewHeader = null;
    target.mFlHeader = null;
    target.ivFunction = null;
  }
}
