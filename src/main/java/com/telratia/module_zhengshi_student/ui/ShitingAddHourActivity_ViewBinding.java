/*
 * Binds the add-hour activity's fields and click handler to views under a root view. Each view is
 * looked up by id as a required view of the expected type and assigned to the target's field. The
 * save text and the back image get debouncing click listeners that forward to onViewClicked. Those
 * two views are also kept in fields so unbind can detach their listeners. The one-argument
 * constructor uses the window's decor view as the root, and unbind nulls every bound field.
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

public class ShitingAddHourActivity_ViewBinding implements Unbinder {
  private ShitingAddHourActivity target;

  private View view2131624160;

  private View view2131624244;

  public ShitingAddHourActivity_ViewBinding(ShitingAddHourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShitingAddHourActivity_ViewBinding(final ShitingAddHourActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // tvRight both fills a field and receives a click handler, so it is looked up once and then
    // cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    view2131624244 = view;
    // A debouncing listener drops a second tap that arrives right after the first, and the first
    // tap is forwarded to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mEtHour = Utils.findRequiredViewAsType(source, R.id.etHour, "field 'mEtHour'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    view2131624160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShitingAddHourActivity target = this.target;
    // Clearing target marks the binding as released, so a second unbind fails here instead of
    // hitting views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mFlBaseTitle = null;
    target.mEtHour = null;

    // The views were kept in fields only so their listeners can be removed here, which stops
    // clicks reaching the released activity.
    view2131624244.setOnClickListener(null);
    view2131624244 = null;
    view2131624160.setOnClickListener(null);
    view2131624160 = null;
  }
}
