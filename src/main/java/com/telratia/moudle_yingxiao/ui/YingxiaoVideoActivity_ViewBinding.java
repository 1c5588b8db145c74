/*
 * Wires an activity's views and click handling: the constructor looks up required views under a
 * root view, stores most of them in the activity's fields, and sends debounced clicks from three
 * views to the activity's onViewClicked. The three clickable views are kept here so that unbind
 * can detach their listeners. unbind nulls the activity's fields, and it may run only once.
 */
package com.telratia.moudle_yingxiao.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratia.moudle_yingxiao.R;

public class YingxiaoVideoActivity_ViewBinding implements Unbinder {
  private YingxiaoVideoActivity target;

  private View viewIvRight;

  private View viewIvLeft;

  private View viewImageBack;

  /**
   * Binds against the window's decor view, so the activity's layout must already be inflated, or
   * the required lookups throw.
   */
  public YingxiaoVideoActivity_ViewBinding(YingxiaoVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YingxiaoVideoActivity_ViewBinding(final YingxiaoVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // The description string appears only in the error raised when the view is missing. The same
    // View is saved in viewIvRight so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    viewIvRight = view;
    // DebouncingOnClickListener suppresses rapid repeated taps before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.ivLeft, "field 'mIvLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // imageBack is not assigned to any activity field; only its click is wired, so the reference
    // is kept solely for unbind.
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
  public void unbind() {
    YingxiaoVideoActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvLeft = null;
    target.mFlBaseTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
