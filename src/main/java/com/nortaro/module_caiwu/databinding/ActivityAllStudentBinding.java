/*
 * Wraps the inflated activity_all_student layout, whose root must be a LinearLayout, and exposes
 * only that root because no child views are looked up. Callers either inflate a new hierarchy,
 * which then passes through bind, or bind a view that already exists.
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

import java.util.Objects;

public final class ActivityAllStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAllStudentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, not the parent, and the parent
    // only shapes its layout params. Because the root is added by hand afterwards, parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllStudentBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityAllStudentBinding((LinearLayout) rootView);
  }
}
