/*
 * Binds SexCaiwuActivity to its layout: each annotated view is looked up under a root view, cast
 * and stored in the matching field, and the back and confirm views are hooked to onViewClicked.
 * The two clickable views are also kept here so that unbind can detach their listeners after
 * nulling the fields. unbind works once per binding.
 */
package com.nortaro.module_caiwu.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_caiwu.R;

public class SexCaiwuActivity_ViewBinding implements Unbinder {
  private SexCaiwuActivity target;

  private View viewe10;

  private View view1029;

  public SexCaiwuActivity_ViewBinding(SexCaiwuActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SexCaiwuActivity_ViewBinding(final SexCaiwuActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // Each required lookup fails with this description if the id is missing or the view has
    // another type, so the layout and the fields must match.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    viewe10 = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap does not post the event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    view1029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mRbNan = Utils.findRequiredViewAsType(source, R.id.rb_nan, "field 'mRbNan'", RadioButton.class);
    target.mRbNv = Utils.findRequiredViewAsType(source, R.id.rb_nv, "field 'mRbNv'", RadioButton.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    SexCaiwuActivity target = this.target;
    // target also marks the bound state: it is cleared on the first call, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mTvRight = null;
    target.mFlBaseTitle = null;
    target.mRbNan = null;
    target.mRbNv = null;
    target.mRgSex = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    viewe10.setOnClickListener(null);
    viewe10 = null;
    view1029.setOnClickListener(null);
    view1029 = null;
  }
}
