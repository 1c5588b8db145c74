/*
 * Fills DrawEntrance2Activity's RecyclerView and back-button fields from its view tree, and unbind
 * nulls them. unbind may run only once, since a second call throws.
 */
package com.nortaro.aie_teacher.draw.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class DrawEntrance2Activity_ViewBinding implements Unbinder {
  private DrawEntrance2Activity target;

  public DrawEntrance2Activity_ViewBinding(DrawEntrance2Activity target) {
    // With no explicit root, lookups start at the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DrawEntrance2Activity_ViewBinding(DrawEntrance2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType stops with an exception naming the field if the id is not found or
    // the view has another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrawEntrance2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.imageBack = null;
  }
}
