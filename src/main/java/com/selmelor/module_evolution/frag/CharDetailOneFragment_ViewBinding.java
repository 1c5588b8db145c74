/*
 * Wires the four detail-tab views into the fragment's fields and clears them again in unbind.
 */
package com.selmelor.module_evolution.frag;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.selmelor.module_evolution.R;

/**
 * Binds the four view fields of one detail tab. findRequiredViewAsType throws if an id is missing
 * or has another type.
 */
public class CharDetailOneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CharDetailOneFragment target;

  @UiThread
  public CharDetailOneFragment_ViewBinding(CharDetailOneFragment target, View source) {
    this.target = target;

    // The description string is used in the exception message when the lookup fails.
    target.sdwOne = Utils.findRequiredViewAsType(source, R.id.sdwOne, "field 'sdwOne'", SimpleDraweeView.class);
    target.wvContainer = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'wvContainer'", WebView.class);
    target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flex_layout, "field 'flexLayout'", FlexboxLayout.class);
    target.nscContainer = Utils.findRequiredViewAsType(source, R.id.nscContainer, "field 'nscContainer'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CharDetailOneFragment target = this.target;
    // Unbind may run only once. The target is cleared before the fields, so a repeat call throws
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to these views.
    target.sdwOne = null;
    target.wvContainer = null;
    target.flexLayout = null;
    target.nscContainer = null;
  }
}
