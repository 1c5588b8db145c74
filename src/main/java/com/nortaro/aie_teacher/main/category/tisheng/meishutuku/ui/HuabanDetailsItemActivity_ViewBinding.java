/*
 * Connects HuabanDetailsItemActivity's annotated view fields and back-button handler to its
 * layout, and disconnects them again. The constructor looks up each required view by id and
 * attaches a debouncing click listener to the back button, which calls onViewClicked(). unbind()
 * nulls the fields and removes that listener.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class HuabanDetailsItemActivity_ViewBinding implements Unbinder {
  private HuabanDetailsItemActivity target;

  /**
   * Kept so unbind() can remove the back button's listener.
   */
  private View view7f0a03cf;

  /**
   * Uses the activity's decor view as the root to search for the bound views.
   */
  public HuabanDetailsItemActivity_ViewBinding(HuabanDetailsItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuabanDetailsItemActivity_ViewBinding(final HuabanDetailsItemActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
    // The back button has no field; the lookup only attaches the click handler.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    view7f0a03cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HuabanDetailsItemActivity target = this.target;
    // A second unbind() throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mWebView = null;
    target.mTvContent = null;

    view7f0a03cf.setOnClickListener(null);
    view7f0a03cf = null;
  }
}
