/*
 * ButterKnife binding that finds the back button and the two photo-source layouts and stores them
 * in the activity's fields. unbind clears those fields again, and no click listener is set here.
 */
package com.nortaro.module_zijian.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.module_zijian.R;

/**
 * Binds the back button and the two photo sources (camera, gallery); their clicks are set in
 * initView.
 */
public class EntranceActivity2_ViewBinding implements Unbinder {
  private EntranceActivity2 target;

  @UiThread
  public EntranceActivity2_ViewBinding(EntranceActivity2 target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntranceActivity2_ViewBinding(EntranceActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, so the
    // layout must contain all three.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    target.flOne = Utils.findRequiredViewAsType(source, R.id.fl_one, "field 'flOne'", LinearLayout.class);
    target.flTwo = Utils.findRequiredViewAsType(source, R.id.fl_two, "field 'flTwo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntranceActivity2 target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.flOne = null;
    target.flTwo = null;
  }
}
