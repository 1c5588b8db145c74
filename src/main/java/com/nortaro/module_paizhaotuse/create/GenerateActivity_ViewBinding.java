/*
 * Wires GenerateActivity's views. The constructor looks up iv_result and both buttons in the given
 * root and routes both clicks to clicked; unbind reverses this by clearing the field and the
 * listeners.
 */
package com.nortaro.module_paizhaotuse.create;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_paizhaotuse.R;

public class GenerateActivity_ViewBinding implements Unbinder {
  private GenerateActivity target;

  private View ivBackView;

  private View tvSaveView;

  public GenerateActivity_ViewBinding(GenerateActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GenerateActivity_ViewBinding(final GenerateActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw if the id is absent, putting the quoted description in
    // the message.
    target.iv_result = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'iv_result'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'clicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GenerateActivity target = this.target;
    // A second unbind fails fast because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_result = null;

    // Removing the listeners drops the anonymous classes' references to target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
