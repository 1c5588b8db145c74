/*
 * Wires InputActivity's text box, voice row, voice label and result list to their views, and
 * routes both the back arrow and the search icon to the single onViewClicked, which tells them
 * apart by view id. The two clickable views are kept so unbind can detach their listeners.
 */
package com.selmelor.module_evolution.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelor.module_evolution.R;

/**
 * Connects InputActivity's view fields to their ids and routes the back and search clicks to
 * onViewClicked. unbind undoes both.
 */
public class InputActivity_ViewBinding implements Unbinder {
  private InputActivity target;

  private View viewImageBack;

  private View viewIvGo;

  @UiThread
  public InputActivity_ViewBinding(InputActivity target) {
    // Searches the entire decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputActivity_ViewBinding(final InputActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'mEtContent'", EditText.class);
    target.mLlYuyin = Utils.findRequiredViewAsType(source, R.id.llYuyin, "field 'mLlYuyin'", LinearLayout.class);
    target.mTvYuyin = Utils.findRequiredViewAsType(source, R.id.tvYuyin, "field 'mTvYuyin'", TextView.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewImageBack = view;
    // The debouncing listener keeps a fast double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGo, "method 'onViewClicked'");
    viewIvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputActivity target = this.target;
    // Calling unbind a second time throws, since the first call clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mLlYuyin = null;
    target.mTvYuyin = null;
    target.rvResult = null;

    // Only the two clickable views were stored, so only they have listeners to remove.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewIvGo.setOnClickListener(null);
    viewIvGo = null;
  }
}
