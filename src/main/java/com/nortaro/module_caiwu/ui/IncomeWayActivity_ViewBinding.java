/*
 * Connects IncomeWayActivity's annotated views and its click handling. The constructor looks each
 * id up in the source view, stores the view in the activity's field and routes clicks on the back,
 * Yinlian, cash and confirm views to onClick(). unbind() undoes all of this, and it can run only
 * once.
 */
package com.nortaro.module_caiwu.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.weight.RoundCheckBox;

public class IncomeWayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses that null to detect a second call.
   */
  private IncomeWayActivity target;

  /**
   * The clickable views are kept only so that unbind() can remove their listeners; tvSurePay has
   * no activity field, so its view is held only here.
   */
  private View imageBackClick;
  private View flYinlianClick;
  private View flXianjinClick;
  private View tvSurePayClick;

  public IncomeWayActivity_ViewBinding(IncomeWayActivity target) {
    // With no explicit source, the search runs over the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeWayActivity_ViewBinding(final IncomeWayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method if the
    // layout lacks the id, so a missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onClick'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    imageBackClick = view;
    // DebouncingOnClickListener ignores further taps until a re-enable posted after each click has
    // run, and only then forwards the view to onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'mTvPayMoney'", TextView.class);
    target.mCbYinlian = Utils.findRequiredViewAsType(source, R.id.cbYinlian, "field 'mCbYinlian'", RoundCheckBox.class);
    view = Utils.findRequiredView(source, R.id.flYinlian, "field 'mFlYinlian' and method 'onClick'");
    target.mFlYinlian = Utils.castView(view, R.id.flYinlian, "field 'mFlYinlian'", FrameLayout.class);
    flYinlianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCbXianjin = Utils.findRequiredViewAsType(source, R.id.cbXianjin, "field 'mCbXianjin'", RoundCheckBox.class);
    view = Utils.findRequiredView(source, R.id.flXianjin, "field 'mFlXianjin' and method 'onClick'");
    target.mFlXianjin = Utils.castView(view, R.id.flXianjin, "field 'mFlXianjin'", FrameLayout.class);
    flXianjinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSurePay, "method 'onClick'");
    tvSurePayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeWayActivity target = this.target;
    // A second unbind() throws here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mTvPayMoney = null;
    target.mCbYinlian = null;
    target.mFlYinlian = null;
    target.mCbXianjin = null;
    target.mFlXianjin = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    imageBackClick.setOnClickListener(null);
    imageBackClick = null;
    flYinlianClick.setOnClickListener(null);
    flYinlianClick = null;
    flXianjinClick.setOnClickListener(null);
    flXianjinClick = null;
    tvSurePayClick.setOnClickListener(null);
    tvSurePayClick = null;
  }
}
