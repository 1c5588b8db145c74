/*
 * Wires XiaowuFragment to its layout. The constructor assigns five view fields and routes clicks
 * on the title, the right-hand text and the flKefu container to the fragment's single
 * onViewClicked, passing the clicked view. Each listener is a DebouncingOnClickListener, so rapid
 * repeated taps are dropped. The three clickable views are kept in fields so that unbind can
 * remove their listeners after clearing the fragment's fields.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.frag;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class XiaowuFragment_ViewBinding implements Unbinder {
  private XiaowuFragment target;

  private View tvTitleView;

  private View tvRightView;

  private View flKefuView;

  public XiaowuFragment_ViewBinding(final XiaowuFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFlAllView = Utils.findRequiredViewAsType(source, R.id.flAllView, "field 'mFlAllView'", FrameLayout.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    // flKefu has no field on the fragment; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.flKefu, "method 'onViewClicked'");
    flKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    XiaowuFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.tvRight = null;
    target.mFlAllView = null;
    target.mFlBaseTitle = null;

    // Removing the listeners drops their references to the fragment, so the views no longer hold
    // it after unbind.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    flKefuView.setOnClickListener(null);
    flKefuView = null;
  }
}
