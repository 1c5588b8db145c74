/*
 * Looks up the top bar and the RecyclerView of a JiZiActivity in the given view tree and assigns
 * them to the activity's fields; unbind clears them again.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.TopBar;

public class JiZiActivity_ViewBinding implements Unbinder {
  private JiZiActivity target;

  public JiZiActivity_ViewBinding(JiZiActivity target) {
    // With no source given, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JiZiActivity_ViewBinding(JiZiActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mRvJizi = Utils.findRequiredViewAsType(source, R.id.rv_jizi, "field 'mRvJizi'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JiZiActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRvJizi = null;
  }
}
