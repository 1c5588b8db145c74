/*
 * Binds a FrameLayout row inflated from R.layout.adapter_color_back and exposes three descendants
 * found by id: an ImageView, a RelativeLayout and a TextView. Both inflate methods finish in bind,
 * which resolves all three before building the object, so no field is left null.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class AdapterColorBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivColor;

  /**
   * Found by id beneath the FrameLayout root, so it is a separate view from getRoot().
   */
  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final TextView tvColor;

  private AdapterColorBackBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivColor,
      @NonNull RelativeLayout rlColor, @NonNull TextView tvColor) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.rlColor = rlColor;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterColorBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterColorBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row is added afterwards when requested, and a
    // true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.adapter_color_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterColorBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id the error names: if both iv_color and tv_color are
      // absent, only iv_color is reported.
      ImageView ivColor = rootView.findViewById(R.id.iv_color);
      if (ivColor == null) {
        id = R.id.iv_color;
        break missingId;
      }

      RelativeLayout rlColor = rootView.findViewById(R.id.rl_color);
      if (rlColor == null) {
        id = R.id.rl_color;
        break missingId;
      }

      TextView tvColor = rootView.findViewById(R.id.tv_color);
      if (tvColor == null) {
        id = R.id.tv_color;
        break missingId;
      }

      return new AdapterColorBackBinding((FrameLayout) rootView, ivColor, rlColor, tvColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
