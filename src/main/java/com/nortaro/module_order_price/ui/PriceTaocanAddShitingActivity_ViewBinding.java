/*
 * Connects PriceTaocanAddShitingActivity to its layout: it looks up each annotated view by id in a
 * source view, casts it to the field's type and assigns it to the activity. The back, start-date,
 * end-date and save views get debounced click listeners that all call onViewClicked. unbind undoes
 * both steps and can run only once.
 */
package com.nortaro.module_order_price.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_order_price.R;

public class PriceTaocanAddShitingActivity_ViewBinding implements Unbinder {
  private PriceTaocanAddShitingActivity target;

  /**
   * Click targets kept so that unbind can remove their listeners.
   */
  private View viewImageBack;

  private View viewShitingStartDate;

  private View viewShitingEndDate;

  private View viewShitingSave;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity.
   */
  public PriceTaocanAddShitingActivity_ViewBinding(PriceTaocanAddShitingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings passed with each lookup name the field and method for the error raised
   * when a required view is missing or has the wrong type.
   */
  public PriceTaocanAddShitingActivity_ViewBinding(final PriceTaocanAddShitingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    viewImageBack = view;
    // The debouncing listener ignores a click that arrives in the same burst as the previous one,
    // so a quick double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mEtShitingName = Utils.findRequiredViewAsType(source, R.id.etShitingName, "field 'mEtShitingName'", EditText.class);
    target.mEtShitingPrice = Utils.findRequiredViewAsType(source, R.id.etShitingPrice, "field 'mEtShitingPrice'", EditText.class);
    target.mEtShitingNum = Utils.findRequiredViewAsType(source, R.id.etShitingNum, "field 'mEtShitingNum'", EditText.class);
    target.mTvShitingStartDate = Utils.findRequiredViewAsType(source, R.id.tvShitingStartDate, "field 'mTvShitingStartDate'", TextView.class);
    target.mTvShitingEndDate = Utils.findRequiredViewAsType(source, R.id.tvShitingEndDate, "field 'mTvShitingEndDate'", TextView.class);
    // These three views are bound only for clicks and are not stored in activity fields.
    view = Utils.findRequiredView(source, R.id.llShitingStartDate, "method 'onViewClicked'");
    viewShitingStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShitingEndDate, "method 'onViewClicked'");
    viewShitingEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShitingSave, "method 'onViewClicked'");
    viewShitingSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls the activity's view fields and removes the click listeners so the views no longer
   * reference the activity.
   */
  @Override
  public void unbind() {
    PriceTaocanAddShitingActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mEtShitingName = null;
    target.mEtShitingPrice = null;
    target.mEtShitingNum = null;
    target.mTvShitingStartDate = null;
    target.mTvShitingEndDate = null;

    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewShitingStartDate.setOnClickListener(null);
    viewShitingStartDate = null;
    viewShitingEndDate.setOnClickListener(null);
    viewShitingEndDate = null;
    viewShitingSave.setOnClickListener(null);
    viewShitingSave = null;
  }
}
