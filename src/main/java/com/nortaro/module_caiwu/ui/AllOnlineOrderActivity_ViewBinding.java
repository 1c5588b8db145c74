/*
 * Looks up the title bar, tab strip and pager of an AllOnlineOrderActivity by resource id, stores
 * them in the activity's fields, and undoes all of it in unbind. Every lookup is required, and
 * Utils throws if an id is missing, so the activity's content view must already hold all six ids
 * when the constructor runs. The back and right icons both send debounced clicks to onViewClicked.
 * Their views are kept here only so unbind can detach those listeners.
 */
package com.nortaro.module_caiwu.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_caiwu.R;
import com.flyco.tablayout.SlidingTabLayout;

public class AllOnlineOrderActivity_ViewBinding implements Unbinder {
  private AllOnlineOrderActivity target;

  private View imageBackView;

  private View ivRightView;

  /**
   * Searches from the window's decor view, so any view in the activity's layout can be found.
   */
  public AllOnlineOrderActivity_ViewBinding(AllOnlineOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllOnlineOrderActivity_ViewBinding(final AllOnlineOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    imageBackView = view;
    // DebouncingOnClickListener ignores a click that follows the previous one too quickly, so a
    // fast double tap on the back icon calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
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
  }

  @Override
  public void unbind() {
    AllOnlineOrderActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mFlBaseTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // The listeners hold the activity, so they are removed before the view references are dropped;
    // otherwise the views would keep the activity reachable.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
