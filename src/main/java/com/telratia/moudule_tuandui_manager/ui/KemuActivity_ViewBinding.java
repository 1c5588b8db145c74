/*
 * Binds KemuActivity's title text and list views from a source view and sends clicks on the back
 * image to the activity's no-argument onViewClicked through a debouncing listener. unbind clears
 * these references and may run only once.
 */
package com.telratia.moudule_tuandui_manager.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.moudule_tuandui_manager.R;

public class KemuActivity_ViewBinding implements Unbinder {
  private KemuActivity target;

  private View imageBackView;

  public KemuActivity_ViewBinding(KemuActivity target) {
    // The one-argument form uses the window's decor view as the source, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KemuActivity_ViewBinding(final KemuActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    KemuActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
