/*
 * Connects ResultToZiActivity to its layout. The constructor looks up the header text and the list
 * by id and stores them in the activity's fields, then gives the back control a debounced click
 * listener that calls onClick. unbind reverses all of this exactly once: it clears the fields and
 * the listener, and a second call throws.
 */
package com.nortaro.module_zijian.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_zijian.R;

/**
 * Binds the character and its glyph list and routes the back click to onClick.
 */
public class ResultToZiActivity_ViewBinding implements Unbinder {
  private ResultToZiActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back control.
   */
  private View viewFlBack;

  @UiThread
  public ResultToZiActivity_ViewBinding(ResultToZiActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultToZiActivity_ViewBinding(final ResultToZiActivity target, View source) {
    this.target = target;

    View view;
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    viewFlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultToZiActivity target = this.target;
    // target is nulled by the first unbind, so this guard turns a repeated call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWord = null;
    target.recyclerView = null;

    viewFlBack.setOnClickListener(null);
    viewFlBack = null;
  }
}
