/*
 * Finds the fragment's RecyclerView under the source view and stores it in the fragment's field,
 * throwing if the id is missing or the view is of the wrong type. unbind clears that field and may
 * run only once; a second call throws IllegalStateException.
 */
package com.nortaro.aie_teacher.huihua.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class PaintFragment_ViewBinding implements Unbinder {
  private PaintFragment target;

  @UiThread
  public PaintFragment_ViewBinding(PaintFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
