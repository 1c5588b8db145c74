/*
 * Connects PaikeContentManagerActivity's annotated fields and click handler to its layout. The
 * constructor finds each view by id in the source view (the window's decor view by default) and
 * stores it in the activity's field. It gives the six clickable views a DebouncingOnClickListener
 * that forwards to onViewClicked, and keeps its own references to those six views so unbind can
 * detach them. unbind nulls every bound field and listener and may run only once; a second call
 * throws IllegalStateException.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class PaikeContentManagerActivity_ViewBinding implements Unbinder {
  private PaikeContentManagerActivity target;

  /**
   * Kept only so unbind can remove the listeners; imageBack and btnDone have no field on the
   * activity.
   */
  private View tvRightView;
  private View tvJibieView;
  private View tvZhutiView;
  private View ivMore3View;
  private View imageBackView;
  private View btnDoneView;

  /**
   * Binds against the whole window, so the layout must already be set or the required lookups
   * fail.
   */
  public PaikeContentManagerActivity_ViewBinding(PaikeContentManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaikeContentManagerActivity_ViewBinding(final PaikeContentManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // tvRight both fills a field and gets a click listener, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mLlJibie = Utils.findRequiredViewAsType(source, R.id.llJibie, "field 'mLlJibie'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvJibie, "field 'mTvJibie' and method 'onViewClicked'");
    target.mTvJibie = Utils.castView(view, R.id.tvJibie, "field 'mTvJibie'", TextView.class);
    tvJibieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id evJibie backs the field mEtJibie.
    target.mEtJibie = Utils.findRequiredViewAsType(source, R.id.evJibie, "field 'mEtJibie'", EditText.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'mIvMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvZhuti, "field 'mTvZhuti' and method 'onViewClicked'");
    target.mTvZhuti = Utils.castView(view, R.id.tvZhuti, "field 'mTvZhuti'", TextView.class);
    tvZhutiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtZhuti = Utils.findRequiredViewAsType(source, R.id.etZhuti, "field 'mEtZhuti'", EditText.class);
    target.mIvMore2 = Utils.findRequiredViewAsType(source, R.id.ivMore2, "field 'mIvMore2'", ImageView.class);
    target.mEtXingshi = Utils.findRequiredViewAsType(source, R.id.etXingshi, "field 'mEtXingshi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivMore3, "field 'mIvMore3' and method 'onViewClicked'");
    target.mIvMore3 = Utils.castView(view, R.id.ivMore3, "field 'mIvMore3'", ImageView.class);
    ivMore3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMudi is bound as an EditText, matching the field's declared type.
    target.mTvMudi = Utils.findRequiredViewAsType(source, R.id.tvMudi, "field 'mTvMudi'", EditText.class);
    // imageBack and btnDone are looked up only to wire their clicks; no field is set.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'onViewClicked'");
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaikeContentManagerActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call hits the guard above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mFlBaseTitle = null;
    target.mLlJibie = null;
    target.mTvJibie = null;
    target.mEtJibie = null;
    target.mIvMore = null;
    target.mTvZhuti = null;
    target.mEtZhuti = null;
    target.mIvMore2 = null;
    target.mEtXingshi = null;
    target.mIvMore3 = null;
    target.mTvMudi = null;

    // Each listener captures the activity, so removing it lets the views stop holding the
    // activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvJibieView.setOnClickListener(null);
    tvJibieView = null;
    tvZhutiView.setOnClickListener(null);
    tvZhutiView = null;
    ivMore3View.setOnClickListener(null);
    ivMore3View = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
