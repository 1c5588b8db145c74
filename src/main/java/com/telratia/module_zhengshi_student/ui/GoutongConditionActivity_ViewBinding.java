/*
 * Binds the views of GoutongConditionActivity. Each required id is looked up under the source
 * view, cast to its widget type and stored in the activity's fields. The back image and the
 * right-hand text both send clicks to target.onViewClicked through a debouncing listener. unbind()
 * undoes this once: it clears the fields, removes both listeners and drops the references, and a
 * second call throws.
 */
package com.telratia.module_zhengshi_student.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.module_zhengshi_student.R;

public class GoutongConditionActivity_ViewBinding implements Unbinder {
  /**
   * A non-null value marks the binding as live; unbind sets it to null so that a repeated unbind
   * is detected.
   */
  private GoutongConditionActivity target;

  /**
   * The clickable view is kept here so that unbind can detach its listener after the activity
   * fields are cleared.
   */
  private View viewImageBack;

  private View viewTvRight;

  public GoutongConditionActivity_ViewBinding(GoutongConditionActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public GoutongConditionActivity_ViewBinding(final GoutongConditionActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it goes into the error that is raised
    // if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.imageBack, "field 'mIvBack'", ImageView.class);
    viewImageBack = view;
    // The debouncing listener drops a rapid repeat tap, so one burst of taps runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mRgGoutongType = Utils.findRequiredViewAsType(source, R.id.RgGoutongType, "field 'mRgGoutongType'", RadioGroup.class);
    target.mRgGoutongYixiangDu = Utils.findRequiredViewAsType(source, R.id.RgGoutongYixiangDu, "field 'mRgGoutongYixiangDu'", RadioGroup.class);
    target.mRbPhone = Utils.findRequiredViewAsType(source, R.id.rbPhone, "field 'mRbPhone'", RadioButton.class);
    target.mRbInterview = Utils.findRequiredViewAsType(source, R.id.rbInterview, "field 'mRbInterview'", RadioButton.class);
    target.mRbWeixin = Utils.findRequiredViewAsType(source, R.id.rbWeixin, "field 'mRbWeixin'", RadioButton.class);
    target.mRbQQ = Utils.findRequiredViewAsType(source, R.id.rbQQ, "field 'mRbQQ'", RadioButton.class);
    target.mRbYixiangA = Utils.findRequiredViewAsType(source, R.id.rbYixiangA, "field 'mRbYixiangA'", RadioButton.class);
    target.mRbYixiangB = Utils.findRequiredViewAsType(source, R.id.rbYixiangB, "field 'mRbYixiangB'", RadioButton.class);
    target.mRbYixiangC = Utils.findRequiredViewAsType(source, R.id.rbYixiangC, "field 'mRbYixiangC'", RadioButton.class);
  }

  @Override
  public void unbind() {
    GoutongConditionActivity target = this.target;
    // A second unbind fails here instead of dereferencing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mFlBaseTitle = null;
    target.mRgGoutongType = null;
    target.mRgGoutongYixiangDu = null;
    target.mRbPhone = null;
    target.mRbInterview = null;
    target.mRbWeixin = null;
    target.mRbQQ = null;
    target.mRbYixiangA = null;
    target.mRbYixiangB = null;
    target.mRbYixiangC = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
