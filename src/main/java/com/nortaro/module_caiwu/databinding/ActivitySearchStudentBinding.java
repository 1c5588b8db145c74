/*
 * Binds the activity_search_student layout, whose LinearLayout root is the only view exposed; no
 * child views are looked up. The inflate methods inflate the layout and hand the root to bind,
 * which checks it for null and casts it.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;

public final class ActivitySearchStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySearchStudentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so root is the layout's own root; attaching, if requested, happens
    // through addView.
    View root = inflater.inflate(R.layout.activity_search_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStudentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check makes a null argument fail with
    // the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because there are no child lookups, any LinearLayout binds successfully; any other view type
    // throws ClassCastException.
    return new ActivitySearchStudentBinding((LinearLayout) rootView);
  }
}
