/*
 * Wires a JiziShowActivity to its layout: fills the top bar and both lists, and routes clicks on
 * the auto-match and practice buttons to tv_auto and tv_write. The two button views are kept so
 * unbind can detach their listeners, and unbind nulls every bound field, after which the binding
 * cannot be reused.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.TopBar;

public class JiziShowActivity_ViewBinding implements Unbinder {
  private JiziShowActivity target;

  private View viewTvAuto;

  private View viewTvWrite;

  public JiziShowActivity_ViewBinding(JiziShowActivity target) {
    // Defaults the search root to the decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public JiziShowActivity_ViewBinding(final JiziShowActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mRvWord = Utils.findRequiredViewAsType(source, R.id.rv_word, "field 'mRvWord'", RecyclerView.class);
    target.mRvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'mRvSelect'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_auto, "method 'tv_auto'");
    viewTvAuto = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap does
    // not start two matches or open the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_auto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write, "method 'tv_write'");
    viewTvWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_write(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiziShowActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRvWord = null;
    target.mRvSelect = null;

    viewTvAuto.setOnClickListener(null);
    viewTvAuto = null;
    viewTvWrite.setOnClickListener(null);
    viewTvWrite = null;
  }
}
