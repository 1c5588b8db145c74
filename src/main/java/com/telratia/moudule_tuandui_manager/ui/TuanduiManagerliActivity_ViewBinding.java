/*
 * Connects the views of the team list layout to TuanduiManagerliActivity's fields and sends clicks
 * on ivRight and imageBack to onViewClicked. The constructor looks up each required view under the
 * root and assigns it to the activity. unbind reverses this once, clearing the fields and click
 * listeners, and throws if it is called again.
 */
package com.telratia.moudule_tuandui_manager.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.moudule_tuandui_manager.R;

public class TuanduiManagerliActivity_ViewBinding implements Unbinder {
  private TuanduiManagerliActivity target;

  private View ivRightView;

  private View imageBackView;

  public TuanduiManagerliActivity_ViewBinding(TuanduiManagerliActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TuanduiManagerliActivity_ViewBinding(final TuanduiManagerliActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.ivRight, "field 'mIvAdd'", ImageView.class);
    // Kept so unbind can remove this listener later.
    ivRightView = view;
    // DebouncingOnClickListener ignores a second click that arrives too soon after the first, so a
    // double tap cannot open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFlTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlTitle'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TuanduiManagerliActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mSwipeLayout = null;
    target.mIvAdd = null;
    target.mFlTitle = null;
    target.mTvTitle = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
