/*
 * Binds the fragment's RecyclerView field from the inflated view, failing if no view has the
 * recyclerView id, and clears the field again on unbind.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class HuajiFragment_ViewBinding implements Unbinder {
  private HuajiFragment target;

  public HuajiFragment_ViewBinding(HuajiFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HuajiFragment target = this.target;
    // A second unbind throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
