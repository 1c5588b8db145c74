/*
 * Connects ShufaEntranceActivity's single field and its click handler to views in a layout.
 * etContentShufa is both assigned to mEtContent and made clickable, while the close, voice and
 * photo rows are only made clickable. Every listener forwards to onViewClicked. unbind clears the
 * field and all four listeners, and it throws if called twice.
 */
package com.selmelor.lesson.shufaziku.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelor.lesson.R;

public class ShufaEntranceActivity_ViewBinding implements Unbinder {
  private ShufaEntranceActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View viewContent;

  private View viewFinish;

  private View viewYuyin;

  private View viewPaizhao;

  public ShufaEntranceActivity_ViewBinding(ShufaEntranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShufaEntranceActivity_ViewBinding(final ShufaEntranceActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener for the text view.
    view = Utils.findRequiredView(source, R.id.etContentShufa, "field 'mEtContent' and method 'onViewClicked'");
    target.mEtContent = Utils.castView(view, R.id.etContentShufa, "field 'mEtContent'", TextView.class);
    viewContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no field on the activity and are looked up only to attach clicks.
    view = Utils.findRequiredView(source, R.id.ivFinish, "method 'onViewClicked'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llYuyin, "method 'onViewClicked'");
    viewYuyin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPaizhao, "method 'onViewClicked'");
    viewPaizhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShufaEntranceActivity target = this.target;
    // target becomes null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    viewContent.setOnClickListener(null);
    viewContent = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewYuyin.setOnClickListener(null);
    viewYuyin = null;
    viewPaizhao.setOnClickListener(null);
    viewPaizhao = null;
  }
}
