/*
 * Connects the activity's views and clicks. The constructor finds each required view under the
 * given root, fills the eight view fields and routes clicks on five views to onViewClicked through
 * debouncing listeners. Those five clickable views are kept in fields so unbind can detach their
 * listeners. unbind nulls target first, so a second call throws IllegalStateException.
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

public class YixiangStudentAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private YixiangStudentAddActivity target;

  private View viewTvRight;

  private View viewImageBack;

  private View viewLlSex;

  private View viewLlXiaoqu;

  private View viewLlZhaoshengFrom;

  public YixiangStudentAddActivity_ViewBinding(YixiangStudentAddActivity target) {
    // Uses the window's decor view as the root, so every id must be somewhere in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public YixiangStudentAddActivity_ViewBinding(final YixiangStudentAddActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, and the quoted description names
    // the field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // tvRight is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'mEtName'", EditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'mTvSex'", TextView.class);
    target.mEtTelephone = Utils.findRequiredViewAsType(source, R.id.etTelephone, "field 'mEtTelephone'", EditText.class);
    target.mTvXiaoqu = Utils.findRequiredViewAsType(source, R.id.tvXiaoqu, "field 'mTvXiaoqu'", TextView.class);
    target.mTvZhaoshengFrom = Utils.findRequiredViewAsType(source, R.id.tvZhaoshengFrom, "field 'mTvZhaoshengFrom'", TextView.class);
    // The back image is only bound for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSex, "method 'onViewClicked'");
    viewLlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llXiaoqu, "method 'onViewClicked'");
    viewLlXiaoqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llZhaoshengFrom, "method 'onViewClicked'");
    viewLlZhaoshengFrom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YixiangStudentAddActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mFlBaseTitle = null;
    target.mEtName = null;
    target.mTvSex = null;
    target.mEtTelephone = null;
    target.mTvXiaoqu = null;
    target.mTvZhaoshengFrom = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewLlSex.setOnClickListener(null);
    viewLlSex = null;
    viewLlXiaoqu.setOnClickListener(null);
    viewLlXiaoqu = null;
    viewLlZhaoshengFrom.setOnClickListener(null);
    viewLlZhaoshengFrom = null;
  }
}
