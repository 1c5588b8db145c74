/*
 * Connects StudentAddCaiwuActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each required view, stores it in the matching target field, and
 * for the five clickable views attaches a debouncing listener that forwards to onViewClicked. It
 * keeps those five views so unbind can later detach their listeners. unbind clears the target,
 * every bound field and every listener, and may run only once.
 */
package com.nortaro.module_caiwu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_caiwu.R;

public class StudentAddCaiwuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private StudentAddCaiwuActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove them.
   */
  private View view1029;

  private View viewe10;

  private View viewe83;

  private View viewe84;

  private View viewe85;

  public StudentAddCaiwuActivity_ViewBinding(StudentAddCaiwuActivity target) {
    // Binds against the activity's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StudentAddCaiwuActivity_ViewBinding(final StudentAddCaiwuActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field or method if the id is absent from the
    // layout.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    view1029 = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap does not trigger two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    viewe10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mEtCaiwuName = Utils.findRequiredViewAsType(source, R.id.etCaiwuName, "field 'mEtCaiwuName'", EditText.class);
    target.mTvCaiwuSex = Utils.findRequiredViewAsType(source, R.id.tvCaiwuSex, "field 'mTvCaiwuSex'", TextView.class);
    target.mEtCaiwuTelephone = Utils.findRequiredViewAsType(source, R.id.etCaiwuTelephone, "field 'mEtCaiwuTelephone'", EditText.class);
    target.mTvCaiwuXiaoqu = Utils.findRequiredViewAsType(source, R.id.tvCaiwuXiaoqu, "field 'mTvCaiwuXiaoqu'", TextView.class);
    target.mTvCaiwuZhaoshengFrom = Utils.findRequiredViewAsType(source, R.id.tvCaiwuZhaoshengFrom, "field 'mTvCaiwuZhaoshengFrom'", TextView.class);
    // These three rows are bound only for clicks and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.llCaiwuSex, "method 'onViewClicked'");
    viewe83 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCaiwuXiaoqu, "method 'onViewClicked'");
    viewe84 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCaiwuZhaoshengFrom, "method 'onViewClicked'");
    viewe85 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudentAddCaiwuActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mImageBack = null;
    target.mFlBaseTitle = null;
    target.mEtCaiwuName = null;
    target.mTvCaiwuSex = null;
    target.mEtCaiwuTelephone = null;
    target.mTvCaiwuXiaoqu = null;
    target.mTvCaiwuZhaoshengFrom = null;

    // Listeners are removed so the views no longer hold the activity through them.
    view1029.setOnClickListener(null);
    view1029 = null;
    viewe10.setOnClickListener(null);
    viewe10 = null;
    viewe83.setOnClickListener(null);
    viewe83 = null;
    viewe84.setOnClickListener(null);
    viewe84 = null;
    viewe85.setOnClickListener(null);
    viewe85 = null;
  }
}
