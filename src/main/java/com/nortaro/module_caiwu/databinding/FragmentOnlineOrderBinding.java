/*
 * Binds the fragment_online_order layout, which exposes no child views by id, so the binding keeps
 * only its LinearLayout root. inflate creates the layout, and bind wraps the root without any
 * lookups.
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

public final class FragmentOnlineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentOnlineOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineOrderBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this null check is the only validation; a null root stops
    // here with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FragmentOnlineOrderBinding((LinearLayout) rootView);
  }
}
