/*
 * Connects a HwPopView3 to the views found under a given root: eleven fields are filled with typed
 * lookups, and seven views forward clicks to same-named methods of the popup. Two of these views,
 * iv_action and tv_name, are both a field and a click source, so each is found once and then cast.
 * Every clickable view is also held here so unbind can remove its listener after clearing the
 * popup's fields.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class HwPopView3_ViewBinding implements Unbinder {
  private HwPopView3 target;

  private View viewIvAction;

  private View viewTvName;

  private View viewIvZitie;

  private View viewIvClose;

  private View viewIvPrev;

  private View viewIvDelete;

  private View viewIvNext;

  /**
   * The caller passes the root to search; each required lookup throws if its id is absent from
   * that tree, naming the field or method in the message.
   */
  public HwPopView3_ViewBinding(final HwPopView3 target, View source) {
    this.target = target;

    View view;
    target.cb_ishow = Utils.findRequiredViewAsType(source, R.id.cb_ishow, "field 'cb_ishow'", CheckBox.class);
    target.hw = Utils.findRequiredViewAsType(source, R.id.draw_pen_view, "field 'hw'", NewDrawPenView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_action, "field 'iv_action' and method 'iv_action'");
    target.iv_action = Utils.castView(view, R.id.iv_action, "field 'iv_action'", ImageView.class);
    viewIvAction = view;
    // Debounced: a click arriving right after another is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_action(v);
      }
    });
    target.mi = Utils.findRequiredViewAsType(source, R.id.mi, "field 'mi'", MiView.class);
    target.mi_title = Utils.findRequiredViewAsType(source, R.id.mi_title, "field 'mi_title'", MiView.class);
    target.rel_hw = Utils.findRequiredViewAsType(source, R.id.rel_hw, "field 'rel_hw'", RelativeLayout.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'tv_name'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_name(v);
      }
    });
    target.view_bottom = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'view_bottom'", LinearLayout.class);
    target.view_right = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'view_right'", LinearLayout.class);
    // These views carry only a click handler, so they are held solely in this binding for unbind
    // to detach.
    view = Utils.findRequiredView(source, R.id.iv_zitie, "method 'iv_zitie'");
    viewIvZitie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_zitie(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_close(v);
      }
    });
    // Prev, delete and next follow the same pattern, each forwarding to its own handler on the
    // popup.
    view = Utils.findRequiredView(source, R.id.iv_prev, "method 'iv_prev'");
    viewIvPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_prev(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'iv_delete'");
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_delete(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'iv_next'");
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_next(v);
      }
    });
  }

  @Override
  public void unbind() {
    HwPopView3 target = this.target;
    // Throws if unbind already ran; target is nulled first so a repeated call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are nulled so the popup holds no view references after unbinding.
    target.cb_ishow = null;
    target.hw = null;
    target.iv = null;
    target.iv_action = null;
    target.mi = null;
    target.mi_title = null;
    target.rel_hw = null;
    target.tv_author = null;
    target.tv_name = null;
    target.view_bottom = null;
    target.view_right = null;

    // Detaching listeners stops these views from calling back into the popup after it is unbound.
    viewIvAction.setOnClickListener(null);
    viewIvAction = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewIvZitie.setOnClickListener(null);
    viewIvZitie = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvPrev.setOnClickListener(null);
    viewIvPrev = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
  }
}
