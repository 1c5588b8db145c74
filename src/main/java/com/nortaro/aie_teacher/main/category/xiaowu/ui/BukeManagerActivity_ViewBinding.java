/*
 * Binds the views of BukeManagerActivity: the title, tab layout, view pager, search bar and search
 * field, and sends clicks on back and tvRight to onViewClicked. Views are found by id in a source
 * view and cast to the field types, and a missing or mistyped view throws. Both clickable views
 * are held here so that unbind can remove their listeners. unbind nulls the five bound fields and
 * fails if it is called a second time.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.flyco.tablayout.SlidingTabLayout;

public class BukeManagerActivity_ViewBinding implements Unbinder {
  private BukeManagerActivity target;

  private View imageBackView;

  private View tvRightView;

  @UiThread
  public BukeManagerActivity_ViewBinding(BukeManagerActivity target) {
    // With no explicit source, the decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BukeManagerActivity_ViewBinding(final BukeManagerActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'mLlSearch'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
    View view;
    // imageBack and tvRight have no activity field; these references exist only so unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onViewClicked'");
    tvRightView = view;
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
    BukeManagerActivity target = this.target;
    // A second unbind call fails here rather than calling methods on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mLlSearch = null;
    target.mEtSearch = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
