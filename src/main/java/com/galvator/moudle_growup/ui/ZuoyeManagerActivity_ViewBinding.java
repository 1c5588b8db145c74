/*
 * Looks up the activity's views from a root view, stores them in its fields, and releases them
 * again on unbind. The one-argument constructor uses the window's decor view as the root. The
 * second constructor fetches each required view and wires the back and assign buttons to
 * onViewClicked through debouncing listeners. unbind clears the fields and listeners and may run
 * only once.
 */
package com.galvator.moudle_growup.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvator.moudle_growup.R;

public class ZuoyeManagerActivity_ViewBinding implements Unbinder {
  private ZuoyeManagerActivity target;

  /**
   * Kept so unbind can detach its click listener later.
   */
  private View viewImageBack;

  private View viewTvBuzhi;

  public ZuoyeManagerActivity_ViewBinding(ZuoyeManagerActivity target) {
    // The decor view as root means ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ZuoyeManagerActivity_ViewBinding(final ZuoyeManagerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has another type; the string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mRvZuoyeManager = Utils.findRequiredViewAsType(source, R.id.rvZuoyeManager, "field 'mRvZuoyeManager'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewImageBack = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuzhi, "method 'onViewClicked'");
    viewTvBuzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ZuoyeManagerActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mRvZuoyeManager = null;
    target.mRefreshLayout = null;

    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTvBuzhi.setOnClickListener(null);
    viewTvBuzhi = null;
  }
}
