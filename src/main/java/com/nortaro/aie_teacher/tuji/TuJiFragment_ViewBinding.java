/*
 * Fills TuJiFragment's tab bar and pager fields with views found by id under the given root, and
 * clears both on unbind.
 */
package com.nortaro.aie_teacher.tuji;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TuJiFragment_ViewBinding implements Unbinder {
  private TuJiFragment target;

  public TuJiFragment_ViewBinding(TuJiFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks this id or holds a view of another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TuJiFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
