/*
 * Connects a FontMobanActivity to its layout. Four views are bound as fields only and the back
 * button as a click target only; ivRight and the five ll_ rows are both fields and click targets.
 * All clicks go through debounced listeners to the activity's onViewClicked, with the clicked view
 * passed in. unbind clears the ten fields and the seven listeners, and can run once per binding.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class FontMobanActivity_ViewBinding implements Unbinder {
  private FontMobanActivity target;

  /**
   * Holds the back button only so unbind can remove its listener, because the activity has no
   * field for it.
   */
  private View viewImageBack;

  private View viewIvRight;

  private View viewLl1;

  private View viewLl2;

  private View viewLl3;

  private View viewLl4;

  private View viewLl5;

  /**
   * Searches from the decor view, so it works only once the activity's content view is in place.
   */
  public FontMobanActivity_ViewBinding(FontMobanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FontMobanActivity_ViewBinding(final FontMobanActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_view, "field 'mFrameLayout'", FrameLayout.class);
    target.mFlCanvas = Utils.findRequiredViewAsType(source, R.id.flCanvas, "field 'mFlCanvas'", FrameLayout.class);
    // flThumb must be an ImageView in the layout, while flCanvas and frame_view must be
    // FrameLayouts; a type mismatch throws at bind time.
    target.mFlThumb = Utils.findRequiredViewAsType(source, R.id.flThumb, "field 'mFlThumb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivRight is both a field and a click target, so one lookup serves the cast and the listener.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five ll_ rows all call the same onViewClicked, so the handler can tell them apart only
    // by the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'mLl_1' and method 'onViewClicked'");
    target.mLl_1 = Utils.castView(view, R.id.ll_1, "field 'mLl_1'", LinearLayout.class);
    viewLl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'mLl_2' and method 'onViewClicked'");
    target.mLl_2 = Utils.castView(view, R.id.ll_2, "field 'mLl_2'", LinearLayout.class);
    viewLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "field 'mLl_3' and method 'onViewClicked'");
    target.mLl_3 = Utils.castView(view, R.id.ll_3, "field 'mLl_3'", LinearLayout.class);
    viewLl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "field 'mLl_4' and method 'onViewClicked'");
    target.mLl_4 = Utils.castView(view, R.id.ll_4, "field 'mLl_4'", LinearLayout.class);
    viewLl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "field 'mLl_5' and method 'onViewClicked'");
    target.mLl_5 = Utils.castView(view, R.id.ll_5, "field 'mLl_5'", LinearLayout.class);
    viewLl5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before anything else is what makes a second unbind throw.
    FontMobanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The clearing order differs from the binding order. That is harmless, because each step is an
    // independent assignment of null.
    target.mIvRight = null;
    target.mTvTitle = null;
    target.mLl_1 = null;
    target.mLl_3 = null;
    target.mLl_4 = null;
    target.mLl_2 = null;
    target.mLl_5 = null;
    target.mFrameLayout = null;
    target.mFlCanvas = null;
    target.mFlThumb = null;

    // Removing each listener releases the anonymous instance that captured the activity.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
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
  }
}
