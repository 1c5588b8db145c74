/*
 * Connects StudentTingkeActivity's annotated fields to views found by ID in a source view. It
 * routes clicks on the back icon, the two date rows and the confirm view to onViewClicked. Each of
 * those four clickable views is also kept in its own field, so unbind can detach its listener.
 * unbind nulls the activity's view fields and the listeners and may run only once per binding.
 */
package com.telratia.module_zhengshi_student.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.module_zhengshi_student.R;

public class StudentTingkeActivity_ViewBinding implements Unbinder {
  private StudentTingkeActivity target;

  private View viewImageBack;

  private View viewRlTingkeStartDate;

  private View viewRlTingkeEndDate;

  private View viewTvTingkeSure;

  public StudentTingkeActivity_ViewBinding(StudentTingkeActivity target) {
    // The one-argument form searches the activity's window decor view, so it must be created after
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public StudentTingkeActivity_ViewBinding(final StudentTingkeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent from source, and castView throws when the view
    // is not of the field's type. The description string names the field in that error.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    viewImageBack = view;
    // DebouncingOnClickListener drops further clicks that arrive right after one is handled, which
    // keeps a double tap from running onViewClicked twice, for example submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mTvTingkeStartDate = Utils.findRequiredViewAsType(source, R.id.tvTingkeStartDate, "field 'mTvTingkeStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlTingkeStartDate, "field 'mRlTingkeStartDate' and method 'onViewClicked'");
    target.mRlTingkeStartDate = Utils.castView(view, R.id.rlTingkeStartDate, "field 'mRlTingkeStartDate'", RelativeLayout.class);
    viewRlTingkeStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTingkeEndDate = Utils.findRequiredViewAsType(source, R.id.tvTingkeEndDate, "field 'mTvTingkeEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlTingkeEndDate, "field 'mRlTingkeEndDate' and method 'onViewClicked'");
    target.mRlTingkeEndDate = Utils.castView(view, R.id.rlTingkeEndDate, "field 'mRlTingkeEndDate'", RelativeLayout.class);
    viewRlTingkeEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtTingkeContent = Utils.findRequiredViewAsType(source, R.id.etTingkeContent, "field 'mEtTingkeContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvTingkeSure, "field 'mTvTingkeSure' and method 'onViewClicked'");
    target.mTvTingkeSure = Utils.castView(view, R.id.tvTingkeSure, "field 'mTvTingkeSure'", TextView.class);
    viewTvTingkeSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StudentTingkeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mTvTingkeStartDate = null;
    target.mRlTingkeStartDate = null;
    target.mTvTingkeEndDate = null;
    target.mRlTingkeEndDate = null;
    target.mEtTingkeContent = null;
    target.mTvTingkeSure = null;

    // Listeners are removed through the saved views, not through the activity fields, which were
    // just set to null.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewRlTingkeStartDate.setOnClickListener(null);
    viewRlTingkeStartDate = null;
    viewRlTingkeEndDate.setOnClickListener(null);
    viewRlTingkeEndDate = null;
    viewTvTingkeSure.setOnClickListener(null);
    viewTvTingkeSure = null;
  }
}
