/*
 * Butter Knife view binding: the constructor finds each view by id under a root view, writes it
 * into the activity's fields and attaches a listener to each clickable view, keeping its own
 * reference to those views. Every listener forwards to the activity's one onClick, so that method
 * must tell the views apart by id. Create it after the layout is set, and call unbind once when
 * the views are done with; a second call throws.
 */
package com.galvator.module_xiezibaiban.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvator.module_xiezibaiban.R;
import com.galvator.module_xiezibaiban.weight.CanvasView;

/**
 * Binds XieziBaibanActivity's views and routes its eleven clicks to onClick. unbind undoes both.
 */
public class XieziBaibanActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind uses that null to detect a repeat call.
   */
  private XieziBaibanActivity target;

  /**
   * Clickable views are kept here as well as in the activity, because unbind must remove their
   * listeners even where the activity has no field for the view.
   */
  private View viewImageBack;

  private View viewLl1;

  private View viewLl2;

  private View viewLl3;

  private View viewLl4;

  private View viewLl5;

  private View viewLl6;

  private View viewIvShangyige;

  private View viewIvXiayige;

  private View viewTvRight;

  private View viewIvAddWord;

  public XieziBaibanActivity_ViewBinding(XieziBaibanActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run already or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public XieziBaibanActivity_ViewBinding(final XieziBaibanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted text when the id is missing or the view has
    // another type, so a layout change fails here at bind time instead of as a null later.
    target.mRvAllWord = Utils.findRequiredViewAsType(source, R.id.rvAllWord, "field 'mRvAllWord'", RecyclerView.class);
    // Lookup and cast are split because the same view is both stored typed in the activity and
    // kept untyped for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.imageBack, "field 'mIvBack'", ImageView.class);
    viewImageBack = view;
    // The debounced listener captures target, hence final, and passes the clicked view through; a
    // tap that arrives before the main thread has run again after the last handled click is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvBig = Utils.findRequiredViewAsType(source, R.id.tvBig, "field 'mTvBig'", TextView.class);
    target.mCanvasView = Utils.findRequiredViewAsType(source, R.id.canvasView, "field 'mCanvasView'", CanvasView.class);
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'mLl1' and method 'onClick'");
    target.mLl1 = Utils.castView(view, R.id.ll_1, "field 'mLl1'", LinearLayout.class);
    viewLl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'mLl2' and method 'onClick'");
    target.mLl2 = Utils.castView(view, R.id.ll_2, "field 'mLl2'", LinearLayout.class);
    viewLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "field 'mLl3' and method 'onClick'");
    target.mLl3 = Utils.castView(view, R.id.ll_3, "field 'mLl3'", LinearLayout.class);
    viewLl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "field 'mLl4' and method 'onClick'");
    target.mLl4 = Utils.castView(view, R.id.ll_4, "field 'mLl4'", LinearLayout.class);
    viewLl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "field 'mLl5' and method 'onClick'");
    target.mLl5 = Utils.castView(view, R.id.ll_5, "field 'mLl5'", LinearLayout.class);
    viewLl5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6, "field 'mLl6' and method 'onClick'");
    target.mLl6 = Utils.castView(view, R.id.ll_6, "field 'mLl6'", LinearLayout.class);
    viewLl6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field names differ from the id names here (mIvPrevious for ivShangyige, mIvNext for
    // ivXiayige); search for both when renaming.
    view = Utils.findRequiredView(source, R.id.ivShangyige, "field 'mIvPrevious' and method 'onClick'");
    target.mIvPrevious = Utils.castView(view, R.id.ivShangyige, "field 'mIvPrevious'", ImageView.class);
    viewIvShangyige = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivXiayige, "field 'mIvNext' and method 'onClick'");
    target.mIvNext = Utils.castView(view, R.id.ivXiayige, "field 'mIvNext'", ImageView.class);
    viewIvXiayige = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views only get a typed lookup; they have no click handler.
    target.mASwitch = Utils.findRequiredViewAsType(source, R.id.switch_switch, "field 'mASwitch'", Switch.class);
    target.mFlGongge = Utils.findRequiredViewAsType(source, R.id.flGongge, "field 'mFlGongge'", FrameLayout.class);
    target.mFlGonggeParent = Utils.findRequiredViewAsType(source, R.id.flGonggeParent, "field 'mFlGonggeParent'", FrameLayout.class);
    target.mIvGonggeBack = Utils.findRequiredViewAsType(source, R.id.ivGonggeBack, "field 'mIvGonggeBack'", ImageView.class);
    // tvRight and ivAddWord are bound only for their clicks: the activity gets no field, so the
    // view is held only in this binding.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClick'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddWord, "method 'onClick'");
    viewIvAddWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    XieziBaibanActivity target = this.target;
    // Checked before anything is cleared, so a repeated call changes nothing and just throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; activity code that touches
    // them after unbind gets null.
    target.mRvAllWord = null;
    target.mIvBack = null;
    target.mTvBig = null;
    target.mCanvasView = null;
    target.mLl1 = null;
    target.mLl2 = null;
    target.mLl3 = null;
    target.mLl4 = null;
    target.mLl5 = null;
    target.mLl6 = null;
    target.mIvPrevious = null;
    target.mIvNext = null;
    target.mASwitch = null;
    target.mFlGongge = null;
    target.mFlGonggeParent = null;
    target.mIvGonggeBack = null;

    // Removing each listener drops the view's reference to it and, through its captured target, to
    // the activity; each view field is nulled right after.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewLl1.setOnClickListener(null);
    viewLl1 = null;
    viewLl2.setOnClickListener(null);
    viewLl2 = null;
    viewLl3.setOnClickListener(null);
    viewLl3 = null;
    viewLl4.setOnClickListener(null);
    viewLl4 = null;
    viewLl5.setOnClickListener(null);
    viewLl5 = null;
    viewLl6.setOnClickListener(null);
    viewLl6 = null;
    viewIvShangyige.setOnClickListener(null);
    viewIvShangyige = null;
    viewIvXiayige.setOnClickListener(null);
    viewIvXiayige = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvAddWord.setOnClickListener(null);
    viewIvAddWord = null;
  }
}
