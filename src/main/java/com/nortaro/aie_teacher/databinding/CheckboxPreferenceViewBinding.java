/*
 * Wraps a layout that has no bound child views. inflate adds the checkbox_preference_view content
 * straight into the given parent and then binds that parent as the root, so getRoot returns the
 * parent, not a new view.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class CheckboxPreferenceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CheckboxPreferenceViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxPreferenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is unused because bind is
    // given parent directly.
    inflater.inflate(R.layout.checkbox_preference_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckboxPreferenceViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CheckboxPreferenceViewBinding(rootView);
  }
}
