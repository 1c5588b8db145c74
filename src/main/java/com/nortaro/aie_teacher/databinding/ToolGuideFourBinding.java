/*
 * Wraps the tool_guide_four layout and exposes only its LinearLayout root, with no child view
 * fields. inflate builds the tree from R.layout.tool_guide_four, and bind wraps whatever root it
 * is given.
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

public final class ToolGuideFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ToolGuideFourBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolGuideFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolGuideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_guide_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolGuideFourBinding bind(@NonNull View rootView) {
    // With no children to look up, bind checks only for a null root, throwing NullPointerException
    // with the message rootView; a root that is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolGuideFourBinding((LinearLayout) rootView);
  }
}
