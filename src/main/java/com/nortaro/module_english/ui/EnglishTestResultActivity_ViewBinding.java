/*
 * Connects the activity's annotated fields to views found by id in its layout, and routes clicks
 * from the share, save and back views to onViewClicked. The constructor finds each required view
 * and casts it to the field's declared type. unbind clears the fields and listeners and can run
 * only once.
 */
package com.nortaro.module_english.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_english.R;
import com.nortaro.module_english.weight.ArcProgressbar;
import com.nortaro.module_english.weight.RadarView;

public class EnglishTestResultActivity_ViewBinding implements Unbinder {
  private EnglishTestResultActivity target;

  /**
   * These references to the clickable views are kept so unbind can remove their listeners.
   */
  private View viewIvTestResultShare;

  private View viewTvTestResultSave;

  private View viewImageBack;

  /**
   * Uses the activity window's decor view as the root to search.
   */
  public EnglishTestResultActivity_ViewBinding(EnglishTestResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnglishTestResultActivity_ViewBinding(final EnglishTestResultActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error thrown when the id is not
    // found in source.
    view = Utils.findRequiredView(source, R.id.ivTestResultShare, "field 'mIvTestResultShare' and method 'onViewClicked'");
    target.mIvTestResultShare = Utils.castView(view, R.id.ivTestResultShare, "field 'mIvTestResultShare'", ImageView.class);
    viewIvTestResultShare = view;
    // The debouncing listener ignores further clicks that come in before the main thread has
    // handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTestResultLevel = Utils.findRequiredViewAsType(source, R.id.tvTestResultLevel, "field 'mTvTestResultLevel'", TextView.class);
    target.mFlCharLevel = Utils.findRequiredViewAsType(source, R.id.flChartLevel, "field 'mFlCharLevel'", ArcProgressbar.class);
    target.mTvTestResultRemark = Utils.findRequiredViewAsType(source, R.id.tvTestResultRemark, "field 'mTvTestResultRemark'", TextView.class);
    target.mChartRadar = Utils.findRequiredViewAsType(source, R.id.chartRadar, "field 'mChartRadar'", RadarView.class);
    target.mRvEnglishTestResult = Utils.findRequiredViewAsType(source, R.id.rvEnglishTestResult, "field 'mRvEnglishTestResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvTestResultSave, "field 'mTvTestResultSave' and method 'onViewClicked'");
    target.mTvTestResultSave = Utils.castView(view, R.id.tvTestResultSave, "field 'mTvTestResultSave'", TextView.class);
    viewTvTestResultSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlXinzhi = Utils.findRequiredViewAsType(source, R.id.llXinzhi, "field 'mLlXinzhi'", LinearLayout.class);
    target.mTvXinzhi = Utils.findRequiredViewAsType(source, R.id.tvXinzhi, "field 'mTvXinzhi'", TextView.class);
    // The back view has no field; it is looked up only so its click can be wired.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnglishTestResultActivity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTestResultShare = null;
    target.mTvTestResultLevel = null;
    target.mFlCharLevel = null;
    target.mTvTestResultRemark = null;
    target.mChartRadar = null;
    target.mRvEnglishTestResult = null;
    target.mTvTestResultSave = null;
    target.mLlXinzhi = null;
    target.mTvXinzhi = null;

    // Clearing the listeners stops these views from holding the activity through their click
    // callbacks.
    viewIvTestResultShare.setOnClickListener(null);
    viewIvTestResultShare = null;
    viewTvTestResultSave.setOnClickListener(null);
    viewTvTestResultSave = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
