/*
 * Finds an activity's views under a root view and wires their clicks, then releases them later.
 * The one-argument constructor uses the window's decor view as that root. The second constructor
 * keeps each clickable view so unbind can detach its listener.
 */
package com.telratia.module_zhengshi_student.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.module_zhengshi_student.R;

/**
 * Binds the title, right action, title frame and list of KechengClassQianActivity. Clicks on tvRight
 * and imageBack go to onViewClicked.
 */
public class KechengClassQianActivity_ViewBinding implements Unbinder {
  private KechengClassQianActivity target;

  private View tvRightView;

  private View imageBackView;

  public KechengClassQianActivity_ViewBinding(KechengClassQianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KechengClassQianActivity_ViewBinding(final KechengClassQianActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // findRequiredView throws if the id is missing, and this description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // imageBack has no field on the target; the view is kept only so its listener can be cleared
    // in unbind.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KechengClassQianActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mFlBaseTitle = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
