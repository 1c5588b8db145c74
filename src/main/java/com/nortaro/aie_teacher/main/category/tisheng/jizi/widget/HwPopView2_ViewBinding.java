/*
 * Binds a HwPopView2's view fields and click handlers to the views found under a source view, and
 * undoes that binding in unbind. The constructor looks up each id under source and casts it to the
 * expected widget type. It stores the result on target and, for clickable views, keeps the View in
 * a private field so unbind can later remove its listener. Each click listener forwards to
 * target's method of the same name. unbind may run only once; a second call throws because target
 * has already been cleared.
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
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.MiView;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.NewDrawPenView;

public class HwPopView2_ViewBinding implements Unbinder {
  /**
   * Holds the bound popup until unbind; a null here is how unbind tells that bindings were already
   * cleared.
   */
  private HwPopView2 target;

  /**
   * Each clickable view is kept here as well as on target, so unbind can reach it after target's
   * fields are nulled; iv_play, iv_undo, iv_zitie, iv_close, iv_prev, iv_delete and iv_next have
   * no field on target at all, so this is the only reference to them.
   */
  private View viewIvAction;

  private View viewIvScaleSmall;

  private View viewIvScaleBig;

  private View viewTvName;

  private View viewIvPlay;

  private View viewIvUndo;

  private View viewIvZitie;

  private View viewIvClose;

  private View viewIvPrev;

  private View viewIvDelete;

  private View viewIvNext;

  /**
   * Every lookup is required: if an id is absent under source, Utils throws instead of returning
   * null, and the quoted description names the field or method in the error. The first failure
   * aborts the constructor, so a half-bound target never gets an unbind.
   */
  public HwPopView2_ViewBinding(final HwPopView2 target, View source) {
    this.target = target;

    View view;
    target.cb_ishow = Utils.findRequiredViewAsType(source, R.id.cb_ishow, "field 'cb_ishow'", CheckBox.class);
    target.drawPenView = Utils.findRequiredViewAsType(source, R.id.draw_pen_view, "field 'drawPenView'", NewDrawPenView.class);
    target.pictureView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'pictureView'", ImageView.class);
    // For a view that is both a field and a click target, one findRequiredView serves both uses;
    // castView then checks the type and fails with an error naming the field if the widget is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_action, "field 'iv_action' and method 'iv_action'");
    target.iv_action = Utils.castView(view, R.id.iv_action, "field 'iv_action'", ImageView.class);
    viewIvAction = view;
    // DebouncingOnClickListener drops a click that arrives too soon after an earlier one, so rapid
    // double taps reach target.iv_action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_action(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scale_big, "field 'iv_scale_big' and method 'iv_scale_big'");
    target.iv_scale_big = Utils.castView(view, R.id.iv_scale_big, "field 'iv_scale_big'", ImageView.class);
    viewIvScaleBig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_scale_big(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scale_small, "field 'iv_scale_small' and method 'iv_scale_small'");
    target.iv_scale_small = Utils.castView(view, R.id.iv_scale_small, "field 'iv_scale_small'", ImageView.class);
    viewIvScaleSmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_scale_small(v);
      }
    });
    target.miView = Utils.findRequiredViewAsType(source, R.id.mi, "field 'miView'", MiView.class);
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
    // This view is only a click source, so it is looked up without a cast and target keeps no
    // field for it.
    view = Utils.findRequiredView(source, R.id.iv_play, "method 'iv_play'");
    viewIvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_play(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_undo, "method 'iv_undo'");
    viewIvUndo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_undo(v);
      }
    });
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
    // target is copied to a local and this.target is nulled before any clearing, so a repeated
    // unbind hits the IllegalStateException instead of running twice.
    HwPopView2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling target's view fields drops its references into the inflated layout, so that layout
    // is not kept alive through the popup object.
    target.cb_ishow = null;
    target.drawPenView = null;
    target.pictureView = null;
    target.iv_action = null;
    target.iv_scale_big = null;
    target.iv_scale_small = null;
    target.miView = null;
    target.mi_title = null;
    target.rel_hw = null;
    target.tv_author = null;
    target.tv_name = null;
    target.view_bottom = null;
    target.view_right = null;

    // Each anonymous listener captures target, so the listeners are removed as well as the fields
    // being nulled; otherwise the views would still keep target reachable.
    viewIvAction.setOnClickListener(null);
    viewIvAction = null;
    viewIvScaleBig.setOnClickListener(null);
    viewIvScaleBig = null;
    viewIvScaleSmall.setOnClickListener(null);
    viewIvScaleSmall = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
    viewIvUndo.setOnClickListener(null);
    viewIvUndo = null;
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
