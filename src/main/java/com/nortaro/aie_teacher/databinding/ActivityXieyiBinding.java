/*
 * Wraps the activity_xieyi layout, whose LinearLayout root holds two TextViews found by ID.
 * inflate creates the tree and hands it to bind, which resolves both views before calling the
 * private constructor. Every instance therefore holds final, non-null references, and a missing
 * view yields a NullPointerException instead of an instance.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserYinsi;

  @NonNull
  public final TextView tvXieyiYinsi;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private ActivityXieyiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUserYinsi,
      @NonNull TextView tvXieyiYinsi) {
    this.rootView = rootView;
    this.tvUserYinsi = tvUserYinsi;
    this.tvXieyiYinsi = tvXieyiYinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Inflating with attach true would return the parent
    // instead, and bind would then search and cast the wrong root.
    View root = inflater.inflate(R.layout.activity_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXieyiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvUserYinsi;
      TextView tvUserYinsi = rootView.findViewById(id);
      if (tvUserYinsi == null) {
        break missingId;
      }

      // This lookup runs only after tvUserYinsi has been found, so when both views are missing the
      // error names tvUserYinsi.
      id = R.id.tvXieyiYinsi;
      TextView tvXieyiYinsi = rootView.findViewById(id);
      if (tvXieyiYinsi == null) {
        break missingId;
      }

      return new ActivityXieyiBinding((LinearLayout) rootView, tvUserYinsi, tvXieyiYinsi);
    }
    // getResourceName turns the int ID into package:type/entry form, for example
    // com.nortaro.aie_teacher:id/tvUserYinsi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
