/*
 * Binds a RelativeLayout row inflated from R.layout.adapter_color with two ImageViews, ivColor and
 * ivSelected, and exposes the root a second time as rlColor. bind resolves the two images by id,
 * throwing with the name of the first absent one, then wraps the root.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class AdapterColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Same object as rootView and getRoot(); bind takes it from a cast of the root, not from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlColor;

  private AdapterColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivColor,
      @NonNull ImageView ivSelected, @NonNull RelativeLayout rlColor) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivSelected = ivSelected;
    this.rlColor = rlColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand afterwards so bind gets
    // the row, and a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.adapter_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView ivColor = rootView.findViewById(R.id.iv_color);
      if (ivColor == null) {
        id = R.id.iv_color;
        break missingId;
      }

      ImageView ivSelected = rootView.findViewById(R.id.iv_selected);
      if (ivSelected == null) {
        id = R.id.iv_selected;
        break missingId;
      }

      // Cast after both lookups, so a missing image is reported before a root of the wrong type
      // would throw ClassCastException.
      RelativeLayout rlColor = (RelativeLayout) rootView;

      return new AdapterColorBinding((RelativeLayout) rootView, ivColor, ivSelected, rlColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
