/*
 * Wires a GoutongRecordAddActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields, and attaches debounced click listeners that all forward to the
 * activity's single onViewClicked(View) handler. The six clickable views are also kept in this
 * object's own fields so that unbind() can detach their listeners later. unbind() clears the
 * activity's view fields and those listeners, and a second call throws instead of running again.
 */
package com.telratia.module_zhengshi_student.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.module_zhengshi_student.R;

public class GoutongRecordAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind() nulls it, and that null value is
   * how a repeat unbind() call is detected.
   */
  private GoutongRecordAddActivity target;

  /**
   * This field and the View fields below hold the clickable views only so that unbind() can remove
   * their listeners. imageBackView and flGoutongNextTimeView have no matching field on the
   * activity, so these are the only references to those two views here.
   */
  private View tvRightView;

  private View flGoutongYixiangDuView;

  private View flGoutongTimeView;

  private View flGoutongTypeView;

  private View imageBackView;

  private View flGoutongNextTimeView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole window hierarchy.
   * The content layout must already be set, or the required-view lookups fail.
   */
  public GoutongRecordAddActivity_ViewBinding(GoutongRecordAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is absent or the view
   * has the wrong type. The quoted text names the field or method in that error message.
   */
  public GoutongRecordAddActivity_ViewBinding(final GoutongRecordAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // tvRight needs both a field and a click listener, so it is found once as a plain View and
    // then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, then calls
    // doClick. doClick passes the tapped view on so that onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mTvGoutongTime = Utils.findRequiredViewAsType(source, R.id.tvGoutongTime, "field 'mTvGoutongTime'", TextView.class);
    target.mTvGoutongType = Utils.findRequiredViewAsType(source, R.id.tvGoutongType, "field 'mTvGoutongType'", TextView.class);
    target.mTvGoutongYixiangDu = Utils.findRequiredViewAsType(source, R.id.tvGoutongYixiangDu, "field 'mTvGoutongYixiangDu'", TextView.class);
    target.mTvGoutongNextTime = Utils.findRequiredViewAsType(source, R.id.tvGoutongNextTime, "field 'mTvGoutongNextTime'", TextView.class);
    target.mEtGoutongContent = Utils.findRequiredViewAsType(source, R.id.etGoutongContent, "field 'mEtGoutongContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.flGoutongYixiangDu, "field 'mFlGoutongYixiangDu' and method 'onViewClicked'");
    target.mFlGoutongYixiangDu = Utils.castView(view, R.id.flGoutongYixiangDu, "field 'mFlGoutongYixiangDu'", FrameLayout.class);
    flGoutongYixiangDuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGoutongTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvGoutongTimeTitle, "field 'mTvGoutongTimeTitle'", TextView.class);
    target.mTvGoutongTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvGoutongTypeTitle, "field 'mTvGoutongTypeTitle'", TextView.class);
    target.mTvGoutongNextTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvGoutongNextTimeTitle, "field 'mTvGoutongNextTimeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flGoutongTime, "field 'mFlGoutongTime' and method 'onViewClicked'");
    target.mFlGoutongTime = Utils.castView(view, R.id.flGoutongTime, "field 'mFlGoutongTime'", FrameLayout.class);
    flGoutongTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flGoutongType, "field 'mFlGoutongType' and method 'onViewClicked'");
    target.mFlGoutongType = Utils.castView(view, R.id.flGoutongType, "field 'mFlGoutongType'", FrameLayout.class);
    flGoutongTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imageBack is wired for clicks only and has no field on the activity, so no cast is done and
    // the description names only the method.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like imageBack, the next-time row is click-only, so only this binding keeps a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.flGoutongNextTime, "method 'onViewClicked'");
    flGoutongNextTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything, so a second call
    // stops at the null check and throws.
    GoutongRecordAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mFlBaseTitle = null;
    target.mTvGoutongTime = null;
    target.mTvGoutongType = null;
    target.mTvGoutongYixiangDu = null;
    target.mTvGoutongNextTime = null;
    target.mEtGoutongContent = null;
    target.mFlGoutongYixiangDu = null;
    target.mTvGoutongTimeTitle = null;
    target.mTvGoutongTypeTitle = null;
    target.mTvGoutongNextTimeTitle = null;
    target.mFlGoutongTime = null;
    target.mFlGoutongType = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer reference it after unbinding.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    flGoutongYixiangDuView.setOnClickListener(null);
    flGoutongYixiangDuView = null;
    flGoutongTimeView.setOnClickListener(null);
    flGoutongTimeView = null;
    flGoutongTypeView.setOnClickListener(null);
    flGoutongTypeView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    flGoutongNextTimeView.setOnClickListener(null);
    flGoutongNextTimeView = null;
  }
}
