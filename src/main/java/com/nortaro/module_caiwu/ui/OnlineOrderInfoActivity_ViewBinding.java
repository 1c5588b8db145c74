/*
 * Binds OnlineOrderInfoActivity's annotated views. The constructor finds each id in the source
 * view, assigns it to the matching activity field and routes clicks on the back view, the
 * continue-pay view and the call row to onViewClicked(). unbind() clears every field and listener,
 * and it may run only once.
 */
package com.nortaro.module_caiwu.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_caiwu.R;

public class OnlineOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind(), which uses the null to detect a repeated
   * call.
   */
  private OnlineOrderInfoActivity target;

  /**
   * Held only so that unbind() can detach their click listeners; the call row has no field in the
   * activity.
   */
  private View imageBackClick;
  private View tvGoOnPayClick;
  private View llCallPhoneClick;

  public OnlineOrderInfoActivity_ViewBinding(OnlineOrderInfoActivity target) {
    // Searches the window's decor view, so the layout must be inflated before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineOrderInfoActivity_ViewBinding(final OnlineOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException carrying the quoted field and method description,
    // so the failure happens at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    imageBackClick = view;
    // DebouncingOnClickListener ignores further taps until a re-enable posted after each click has
    // run, and then forwards the view to onViewClicked().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mTvPayState = Utils.findRequiredViewAsType(source, R.id.tvPayState, "field 'mTvPayState'", TextView.class);
    target.mTvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'mTvStudentName'", TextView.class);
    target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'mTvPhoneNum'", TextView.class);
    target.mTvKebieName = Utils.findRequiredViewAsType(source, R.id.tvKebieName, "field 'mTvKebieName'", TextView.class);
    target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderMoney, "field 'mTvOrderMoney'", TextView.class);
    target.mTvRealMoney = Utils.findRequiredViewAsType(source, R.id.tvRealMoney, "field 'mTvRealMoney'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'mTvOrderNum'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'mTvCreateTime'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'mTvRemark'", TextView.class);
    // tvGoOnPay is both a field, whose visibility setStudentInfo() changes, and a click target, so
    // it is found once and cast.
    view = Utils.findRequiredView(source, R.id.tvGoOnPay, "field 'mTvGoOnPay' and method 'onViewClicked'");
    target.mTvGoOnPay = Utils.castView(view, R.id.tvGoOnPay, "field 'mTvGoOnPay'", TextView.class);
    tvGoOnPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'mTvType'", TextView.class);
    // llCallPhone is only a click target, so it is looked up without a cast and stored only here.
    view = Utils.findRequiredView(source, R.id.llCallPhone, "method 'onViewClicked'");
    llCallPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineOrderInfoActivity target = this.target;
    // A second unbind() throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding its views after unbinding.
    target.mImageBack = null;
    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mTvPayState = null;
    target.mTvStudentName = null;
    target.mTvPhoneNum = null;
    target.mTvKebieName = null;
    target.mTvOrderMoney = null;
    target.mTvRealMoney = null;
    target.mTvOrderNum = null;
    target.mTvCreateTime = null;
    target.mTvRemark = null;
    target.mTvGoOnPay = null;
    target.mTvType = null;

    // Removing the listeners drops their references back to the activity.
    imageBackClick.setOnClickListener(null);
    imageBackClick = null;
    tvGoOnPayClick.setOnClickListener(null);
    tvGoOnPayClick = null;
    llCallPhoneClick.setOnClickListener(null);
    llCallPhoneClick = null;
  }
}
