/*
 * Connects CommonCharActivity's title and list fields to their views and sends back-arrow clicks
 * to its onViewClicked; unbind reverses both. Every lookup is required and throws when the id is
 * absent, so build this only after the activity's layout is set.
 */
package com.selmelor.module_evolution.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelor.module_evolution.R;

/**
 * Binds the title and the list and routes the back click to onViewClicked.
 */
public class CommonCharActivity_ViewBinding implements Unbinder {
  private CommonCharActivity target;

  private View viewImageBack;

  @UiThread
  public CommonCharActivity_ViewBinding(CommonCharActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so the content view
    // must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonCharActivity_ViewBinding(final CommonCharActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonCharActivity target = this.target;
    // A second unbind throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // Removing the listener drops the view's hold on the anonymous listener and, through it, on
    // the activity.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
