/*
 * Binds the poster web screen's views to fields of a PosterWebActivity and sends clicks on
 * iv_weixin, ivCircle, ivQq, ivZone and tvCancel to its onViewClicked. The constructor looks up
 * each view in the source tree and stores it on the target. Each clickable view is also kept in a
 * private field so that unbind can later detach its listener. unbind clears all of this and may
 * run only once.
 */
package com.telratia.moudle_yingxiao.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telratia.moudle_yingxiao.R;

public class PosterWebActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private PosterWebActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next four fields serve the same
   * purpose for the other clickable views.
   */
  private View view7f0c0861;

  private View view7f0c0b97;

  private View view7f0c064a;

  private View view7f0c0cf5;

  private View view7f0c0e39;

  public PosterWebActivity_ViewBinding(PosterWebActivity target) {
    // Uses the window's decor view as the search root, so each bound id may sit anywhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public PosterWebActivity_ViewBinding(final PosterWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view has another type, so the layout must contain every id bound here.
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.flWeb, "field 'flWeb'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'iv_weixin' and method 'onViewClicked'");
    target.iv_weixin = Utils.castView(view, R.id.iv_weixin, "field 'iv_weixin'", ImageView.class);
    view7f0c0861 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. All five clickable views share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sdwOne and, further down, llShow are bound without click listeners.
    target.sdwOne = Utils.findRequiredViewAsType(source, R.id.sdw_one, "field 'sdwOne'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.iv_circle, "field 'ivCircle' and method 'onViewClicked'");
    target.ivCircle = Utils.castView(view, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    view7f0c0b97 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    view7f0c064a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zone, "field 'ivZone' and method 'onViewClicked'");
    target.ivZone = Utils.castView(view, R.id.iv_zone, "field 'ivZone'", ImageView.class);
    view7f0c0cf5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view7f0c0e39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PosterWebActivity target = this.target;
    // Guards against a second unbind; target is copied to a local first so the field can be
    // cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWeb = null;
    target.iv_weixin = null;
    target.sdwOne = null;
    target.ivCircle = null;
    target.ivQq = null;
    target.ivZone = null;
    target.tvCancel = null;
    target.llShow = null;

    // Removing the anonymous listeners, which capture the target, keeps these views from holding
    // the activity reachable.
    view7f0c0861.setOnClickListener(null);
    view7f0c0861 = null;
    view7f0c0b97.setOnClickListener(null);
    view7f0c0b97 = null;
    view7f0c064a.setOnClickListener(null);
    view7f0c064a = null;
    view7f0c0cf5.setOnClickListener(null);
    view7f0c0cf5 = null;
    view7f0c0e39.setOnClickListener(null);
    view7f0c0e39 = null;
  }
}
