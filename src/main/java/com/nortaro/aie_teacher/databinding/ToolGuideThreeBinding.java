/*
 * Holds the tool_guide_three layout's LinearLayout root and nothing else. inflate builds the tree,
 * attaching it to parent only on request, and bind wraps the root without any id lookups.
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

public final class ToolGuideThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ToolGuideThreeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the one root set at construction.
    return rootView;
  }

  @NonNull
  public static ToolGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_guide_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolGuideThreeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root of any other type; there are no children to
    // verify, so this is the only type check.
    return new ToolGuideThreeBinding((LinearLayout) rootView);
  }
}
