/*
 * Butter Knife binding for PageItemFragment: the constructor looks up mview in the given view and
 * fails if it is missing or not a MyImageView3, and unbind nulls image3 and drops the fragment.
 */
package com.nortaro.module_read.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.module_read.R;
import com.nortaro.module_read.image.MyImageView3;

public class PageItemFragment_ViewBinding implements Unbinder {
  private PageItemFragment target;

  @UiThread
  public PageItemFragment_ViewBinding(PageItemFragment target, View source) {
    this.target = target;

    target.image3 = Utils.findRequiredViewAsType(source, R.id.mview, "field 'image3'", MyImageView3.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageItemFragment target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image3 = null;
  }
}
