/*
 * Connects LessonListActivity's annotated fields and click handler to the views of its layout, and
 * detaches them again. The constructor looks up each required view, stores it in the activity's
 * fields, and gives the four clickable views listeners that forward to onViewClicked. unbind nulls
 * the fields and removes those listeners in one pass.
 */
package com.selmelor.calligraphy.workbook.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.calligraphy.R;

public class LessonListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it, so a second unbind call fails its check.
   */
  private LessonListActivity target;

  /**
   * These four view fields are kept only so that unbind can clear the click listeners attached in
   * the constructor.
   */
  private View view7f0a01ba;

  private View view7f0a0207;

  private View view7f0a0234;

  private View view7f0a0229;

  public LessonListActivity_ViewBinding(LessonListActivity target) {
    // Uses the window's decor view as the root in which the bound views are searched.
    this(target, target.getWindow().getDecorView());
  }

  public LessonListActivity_ViewBinding(final LessonListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvCurrStudy = Utils.findRequiredViewAsType(source, R.id.ivCurrStudy, "field 'mIvCurrStudy'", SimpleDraweeView.class);
    target.mTvCurrStudy = Utils.findRequiredViewAsType(source, R.id.tvCurrStudy, "field 'mTvCurrStudy'", TextView.class);
    // flCurrStudy is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, stored for unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.flCurrStudy, "field 'mFlCurrStudy' and method 'onViewClicked'");
    target.mFlCurrStudy = Utils.castView(view, R.id.flCurrStudy, "field 'mFlCurrStudy'", FrameLayout.class);
    view7f0a0229 = view;
    // ButterKnife's debouncing listener suppresses repeated clicks that arrive together, so one
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    view7f0a01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoStudy, "method 'onViewClicked'");
    view7f0a0234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseStudy, "method 'onViewClicked'");
    view7f0a0207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LessonListActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind is caught here instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mIvCurrStudy = null;
    target.mTvCurrStudy = null;
    target.mFlCurrStudy = null;
    target.mScrollView = null;

    // Removing the listeners stops the views from keeping a reference back to the activity.
    view7f0a0229.setOnClickListener(null);
    view7f0a0229 = null;
    view7f0a01ba.setOnClickListener(null);
    view7f0a01ba = null;
    view7f0a0234.setOnClickListener(null);
    view7f0a0234 = null;
    view7f0a0207.setOnClickListener(null);
    view7f0a0207 = null;
  }
}
