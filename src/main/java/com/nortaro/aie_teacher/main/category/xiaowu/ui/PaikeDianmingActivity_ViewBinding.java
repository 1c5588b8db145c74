/*
 * Connects the activity's annotated fields and its click handler to the views in its layout. The
 * two-argument constructor finds each required view by id, casts it to the field's type and
 * assigns it. For each of the six clickable ids, it installs a debouncing listener that forwards
 * to onViewClicked. The one-argument constructor uses the window's decor view as the lookup root,
 * so the layout must already be set. unbind clears every field and listener and may run only once.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class PaikeDianmingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; that null is how a second unbind call is detected.
   */
  private PaikeDianmingActivity target;

  /**
   * Each clickable view is kept in its own field only so unbind can detach its listener later.
   */
  private View view7f0a0bb9;

  private View view7f0a04ce;

  private View view7f0a04cf;

  private View view7f0a011d;

  private View view7f0a0640;

  private View view7f0a03cf;

  public PaikeDianmingActivity_ViewBinding(PaikeDianmingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of lookups does not matter. Every lookup is required, so a layout without one of
   * these ids fails here instead of leaving a null field.
   */
  public PaikeDianmingActivity_ViewBinding(final PaikeDianmingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or has another
    // type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mTvDate'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
    // Views that are both a field and a click target are found once, cast into the field, stored
    // for unbind, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    view7f0a0bb9 = view;
    // The debouncing listener drops rapid repeat clicks, which protects actions such as the upload
    // button from double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tvPeopleNum, "field 'mTvPeopleNum'", TextView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'mTvTeacherName'", TextView.class);
    target.mTvClassroomName = Utils.findRequiredViewAsType(source, R.id.tvClassroomName, "field 'mTvClassroomName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivStudentAdd, "field 'mIvStudentAdd' and method 'onViewClicked'");
    target.mIvStudentAdd = Utils.castView(view, R.id.ivStudentAdd, "field 'mIvStudentAdd'", ImageView.class);
    view7f0a04ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivStudentRemove, "field 'mIvStudentRemove' and method 'onViewClicked'");
    target.mIvStudentRemove = Utils.castView(view, R.id.ivStudentRemove, "field 'mIvStudentRemove'", ImageView.class);
    view7f0a04cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btnSure, "field 'mBtnSure'", Button.class);
    view7f0a011d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDeductHour, "field 'mLlDeductHour' and method 'onViewClicked'");
    target.mLlDeductHour = Utils.castView(view, R.id.llDeductHour, "field 'mLlDeductHour'", LinearLayout.class);
    view7f0a0640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imageBack is bound only to the click method, so no activity field is assigned. The stored
    // view is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    view7f0a03cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called twice. It nulls the view fields so the activity no
   * longer holds them, then removes each click listener so no later click reaches onViewClicked.
   */
  @Override
  public void unbind() {
    PaikeDianmingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mTvDate = null;
    target.mTvTime = null;
    target.mTvRight = null;
    target.mTvPeopleNum = null;
    target.mTvTeacherName = null;
    target.mTvClassroomName = null;
    target.mRecyclerView = null;
    target.mIvStudentAdd = null;
    target.mIvStudentRemove = null;
    target.mBtnSure = null;
    target.mLlDeductHour = null;

    view7f0a0bb9.setOnClickListener(null);
    view7f0a0bb9 = null;
    view7f0a04ce.setOnClickListener(null);
    view7f0a04ce = null;
    view7f0a04cf.setOnClickListener(null);
    view7f0a04cf = null;
    view7f0a011d.setOnClickListener(null);
    view7f0a011d = null;
    view7f0a0640.setOnClickListener(null);
    view7f0a0640 = null;
    view7f0a03cf.setOnClickListener(null);
    view7f0a03cf = null;
  }
}
