/*
 * Looks up the views in JiaoxueLessonDetailsListActivity's layout, stores them in the activity's
 * fields, and sends clicks on seven of them to its onViewClicked(View). The constructor binds
 * everything in a single pass. unbind() nulls the activity's fields, removes the click listeners
 * and drops the target, and a second unbind() throws. The m...View fields hold the clickable views
 * so their listeners can still be removed, including ivBack and ivSucai, which have no field on
 * the activity.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class JiaoxueLessonDetailsListActivity_ViewBinding implements Unbinder {
  private JiaoxueLessonDetailsListActivity target;

  /**
   * These are the seven clickable views, kept here only so unbind() can clear their listeners.
   */
  private View mSoundView;
  private View mBaibanView;
  private View mDesView;
  private View mSettingView;
  private View mBackOutView;
  private View mBackView;
  private View mSucaiView;

  public JiaoxueLessonDetailsListActivity_ViewBinding(JiaoxueLessonDetailsListActivity target) {
    // This searches the window's decor view, so the activity's content view must already be set
    // when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public JiaoxueLessonDetailsListActivity_ViewBinding(JiaoxueLessonDetailsListActivity target,
      View source) {
    this.target = target;

    // Each clickable view goes through the same steps: it is found once, cast into its field if it
    // has one, kept in its m...View field, and given a listener.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvBigThumb = Utils.findRequiredViewAsType(source, R.id.ivBigThumb, "field 'mIvBigThumb'", SimpleDraweeView.class);
    // findRequiredView throws if the id is absent. The description text names both the field and
    // the method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.ivSound, "field 'mIvSound' and method 'onViewClicked'");
    target.mIvSound = Utils.castView(view, R.id.ivSound, "field 'mIvSound'", ImageView.class);
    mSoundView = view;
    // ButterKnife's debouncing listener disables all debounced views until the re-enable step it
    // posts has run. A burst of taps therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call this same method, so it has to tell the buttons apart by p0's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBaiban, "field 'mIvBaiban' and method 'onViewClicked'");
    target.mIvBaiban = Utils.castView(view, R.id.ivBaiban, "field 'mIvBaiban'", ImageView.class);
    mBaibanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDes, "field 'mIvDes' and method 'onViewClicked'");
    target.mIvDes = Utils.castView(view, R.id.ivDes, "field 'mIvDes'", ImageView.class);
    mDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'mIvSetting' and method 'onViewClicked'");
    target.mIvSetting = Utils.castView(view, R.id.ivSetting, "field 'mIvSetting'", ImageView.class);
    mSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to the next listener are bound by type only and get no click handling in
    // this class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlAllView = Utils.findRequiredViewAsType(source, R.id.flAllView, "field 'mFlAllView'", FrameLayout.class);
    target.mFlText = Utils.findRequiredViewAsType(source, R.id.flText, "field 'mFlText'", FrameLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack_2, "field 'mIvBackOut' and method 'onViewClicked'");
    target.mIvBackOut = Utils.castView(view, R.id.ivBack_2, "field 'mIvBackOut'", ImageView.class);
    mBackOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views through mFlWebView are also bound without click listeners.
    target.iv_tag_2 = Utils.findRequiredViewAsType(source, R.id.iv_tag_2, "field 'iv_tag_2'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.ll_bar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'll_bar'", LinearLayout.class);
    target.bezier_btn = Utils.findRequiredViewAsType(source, R.id.bezier_btn, "field 'bezier_btn'", ImageView.class);
    target.erase_btn = Utils.findRequiredViewAsType(source, R.id.erase_btn, "field 'erase_btn'", ImageView.class);
    target.rect_btn = Utils.findRequiredViewAsType(source, R.id.rect_btn, "field 'rect_btn'", ImageView.class);
    target.circle_btn = Utils.findRequiredViewAsType(source, R.id.circle_btn, "field 'circle_btn'", ImageView.class);
    target.line_btn = Utils.findRequiredViewAsType(source, R.id.line_btn, "field 'line_btn'", ImageView.class);
    target.iv_black = Utils.findRequiredViewAsType(source, R.id.iv_black, "field 'iv_black'", ImageView.class);
    target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
    // The field iv_green reads the view with id iv_078b02. The field name and the id differ, so
    // search for the id when editing the layout.
    target.iv_green = Utils.findRequiredViewAsType(source, R.id.iv_078b02, "field 'iv_green'", ImageView.class);
    target.iv_yellow = Utils.findRequiredViewAsType(source, R.id.iv_yellow, "field 'iv_yellow'", ImageView.class);
    target.iv_2ab9ef = Utils.findRequiredViewAsType(source, R.id.iv_2ab9ef, "field 'iv_2ab9ef'", ImageView.class);
    target.select_btn = Utils.findRequiredViewAsType(source, R.id.select_btn, "field 'select_btn'", ImageView.class);
    target.mFlWebView = Utils.findRequiredViewAsType(source, R.id.flWebView, "field 'mFlWebView'", FrameLayout.class);
    // ivBack and ivSucai are bound only for clicks. The activity keeps no field for them, so
    // mBackView and mSucaiView are the only references to them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSucai, "method 'onViewClicked'");
    mSucaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local first, so the null check and the clearing below use the
    // same reference.
    JiaoxueLessonDetailsListActivity target = this.target;
    // A repeated unbind() throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and the activity must not use these fields after
    // unbind().
    target.mTvTitle = null;
    target.mIvBigThumb = null;
    target.mIvSound = null;
    target.mIvBaiban = null;
    target.mIvDes = null;
    target.mIvSetting = null;
    target.mRecyclerView = null;
    target.mFlAllView = null;
    target.mFlText = null;
    target.mTvContent = null;
    target.mIvBackOut = null;
    target.iv_tag_2 = null;
    target.container = null;
    target.ll_bar = null;
    target.bezier_btn = null;
    target.erase_btn = null;
    target.rect_btn = null;
    target.circle_btn = null;
    target.line_btn = null;
    target.iv_black = null;
    target.iv_red = null;
    target.iv_green = null;
    target.iv_yellow = null;
    target.iv_2ab9ef = null;
    target.select_btn = null;
    target.mFlWebView = null;

    // Each listener captures target, so removing the listeners stops the views from keeping the
    // activity reachable.
    mSoundView.setOnClickListener(null);
    mSoundView = null;
    mBaibanView.setOnClickListener(null);
    mBaibanView = null;
    mDesView.setOnClickListener(null);
    mDesView = null;
    mSettingView.setOnClickListener(null);
    mSettingView = null;
    mBackOutView.setOnClickListener(null);
    mBackOutView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mSucaiView.setOnClickListener(null);
    mSucaiView = null;
  }
}
