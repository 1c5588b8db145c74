/*
 * Connects BanjiChooseActivity's three view fields and its click handler to the views under a root
 * view. The fields are found by id, and the back and right-hand icons each get a debouncing click
 * listener that forwards to onViewClicked. unbind clears the fields and listeners, and it can run
 * only once.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class BanjiChooseActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind throws IllegalStateException.
   */
  private BanjiChooseActivity target;

  /**
   * Holds the back view so unbind can detach its listener later.
   */
  private View view7f0a03cf;

  private View view7f0a04b7;

  public BanjiChooseActivity_ViewBinding(BanjiChooseActivity target) {
    // With no root given, the activity's window decor view is used, so every bound id must exist
    // in its layout.
    this(target, target.getWindow().getDecorView());
  }

  public BanjiChooseActivity_ViewBinding(final BanjiChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has a different
    // type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    view7f0a03cf = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRight, "method 'onViewClicked'");
    view7f0a04b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BanjiChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mRecyclerView = null;

    // Listeners are removed so the views no longer refer back to the activity.
    view7f0a03cf.setOnClickListener(null);
    view7f0a03cf = null;
    view7f0a04b7.setOnClickListener(null);
    view7f0a04b7 = null;
  }
}
