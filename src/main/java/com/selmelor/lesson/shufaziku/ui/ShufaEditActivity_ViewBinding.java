/*
 * Connects ShufaEditActivity's annotated fields and click handler to views in a layout. Each
 * required view is looked up by id and cast into the matching field of the target. The four
 * clickable ids get a debouncing listener that forwards to onViewClicked. The one-argument
 * constructor searches the window's decor view, so it works only after the activity's content view
 * is set. unbind nulls the fields and detaches the listeners, and it may run only once.
 */
package com.selmelor.lesson.shufaziku.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelor.lesson.R;

public class ShufaEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private ShufaEditActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners; ivGoXie has no field on the
   * activity, so viewGoXie is its only reference.
   */
  private View viewFinish;

  private View viewRight;

  private View viewLeft;

  private View viewGoXie;

  public ShufaEditActivity_ViewBinding(ShufaEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShufaEditActivity_ViewBinding(final ShufaEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mIvFinish' and method 'onViewClicked'");
    target.mIvFinish = Utils.castView(view, R.id.imageBack, "field 'mIvFinish'", ImageView.class);
    viewFinish = view;
    // DebouncingOnClickListener drops repeat clicks arriving before the first one has been
    // handled, then calls the activity's shared onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.ivLeft, "field 'mIvLeft'", ImageView.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are not clickable, so they only need a lookup with a type check.
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mEtContentXie = Utils.findRequiredViewAsType(source, R.id.etContentXie, "field 'mEtContentXie'", EditText.class);
    target.mTvYuyinXie = Utils.findRequiredViewAsType(source, R.id.tvYuyinXie, "field 'mTvYuyinXie'", TextView.class);
    target.mIvHuatongXie = Utils.findRequiredViewAsType(source, R.id.ivHuatongXie, "field 'mIvHuatongXie'", ImageView.class);
    target.mLlYuyinXie = Utils.findRequiredViewAsType(source, R.id.llYuyinXie, "field 'mLlYuyinXie'", LinearLayout.class);
    // ivGoXie is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.ivGoXie, "method 'onViewClicked'");
    viewGoXie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShufaEditActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFinish = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvLeft = null;
    target.mFlBaseTitle = null;
    target.mEtContentXie = null;
    target.mTvYuyinXie = null;
    target.mIvHuatongXie = null;
    target.mLlYuyinXie = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewGoXie.setOnClickListener(null);
    viewGoXie = null;
  }
}
