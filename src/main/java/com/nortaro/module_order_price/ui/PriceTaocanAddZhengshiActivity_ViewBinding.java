/*
 * Binds the views of the activity's layout to the activity's fields and sends clicks on seven
 * views to its single onViewClicked method; unbind reverses both. The constructor looks up each id
 * under the given root view and stores the result in the matching activity field. A missing view,
 * or one of the wrong type, throws at once with a message naming the field or method. Each
 * clickable view is also kept in a private field here, so that unbind can detach its listener
 * after the activity's fields are cleared. The binding must be built after the layout is set, and
 * unbind can run only once.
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

public class PriceTaocanAddZhengshiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; that null is also how a second unbind call is
   * detected.
   */
  private PriceTaocanAddZhengshiActivity target;

  /**
   * The seven View fields hold each clicked view only so unbind can remove its listener; four of
   * them, the date rows, have no matching field on the activity.
   */
  private View imageBackView;

  private View tvZhengshiVipView;

  private View tvZhengshiSaveView;

  private View llZhengshiStartDateTaocanView;

  private View llZhengshiEndDateTaocanView;

  private View llZhengshiStartDateKeshiView;

  private View llZhengshiEndDateKeshiView;

  public PriceTaocanAddZhengshiActivity_ViewBinding(PriceTaocanAddZhengshiActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window; setContentView
    // must already have run, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PriceTaocanAddZhengshiActivity_ViewBinding(final PriceTaocanAddZhengshiActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a failed lookup reports
    // everything that depended on this id.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    imageBackView = view;
    // In ButterKnife, this listener ignores further clicks until a re-enable posted to the main
    // thread has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same onViewClicked with itself as argument, so the activity
        // must tell the views apart by id.
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one step; a view of another class throws an IllegalStateException
    // naming the field instead of failing later in the activity.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mEtZhengshiName = Utils.findRequiredViewAsType(source, R.id.etZhengshiName, "field 'mEtZhengshiName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvZhengshiVip, "field 'mTvZhengshiVip' and method 'onViewClicked'");
    target.mTvZhengshiVip = Utils.castView(view, R.id.tvZhengshiVip, "field 'mTvZhengshiVip'", TextView.class);
    tvZhengshiVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtZhengshiNum = Utils.findRequiredViewAsType(source, R.id.etZhengshiNum, "field 'mEtZhengshiNum'", EditText.class);
    target.mTvZhengshiTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvZhengshiTotalPrice, "field 'mTvZhengshiTotalPrice'", TextView.class);
    target.mEtZhengshiTotalSellPrice = Utils.findRequiredViewAsType(source, R.id.etZhengshiTotalSellPrice, "field 'mEtZhengshiTotalSellPrice'", EditText.class);
    target.mEtZhengshiGiveNum = Utils.findRequiredViewAsType(source, R.id.etZhengshiGiveNum, "field 'mEtZhengshiGiveNum'", EditText.class);
    target.mTvZhengshiStartDateTaocan = Utils.findRequiredViewAsType(source, R.id.tvZhengshiStartDateTaocan, "field 'mTvZhengshiStartDateTaocan'", TextView.class);
    target.mTvZhengshiEndDateTaocan = Utils.findRequiredViewAsType(source, R.id.tvZhengshiEndDateTaocan, "field 'mTvZhengshiEndDateTaocan'", TextView.class);
    target.mTvZhengshiStartDateKeshi = Utils.findRequiredViewAsType(source, R.id.tvZhengshiStartDateKeshi, "field 'mTvZhengshiStartDateKeshi'", TextView.class);
    target.mTvZhengshiEndDateKeshi = Utils.findRequiredViewAsType(source, R.id.tvZhengshiEndDateKeshi, "field 'mTvZhengshiEndDateKeshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvZhengshiSave, "field 'mTvZhengshiSave' and method 'onViewClicked'");
    target.mTvZhengshiSave = Utils.castView(view, R.id.tvZhengshiSave, "field 'mTvZhengshiSave'", TextView.class);
    tvZhengshiSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date rows are bound only for clicks, with no activity field, so only onViewClicked can
    // react to them.
    view = Utils.findRequiredView(source, R.id.llZhengshiStartDateTaocan, "method 'onViewClicked'");
    llZhengshiStartDateTaocanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llZhengshiEndDateTaocan, "method 'onViewClicked'");
    llZhengshiEndDateTaocanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llZhengshiStartDateKeshi, "method 'onViewClicked'");
    llZhengshiStartDateKeshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llZhengshiEndDateKeshi, "method 'onViewClicked'");
    llZhengshiEndDateKeshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceTaocanAddZhengshiActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call fails at the check above even if a later
    // line here throws.
    this.target = null;

    target.mImageBack = null;
    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mEtZhengshiName = null;
    target.mTvZhengshiVip = null;
    target.mEtZhengshiNum = null;
    target.mTvZhengshiTotalPrice = null;
    target.mEtZhengshiTotalSellPrice = null;
    target.mEtZhengshiGiveNum = null;
    target.mTvZhengshiStartDateTaocan = null;
    target.mTvZhengshiEndDateTaocan = null;
    target.mTvZhengshiStartDateKeshi = null;
    target.mTvZhengshiEndDateKeshi = null;
    target.mTvZhengshiSave = null;

    // Removing each listener drops the view's reference to the anonymous class, which holds the
    // activity, so the views no longer keep it alive.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvZhengshiVipView.setOnClickListener(null);
    tvZhengshiVipView = null;
    tvZhengshiSaveView.setOnClickListener(null);
    tvZhengshiSaveView = null;
    llZhengshiStartDateTaocanView.setOnClickListener(null);
    llZhengshiStartDateTaocanView = null;
    llZhengshiEndDateTaocanView.setOnClickListener(null);
    llZhengshiEndDateTaocanView = null;
    llZhengshiStartDateKeshiView.setOnClickListener(null);
    llZhengshiStartDateKeshiView = null;
    llZhengshiEndDateKeshiView.setOnClickListener(null);
    llZhengshiEndDateKeshiView = null;
  }
}
