/*
 * Looks up PriceInfoActivity's views by id under a root view, stores them in the activity's
 * fields, and sends clicks on the back image and the right-hand icon to the activity's
 * onViewClicked. The one-argument constructor uses the window's decor view as that root. The two
 * clickable views are also kept here so that unbind can remove their listeners after clearing the
 * activity's fields.
 */
package com.nortaro.module_order_price.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_order_price.R;
import com.flyco.tablayout.SlidingTabLayout;

public class PriceInfoActivity_ViewBinding implements Unbinder {
  private PriceInfoActivity target;

  private View ivRightClickView;

  private View imageBackClickView;

  public PriceInfoActivity_ViewBinding(PriceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceInfoActivity_ViewBinding(final PriceInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    imageBackClickView = view;
    // Both clickable views hand the clicked View to the same onViewClicked, so the activity has to
    // tell the back image and the right icon apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    ivRightClickView = view;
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
    PriceInfoActivity target = this.target;
    // target is nulled before anything else, so a second unbind call reaches this check and throws
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mFlBaseTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listeners means the views no longer reference the activity through the
    // anonymous click handlers.
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
  }
}
