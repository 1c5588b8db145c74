/*
 * Binds the lesson-details activity's views to its fields with ButterKnife and sends clicks on six
 * toolbar images to the activity's single onViewClicked handler, which must tell them apart by the
 * clicked view. Construction looks up every view once under one root and fails at once if any id
 * is missing or has the wrong type. Unbind reverses this: it clears the activity's view fields and
 * detaches the listeners that construction attached. The two calls must run in that order, and
 * unbind only once. The binding keeps its own references to the clickable views so it can still
 * detach them after the target fields are cleared.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class JiaoxueLessonDetailsRollListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the binding as already cleared.
   */
  private JiaoxueLessonDetailsRollListActivity target;

  /**
   * Kept apart from the target's fields so unbind can still remove the click listeners after those
   * fields have been nulled.
   */
  private View shangyigeView;
  private View xiayigeView;
  private View soundView;
  private View baibanView;
  private View backAllView;
  private View settingView;

  public JiaoxueLessonDetailsRollListActivity_ViewBinding(JiaoxueLessonDetailsRollListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before binding, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public JiaoxueLessonDetailsRollListActivity_ViewBinding(final JiaoxueLessonDetailsRollListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent under source or the view is not of the given class. A layout change that drops or
    // retypes one of these ids therefore fails here, at bind time, rather than later as a null.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // Clickable views are first found as plain View and then cast, so one reference is stored on
    // the target and also kept locally for cleanup of its listener.
    view = Utils.findRequiredView(source, R.id.ivShangyige, "field 'mIvShangyige' and method 'onViewClicked'");
    target.mIvShangyige = Utils.castView(view, R.id.ivShangyige, "field 'mIvShangyige'", ImageView.class);
    shangyigeView = view;
    // The debouncing listener ignores a click that follows another before clicks are re-enabled on
    // the main thread, so a fast double tap reaches onViewClicked once. All six buttons share that
    // one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivXiayige, "field 'mIvXiayige' and method 'onViewClicked'");
    target.mIvXiayige = Utils.castView(view, R.id.ivXiayige, "field 'mIvXiayige'", ImageView.class);
    xiayigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSound, "field 'mIvSound' and method 'onViewClicked'");
    target.mIvSound = Utils.castView(view, R.id.ivSound, "field 'mIvSound'", ImageView.class);
    soundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBaiban, "field 'mIvBaiban' and method 'onViewClicked'");
    target.mIvBaiban = Utils.castView(view, R.id.ivBaiban, "field 'mIvBaiban'", ImageView.class);
    baibanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBackAll, "field 'mIvBackAll' and method 'onViewClicked'");
    target.mIvBackAll = Utils.castView(view, R.id.ivBackAll, "field 'mIvBackAll'", ImageView.class);
    backAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'mIvSetting' and method 'onViewClicked'");
    target.mIvSetting = Utils.castView(view, R.id.ivSetting, "field 'mIvSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The drawing tools and colour swatches bound from here on get no listener from this binding.
    target.mFlLayout = Utils.findRequiredViewAsType(source, R.id.flLayout, "field 'mFlLayout'", FrameLayout.class);
    target.iv_tag_2 = Utils.findRequiredViewAsType(source, R.id.iv_tag_2, "field 'iv_tag_2'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.ll_bar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'll_bar'", LinearLayout.class);
    target.bezier_btn = Utils.findRequiredViewAsType(source, R.id.bezier_btn, "field 'bezier_btn'", ImageView.class);
    target.erase_btn = Utils.findRequiredViewAsType(source, R.id.erase_btn, "field 'erase_btn'", ImageView.class);
    target.rect_btn = Utils.findRequiredViewAsType(source, R.id.rect_btn, "field 'rect_btn'", ImageView.class);
    target.circle_btn = Utils.findRequiredViewAsType(source, R.id.circle_btn, "field 'circle_btn'", ImageView.class);
    target.line_btn = Utils.findRequiredViewAsType(source, R.id.line_btn, "field 'line_btn'", ImageView.class);
    target.iv_black = Utils.findRequiredViewAsType(source, R.id.iv_black, "field 'iv_black'", ImageView.class);
    target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
    // The field named iv_green is bound to the id iv_078b02, so renaming either side needs a
    // matching change here.
    target.iv_green = Utils.findRequiredViewAsType(source, R.id.iv_078b02, "field 'iv_green'", ImageView.class);
    target.iv_yellow = Utils.findRequiredViewAsType(source, R.id.iv_yellow, "field 'iv_yellow'", ImageView.class);
    target.iv_2ab9ef = Utils.findRequiredViewAsType(source, R.id.iv_2ab9ef, "field 'iv_2ab9ef'", ImageView.class);
    target.select_btn = Utils.findRequiredViewAsType(source, R.id.select_btn, "field 'select_btn'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and then nulling the field makes a second unbind throw instead of quietly
    // clearing the fields again.
    JiaoxueLessonDetailsRollListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIvShangyige = null;
    target.mIvXiayige = null;
    target.mIvSound = null;
    target.mIvBaiban = null;
    target.mIvBackAll = null;
    target.mIvSetting = null;
    target.mFlLayout = null;
    target.iv_tag_2 = null;
    target.container = null;
    target.ll_bar = null;
    target.bezier_btn = null;
    target.erase_btn = null;
    target.rect_btn = null;
    target.circle_btn = null;
    target.line_btn = null;
    target.iv_black = null;
    target.iv_red = null;
    target.iv_green = null;
    target.iv_yellow = null;
    target.iv_2ab9ef = null;
    target.select_btn = null;

    // Listeners are removed through the saved references because the target's matching fields were
    // already cleared above. Each anonymous listener captures the activity, so skipping this would
    // leave the views still holding it.
    shangyigeView.setOnClickListener(null);
    shangyigeView = null;
    xiayigeView.setOnClickListener(null);
    xiayigeView = null;
    soundView.setOnClickListener(null);
    soundView = null;
    baibanView.setOnClickListener(null);
    baibanView = null;
    backAllView.setOnClickListener(null);
    backAllView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
