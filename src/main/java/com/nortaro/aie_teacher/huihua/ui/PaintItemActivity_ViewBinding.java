/*
 * Connects PaintItemActivity's ivBack and recyclerView fields to views found under a source view,
 * and sends back-button clicks to onViewClicked through a debouncing listener. unbind clears both
 * fields and the click listener, and may be called only once.
 */
package com.nortaro.aie_teacher.huihua.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class PaintItemActivity_ViewBinding implements Unbinder {
  private PaintItemActivity target;

  private View view7f0a0518;

  public PaintItemActivity_ViewBinding(PaintItemActivity target) {
    // Without an explicit source, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PaintItemActivity_ViewBinding(final PaintItemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clicked view is kept so unbind can remove its listener.
    view7f0a0518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaintItemActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;

    view7f0a0518.setOnClickListener(null);
    view7f0a0518 = null;
  }
}
