/*
 * Binds a small type item layout whose root is a FrameLayout holding one TextView. Because only
 * one child is looked up, bind checks it directly instead of using a labeled block.
 */
package com.nortaro.module_kaoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_kaoji.R;

public final class AdapterKaojiTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flType;

  @NonNull
  public final TextView tvType;

  private AdapterKaojiTypeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flType,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flType = flType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKaojiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKaojiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since the root is added to it by
    // hand below.
    View root = inflater.inflate(R.layout.adapter_kaoji_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKaojiTypeBinding bind(@NonNull View rootView) {
    // The root doubles as flType, so flType and rootView refer to the same view. The cast runs
    // before the lookup, so a root that is not a FrameLayout throws ClassCastException before any
    // missing-view check.
    FrameLayout __frameLayout = (FrameLayout) rootView;

    int id = R.id.tvType;
    TextView tvType = rootView.findViewById(id);
    // A missing tvType is reported by resource name as a NullPointerException.
    if (tvType == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterKaojiTypeBinding((FrameLayout) rootView, __frameLayout, tvType);
  }
}
