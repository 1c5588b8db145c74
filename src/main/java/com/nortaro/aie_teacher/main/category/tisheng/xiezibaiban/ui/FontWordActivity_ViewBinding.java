/*
 * Fills FontWordActivity's tab layout and view pager fields from its layout, and routes iv_finish
 * clicks to the no-argument onViewClicked. unbind clears both fields and the listener, and can run
 * only once.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.nortaro.aie_teacher.R;

public class FontWordActivity_ViewBinding implements Unbinder {
  private FontWordActivity target;

  private View viewIvFinish;

  /**
   * Looks up views from the decor view, which needs the content view already set.
   */
  public FontWordActivity_ViewBinding(FontWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FontWordActivity_ViewBinding(final FontWordActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    viewIvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FontWordActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    viewIvFinish.setOnClickListener(null);
    viewIvFinish = null;
  }
}
