/*
 * Binds a LinearLayout row inflated from R.layout.adapter_file holding an ImageView and two
 * TextViews. The inflate methods produce the view and pass it to bind, which looks the three
 * children up in order and either builds an instance with every field set or throws a
 * NullPointerException naming the first absent id.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class AdapterFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvScan;

  private AdapterFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvFileName, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvFileName = tvFileName;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached row without layout params from a parent; the caller adds it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the row is added below so bind receives it rather
    // than the parent, and a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.adapter_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView ivType = rootView.findViewById(R.id.ivType);
      if (ivType == null) {
        id = R.id.ivType;
        break missingId;
      }

      TextView tvFileName = rootView.findViewById(R.id.tvFileName);
      if (tvFileName == null) {
        id = R.id.tvFileName;
        break missingId;
      }

      TextView tvScan = rootView.findViewById(R.id.tvScan);
      if (tvScan == null) {
        id = R.id.tvScan;
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child was found.
      return new AdapterFileBinding((LinearLayout) rootView, ivType, tvFileName, tvScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
