/*
 * Wraps the tool_guide_five layout's LinearLayout root and exposes no child views. inflate builds
 * the tree from R.layout.tool_guide_five, and bind wraps it after checking that it is not null.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ToolGuideFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ToolGuideFiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolGuideFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolGuideFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_guide_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolGuideFiveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookups happen, so there are only two failures: a null root, reported above with the
    // message rootView, and a root that is not a LinearLayout, which throws ClassCastException
    // here.
    return new ToolGuideFiveBinding((LinearLayout) rootView);
  }
}
