package com.nortaro.aie_teacher.huihua.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds PaintActivity's back button, sliding tab layout and view pager from a layout root into the
 * activity's fields. The back button gets a debounced click listener that forwards to
 * onViewClicked. unbind() clears the fields, detaches that listener and throws if it is called a
 * second time.
 */
public class PaintActivity_ViewBinding implements Unbinder {
  private PaintActivity target;

  /**
   * Kept so unbind() can detach the back button's listener after the activity field is nulled.
   */
  private View ivBackView;

  @UiThread
  public PaintActivity_ViewBinding(PaintActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaintActivity_ViewBinding(final PaintActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required lookup with cast; a missing id or wrong view type throws here.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaintActivity target = this.target;
    // A second unbind() throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
