/*
 * Assigns the detail screen's view fields from a root view and attaches the back click; unbind
 * reverses both.
 */
package com.selmelor.module_evolution.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.selmelor.module_evolution.R;

/**
 * Binds the title, tabs and pager of the detail screen and routes the back click to
 * onViewClicked.
 */
public class CharDetailActivity_ViewBinding implements Unbinder {
  private CharDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View viewImageBack;

  @UiThread
  public CharDetailActivity_ViewBinding(CharDetailActivity target) {
    // For an activity, the root view is its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharDetailActivity_ViewBinding(final CharDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewImageBack = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a double tap finishes the screen only once.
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
    CharDetailActivity target = this.target;
    // A second unbind throws rather than clearing bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener means the view no longer calls back into the activity.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
