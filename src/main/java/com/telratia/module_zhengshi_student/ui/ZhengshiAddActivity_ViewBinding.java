/*
 * Connects ZhengshiAddActivity's annotated fields to views found by id and sends clicks on the
 * back icon, the confirm text and the add-lesson row to onViewClicked. The three clickable views
 * are kept so that unbind can detach their listeners after clearing the activity's fields.
 */
package com.telratia.module_zhengshi_student.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.module_zhengshi_student.R;

public class ZhengshiAddActivity_ViewBinding implements Unbinder {
  private ZhengshiAddActivity target;

  private View viewImageBack;

  private View viewTvRight;

  private View viewLlAddLesson;

  @UiThread
  public ZhengshiAddActivity_ViewBinding(ZhengshiAddActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhengshiAddActivity_ViewBinding(final ZhengshiAddActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // tvRight is both a field and a click target, so it is found once, cast to TextView and kept.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    // Each listener is a DebouncingOnClickListener, which drops clicks that arrive in quick
    // succession before passing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mRecyclerViewAddLesson = Utils.findRequiredViewAsType(source, R.id.recyclerViewAddLesson, "field 'mRecyclerViewAddLesson'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddLesson, "method 'onViewClicked'");
    viewLlAddLesson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhengshiAddActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mFlBaseTitle = null;
    target.mRecyclerViewAddLesson = null;

    // Detaching the listeners leaves the views holding no reference to the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewLlAddLesson.setOnClickListener(null);
    viewLlAddLesson = null;
  }
}
