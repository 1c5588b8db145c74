/*
 * Connects ZitieActivity to its layout: it fills the four view fields and gives eight views
 * debounced click listeners that all forward to onViewClicked. It keeps those eight views so
 * unbind can detach their listeners. The one-argument constructor searches from the window's decor
 * view, and unbind works only once, because it clears target before anything else.
 */
package com.selmelor.calligraphy.workbook.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelor.calligraphy.R;

public class ZitieActivity_ViewBinding implements Unbinder {
  private ZitieActivity target;

  private View viewTvLeft;

  private View viewTvRight;

  private View viewImageBack;

  private View viewLlGongge;

  private View viewLlZiti;

  private View viewLlDayin;

  private View viewLlPeiShe;

  private View viewLlBanShi;

  /**
   * The content view must already be set, because the search starts at the decor view.
   */
  public ZitieActivity_ViewBinding(ZitieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZitieActivity_ViewBinding(final ZitieActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the required lookup throw, with the quoted field name in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // The view is looked up once and then both stored as a field and given a listener; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.tvLeft, "field 'mTvLeft'", TextView.class);
    viewTvLeft = view;
    // DebouncingOnClickListener drops a click that follows too closely after another handled one,
    // so a double tap cannot open a screen or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // From here on the views only get listeners; the activity keeps no fields for them.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGongge, "method 'onViewClicked'");
    viewLlGongge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llZiti, "method 'onViewClicked'");
    viewLlZiti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDayin, "method 'onViewClicked'");
    viewLlDayin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPeiShe, "method 'onViewClicked'");
    viewLlPeiShe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBanShi, "method 'onViewClicked'");
    viewLlBanShi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZitieActivity target = this.target;
    // A second unbind finds target null and throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mRecyclerView = null;

    // Removing the listeners keeps the views from holding the activity through the anonymous
    // listener classes.
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewLlGongge.setOnClickListener(null);
    viewLlGongge = null;
    viewLlZiti.setOnClickListener(null);
    viewLlZiti = null;
    viewLlDayin.setOnClickListener(null);
    viewLlDayin = null;
    viewLlPeiShe.setOnClickListener(null);
    viewLlPeiShe = null;
    viewLlBanShi.setOnClickListener(null);
    viewLlBanShi = null;
  }
}
