/*
 * Connects HuajiActivity's views and clicks: the constructor finds etSousuo, tabLayout, viewPager
 * and tvFinish under a root view, assigns three of them to the activity's fields and sends both
 * clicks to onViewClicked through debounced listeners. unbind undoes this once by clearing the
 * fields and removing the listeners.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HuajiActivity_ViewBinding implements Unbinder {
  private HuajiActivity target;

  private View view7f0a0280;

  private View view7f0a0af8;

  public HuajiActivity_ViewBinding(HuajiActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public HuajiActivity_ViewBinding(final HuajiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description string in the message.
    view = Utils.findRequiredView(source, R.id.etSousuo, "field 'mEtSousuo' and method 'onViewClicked'");
    target.mEtSousuo = Utils.castView(view, R.id.etSousuo, "field 'mEtSousuo'", EditText.class);
    view7f0a0280 = view;
    // The debounced listener drops repeated clicks that arrive too quickly, so a double tap cannot
    // open search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvFinish, "method 'onViewClicked'");
    // The tvFinish view is kept only so unbind can remove its listener; no field on the activity
    // points to it.
    view7f0a0af8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuajiActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSousuo = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    view7f0a0280.setOnClickListener(null);
    view7f0a0280 = null;
    view7f0a0af8.setOnClickListener(null);
    view7f0a0af8 = null;
  }
}
