/*
 * Connects XiaoquAllActivity's title and list views to its fields and sends imageBack clicks to
 * onViewClicked. The constructor finds each required view under the given root and assigns it.
 * unbind clears the fields and the click listener once, and throws if it is called again.
 */
package com.telratia.moudule_tuandui_manager.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.moudule_tuandui_manager.R;

public class XiaoquAllActivity_ViewBinding implements Unbinder {
  private XiaoquAllActivity target;

  private View imageBackView;

  public XiaoquAllActivity_ViewBinding(XiaoquAllActivity target) {
    // The decor view serves as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public XiaoquAllActivity_ViewBinding(final XiaoquAllActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tvTitle is missing from the layout or is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The target's onViewClicked takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    XiaoquAllActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
