/*
 * Binds XieyiActivity's title-bar views and sends clicks on the back button and both link views to
 * its onViewClicked. It keeps references to the three clickable views so unbind can detach their
 * listeners.
 */
package com.nortaro.aie_teacher.main.category.wode.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class XieyiActivity_ViewBinding implements Unbinder {
  private XieyiActivity target;

  private View imageBackView;
  private View tvUserYinsiView;
  private View tvXieyiYinsiView;

  /**
   * The activity form searches the whole window decor view, so it must run after the content view
   * has been set.
   */
  public XieyiActivity_ViewBinding(XieyiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XieyiActivity_ViewBinding(final XieyiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'mIvLeft'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    // A click-only target with no field, so the view is not cast.
    view = Utils.findRequiredView(source, R.id.tvUserYinsi, "method 'onViewClicked'");
    tvUserYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvXieyiYinsi, "method 'onViewClicked'");
    tvXieyiYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XieyiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvLeft = null;
    target.mTvRight = null;
    target.mFlBaseTitle = null;

    // Detaching the listeners drops the reference to the activity that each view holds through its
    // anonymous listener.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvUserYinsiView.setOnClickListener(null);
    tvUserYinsiView = null;
    tvXieyiYinsiView.setOnClickListener(null);
    tvXieyiYinsiView = null;
  }
}
