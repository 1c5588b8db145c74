/*
 * Binds the help screen's title, back image, title bar and radio views into the activity's fields,
 * and routes clicks on the back image to onViewClicked(). unbind clears every field and detaches
 * the listener; a second call throws.
 */
package com.telratia.moudle_yingxiao.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.moudle_yingxiao.R;

public class YingxiaoVideoQuestionActivity_ViewBinding implements Unbinder {
  private YingxiaoVideoQuestionActivity target;

  private View imageBackView;

  public YingxiaoVideoQuestionActivity_ViewBinding(YingxiaoVideoQuestionActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public YingxiaoVideoQuestionActivity_ViewBinding(final YingxiaoVideoQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.imageBack, "field 'mIvBack'", ImageView.class);
    // Kept so unbind can remove the listener.
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mRadioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'mRadioButton1'", RadioButton.class);
    target.mRadioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'mRadioButton2'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    YingxiaoVideoQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mFlBaseTitle = null;
    target.mRadioButton1 = null;
    target.mRadioButton2 = null;
    target.mRadioGroup = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
