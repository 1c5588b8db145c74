/*
 * ButterKnife binding for the result screen. The constructor finds nineteen views, writes them
 * into the activity's fields and wires share and back to the activity's onClick. unbind reverses
 * every step. The two clickable views are also kept in this object's own fields, because unbind
 * nulls the activity fields first and still needs the views to clear their listeners.
 */
package com.nortaro.module_zijian.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_zijian.R;

/**
 * Binds the result screen's views and routes the share and back clicks to onClick; the tiles get
 * their clicks in initView.
 */
public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  /**
   * Kept so unbind can detach the share listener after the activity's tvShare field is cleared.
   */
  private View viewTvShare;

  private View viewFlBack;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    // findRequiredView throws when the id is absent, and castView then checks the type, so share
    // must be a TextView.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable step runs on the
    // main thread, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view, so onClick receives it and can tell share from
        // back by its id.
        target.onClick(p0);
      }
    });
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onClick'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    viewFlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tv_know, "field 'tvKnow'", TextView.class);
    // Eight text views in word-and-percent pairs follow, then the four layouts named topRight and
    // bottomRight.
    target.tvWordTopOne = Utils.findRequiredViewAsType(source, R.id.tv_word_top_one, "field 'tvWordTopOne'", TextView.class);
    target.tvTopOnePercent = Utils.findRequiredViewAsType(source, R.id.tv_top_one_percent, "field 'tvTopOnePercent'", TextView.class);
    target.tvTopTwoWord = Utils.findRequiredViewAsType(source, R.id.tv_top_two_word, "field 'tvTopTwoWord'", TextView.class);
    target.tvTopTwoPercent = Utils.findRequiredViewAsType(source, R.id.tv_top_two_percent, "field 'tvTopTwoPercent'", TextView.class);
    target.tvBottomOneWord = Utils.findRequiredViewAsType(source, R.id.tv_bottom_one_word, "field 'tvBottomOneWord'", TextView.class);
    target.tvBottomOnePercent = Utils.findRequiredViewAsType(source, R.id.tv_bottom_one_percent, "field 'tvBottomOnePercent'", TextView.class);
    target.tvBottomTwoWord = Utils.findRequiredViewAsType(source, R.id.tv_bottom_two_word, "field 'tvBottomTwoWord'", TextView.class);
    target.tvBottomTwoPercent = Utils.findRequiredViewAsType(source, R.id.tv_bottom_two_percent, "field 'tvBottomTwoPercent'", TextView.class);
    target.topRightOne = Utils.findRequiredViewAsType(source, R.id.top_right_one, "field 'topRightOne'", LinearLayout.class);
    target.topRightTwo = Utils.findRequiredViewAsType(source, R.id.top_right_two, "field 'topRightTwo'", LinearLayout.class);
    target.bottomRightOne = Utils.findRequiredViewAsType(source, R.id.bottom_right_one, "field 'bottomRightOne'", LinearLayout.class);
    target.bottomRightTwo = Utils.findRequiredViewAsType(source, R.id.bottom_right_two, "field 'bottomRightTwo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    // Calling unbind twice throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPercent = null;
    target.ivFile = null;
    target.tvWord = null;
    target.tvShare = null;
    target.llOne = null;
    target.flBack = null;
    target.tvKnow = null;
    target.tvWordTopOne = null;
    target.tvTopOnePercent = null;
    target.tvTopTwoWord = null;
    target.tvTopTwoPercent = null;
    target.tvBottomOneWord = null;
    target.tvBottomOnePercent = null;
    target.tvBottomTwoWord = null;
    target.tvBottomTwoPercent = null;
    target.topRightOne = null;
    target.topRightTwo = null;
    target.bottomRightOne = null;
    target.bottomRightTwo = null;

    // Removing the listeners drops the inner classes' references to the activity, which they
    // captured as target.
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewFlBack.setOnClickListener(null);
    viewFlBack = null;
  }
}
