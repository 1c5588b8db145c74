/*
 * Connects PaikeAddStudentActivity to its layout. The constructor looks up each required view by
 * id, assigns it to the matching field, and registers a debouncing click listener that forwards to
 * onViewClicked on the back, filter and confirm views. unbind reverses this by nulling the fields
 * and detaching the listeners.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class PaikeAddStudentActivity_ViewBinding implements Unbinder {
  private PaikeAddStudentActivity target;

  /**
   * Holds the back view so that unbind can detach its listener.
   */
  private View view7f0a03cf;

  /**
   * Holds the filter view so that unbind can detach its listener.
   */
  private View view7f0a06a6;

  /**
   * Holds the confirm view so that unbind can detach its listener.
   */
  private View view7f0a0c10;

  @UiThread
  public PaikeAddStudentActivity_ViewBinding(PaikeAddStudentActivity target) {
    // For an activity, the views are searched under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaikeAddStudentActivity_ViewBinding(final PaikeAddStudentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mEtSousuo = Utils.findRequiredViewAsType(source, R.id.etSousuo, "field 'mEtSousuo'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvStudentNum = Utils.findRequiredViewAsType(source, R.id.tvStudentNum, "field 'mTvStudentNum'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    view7f0a03cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShaixuan, "method 'onViewClicked'");
    view7f0a06a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSure, "method 'onViewClicked'");
    view7f0a0c10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaikeAddStudentActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtSousuo = null;
    target.mRecyclerView = null;
    target.mTvStudentNum = null;
    target.mRefreshLayout = null;

    view7f0a03cf.setOnClickListener(null);
    view7f0a03cf = null;
    view7f0a06a6.setOnClickListener(null);
    view7f0a06a6 = null;
    view7f0a0c10.setOnClickListener(null);
    view7f0a0c10 = null;
  }
}
