/*
 * Connects the fragment's swipe layout and recycler view fields to views found in the supplied
 * layout, and sets both to null again in unbind.
 */
package com.nortaro.aie_teacher.tuji;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class TuJiSecondFragment_ViewBinding implements Unbinder {
  private TuJiSecondFragment target;

  public TuJiSecondFragment_ViewBinding(TuJiSecondFragment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeRefreshLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TuJiSecondFragment target = this.target;
    // Calling unbind a second time throws here, because the line below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.swipe_target = null;
  }
}
