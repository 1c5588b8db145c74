/*
 * Butter Knife view binding for InputActivity: the constructor looks up each required view by id,
 * stores it in the activity's field, and routes clicks on six views to onViewClicked through
 * debouncing listeners. The view references are kept here only so unbind can detach those
 * listeners and null every field. Binding must happen before the activity touches its views, and
 * unbind may run only once.
 */
package com.selmelor.calligraphy.workbook.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelor.calligraphy.R;

public class InputActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also the marker for a second call.
   */
  private InputActivity target;

  /**
   * Clicked views kept so unbind can remove their listeners.
   */
  private View viewImageBack;

  private View viewIvLeft;

  private View viewIvRight;

  private View viewLlYuyin;

  private View viewIvClear;

  private View viewIvGo;

  public InputActivity_ViewBinding(InputActivity target) {
    // With no source view, the lookup runs over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InputActivity_ViewBinding(final InputActivity target, View source) {
    this.target = target;

    View view;
    target.mFlTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlTitle'", FrameLayout.class);
    // A missing view makes the lookup throw, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.imageBack, "field 'mIvBack'", ImageView.class);
    viewImageBack = view;
    // The debouncing listener ignores further clicks until the main thread posts its re-enable, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvHuatong = Utils.findRequiredViewAsType(source, R.id.ivHuatong, "field 'mIvHuatong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.ivLeft, "field 'mIvLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvYuyin = Utils.findRequiredViewAsType(source, R.id.tvYuyin, "field 'mTvYuyin'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'mEtContent'", EditText.class);
    // llYuyin gets a click route here, yet the activity's touch listener consumes its events
    // first.
    view = Utils.findRequiredView(source, R.id.llYuyin, "field 'mLiYuyin' and method 'onViewClicked'");
    target.mLiYuyin = Utils.castView(view, R.id.llYuyin, "field 'mLiYuyin'", LinearLayout.class);
    viewLlYuyin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivClear and ivGo have no field; they are looked up only to attach the click route.
    view = Utils.findRequiredView(source, R.id.ivClear, "method 'onViewClicked'");
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGo, "method 'onViewClicked'");
    viewIvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InputActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlTitle = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvHuatong = null;
    target.mIvLeft = null;
    target.mIvRight = null;
    target.mTvYuyin = null;
    target.mEtContent = null;
    target.mLiYuyin = null;

    // Listeners are detached so the views no longer hold the activity after unbinding.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewLlYuyin.setOnClickListener(null);
    viewLlYuyin = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewIvGo.setOnClickListener(null);
    viewIvGo = null;
  }
}
