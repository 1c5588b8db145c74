/*
 * Wires MyZiTieActivity to its layout: four views go into the activity's fields, and four
 * clickable views forward taps to the activity's single onViewClicked, which must tell them apart
 * by view id. Each clickable view is also kept in a field here so unbind can remove its listener.
 * The one-argument constructor searches the window's decor view, so it must run after the content
 * view is set.
 */
package com.selmelor.calligraphy.workbook.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelor.calligraphy.R;

/**
 * Binds MyZiTieActivity's views and routes its four clicks to onViewClicked. unbind undoes both.
 */
public class MyZiTieActivity_ViewBinding implements Unbinder {
  private MyZiTieActivity target;

  private View viewTvRight;

  private View viewImageBack;

  private View viewTvCancel;

  private View viewTvDelete;

  public MyZiTieActivity_ViewBinding(MyZiTieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyZiTieActivity_ViewBinding(final MyZiTieActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // tvRight is both stored in a field and made clickable, so it is found once and then cast
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    // DebouncingOnClickListener ignores a tap that comes while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlBianji = Utils.findRequiredViewAsType(source, R.id.llBianji, "field 'mLlBianji'", LinearLayout.class);
    // imageBack, tvCancel and tvDelete have no field in the activity; only their click listeners
    // are bound.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onViewClicked'");
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyZiTieActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRecyclerView = null;
    target.mLlBianji = null;

    // Listeners are removed before the view references are dropped, so these views stop calling
    // into the activity after unbind.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
