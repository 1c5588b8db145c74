/*
 * Binds AllLessonActivity's view fields and its click handler to the views of its layout for
 * ButterKnife. The one-argument constructor searches the window's decor view; the two-argument one
 * looks up each view by id, throws if a required view is missing or has the wrong type, and routes
 * clicks on tvRight, ivRight and imageBack to onViewClicked. unbind reverses all of it and throws
 * if called twice.
 */
package com.telratia.moudule_tuandui_manager.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.moudule_tuandui_manager.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class AllLessonActivity_ViewBinding implements Unbinder {
  private AllLessonActivity target;

  /**
   * Kept so unbind can take the click listeners off these exact views.
   */
  private View tvRightView;
  private View ivRightView;
  private View imageBackView;

  public AllLessonActivity_ViewBinding(AllLessonActivity target) {
    // Searches the decor view, so the activity's layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AllLessonActivity_ViewBinding(final AllLessonActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method being bound, for the exception message when the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap on tvRight calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTablayout'", VerticalTabLayout.class);
    // imageBack has a click handler but no field, so only findRequiredView is used.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AllLessonActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.mTvRight = null;
    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mIvRight = null;
    target.mTablayout = null;

    // Removing the listeners drops their reference to the activity through target.onViewClicked.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
