/*
 * Wraps the activity_paike_tiaoke layout, exposing only its LinearLayout root and no named child
 * views. inflate produces the root, and bind just null-checks it and casts it.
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

public final class ActivityPaikeTiaokeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPaikeTiaokeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaikeTiaokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaikeTiaokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paike_tiaoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaikeTiaokeBinding bind(@NonNull View rootView) {
    // With no lookups that could fail first, this explicit check makes a null root throw an
    // exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivityPaikeTiaokeBinding((LinearLayout) rootView);
  }
}
