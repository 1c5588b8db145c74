/*
 * Connects JiaoxueAllCampusActivity's recyclerViewAllCampus field to the R.id.recyclerView view
 * and clears it again later. The one-argument constructor searches the activity's decor view.
 * unbind() may run only once.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class JiaoxueAllCampusActivity_ViewBinding implements Unbinder {
  private JiaoxueAllCampusActivity target;

  public JiaoxueAllCampusActivity_ViewBinding(JiaoxueAllCampusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiaoxueAllCampusActivity_ViewBinding(JiaoxueAllCampusActivity target, View source) {
    this.target = target;

    // This throws if the view is missing or is not a RecyclerView.
    target.recyclerViewAllCampus = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewAllCampus'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JiaoxueAllCampusActivity target = this.target;
    // A second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewAllCampus = null;
  }
}
