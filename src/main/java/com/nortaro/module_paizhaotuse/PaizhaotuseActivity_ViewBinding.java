/*
 * Binds PaizhaotuseActivity's three view fields to views in its layout and sends clicks on four
 * views to its single clicked method; unbind reverses both. Each lookup starts from the given root
 * view, which is the window's decor view by default. A required view that is missing or of the
 * wrong type throws with a message naming the field or method. Clicked views are kept in private
 * fields so unbind can remove their listeners.
 */
package com.nortaro.module_paizhaotuse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaizhaotuseActivity_ViewBinding implements Unbinder {
  private PaizhaotuseActivity target;

  private View iv_on_offView;

  private View drawView;

  private View scanView;

  private View ivBackView;

  public PaizhaotuseActivity_ViewBinding(PaizhaotuseActivity target) {
    // Uses the decor view as root, so setContentView must have run before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public PaizhaotuseActivity_ViewBinding(final PaizhaotuseActivity target, View source) {
    this.target = target;

    View view;
    // iv_pic is bound as a field only and gets no click listener.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_on_off, "field 'iv_on_off' and method 'clicked'");
    target.iv_on_off = Utils.castView(view, R.id.iv_on_off, "field 'iv_on_off'", ImageView.class);
    iv_on_offView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call clicked with themselves, and the activity tells them apart by id.
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw, "field 'mTvDraw' and method 'clicked'");
    target.mTvDraw = Utils.castView(view, R.id.draw, "field 'mTvDraw'", TextView.class);
    drawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    // scan and iv_back are bound only for clicks, with no activity field.
    view = Utils.findRequiredView(source, R.id.scan, "method 'clicked'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaizhaotuseActivity target = this.target;
    // A second unbind throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.iv_on_off = null;
    target.mTvDraw = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // activity.
    iv_on_offView.setOnClickListener(null);
    iv_on_offView = null;
    drawView.setOnClickListener(null);
    drawView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
