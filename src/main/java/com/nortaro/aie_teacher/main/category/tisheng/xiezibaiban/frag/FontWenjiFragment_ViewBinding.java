/*
 * Binds the fragment's tab layout and view pager fields to views found by id in the source view.
 * The lookup fails if either view is missing or has the wrong type. unbind clears both fields, and
 * a second call to unbind throws IllegalStateException.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.frag;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.flyco.tablayout.SlidingTabLayout;

public class FontWenjiFragment_ViewBinding implements Unbinder {
  private FontWenjiFragment target;

  public FontWenjiFragment_ViewBinding(FontWenjiFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FontWenjiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
