/*
 * Wires PaikeManagerActivity's annotated fields and click handler to its layout, and undoes that
 * wiring. The constructor looks up each view by id with required lookups, which throw an error
 * naming the field or method when a view is absent. It routes clicks on the right icon, back image
 * and left icon into onViewClicked through a debouncing listener. The three clickable views are
 * kept so that unbind can detach their listeners.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.flyco.tablayout.SlidingTabLayout;

public class PaikeManagerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null then marks the bindings as already released.
   */
  private PaikeManagerActivity target;

  private View ivRightView;

  private View imageBackView;

  private View ivLeftView;

  public PaikeManagerActivity_ViewBinding(PaikeManagerActivity target) {
    // Binds against the window's decor view, so every id must be found in the activity's own
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PaikeManagerActivity_ViewBinding(final PaikeManagerActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // ivRight is both a field and a click target, so it is found once, cast, and then given the
    // listener.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaikeManagerActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mFlBaseTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Listeners are removed so the views keep no reference back to the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
