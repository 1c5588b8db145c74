/*
 * Binds one row of the adapter_file_select layout: a LinearLayout root with two image views and
 * three text views. inflate builds the row, and bind turns it into an object whose public final
 * fields point straight at those children, so adapter code can set them without further lookups.
 * bind verifies every id before constructing anything. If a view is absent, it throws
 * NullPointerException with that view's resource name, so a partly filled binding is never
 * returned.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

/**
 * A {@link ViewBinding} implementation for adapter_file_select.xml layout.
 */
public final class AdapterFileSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColumnType;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvColumnFileDate;

  @NonNull
  public final TextView tvColumnFileName;

  @NonNull
  public final TextView tvColumnFileSize;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private AdapterFileSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivColumnType, @NonNull ImageView ivSelect,
      @NonNull TextView tvColumnFileDate, @NonNull TextView tvColumnFileName,
      @NonNull TextView tvColumnFileSize) {
    this.rootView = rootView;
    this.ivColumnType = ivColumnType;
    this.ivSelect = ivSelect;
    this.tvColumnFileDate = tvColumnFileDate;
    this.tvColumnFileName = tvColumnFileName;
    this.tvColumnFileSize = tvColumnFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so the call returns the row
    // itself. The addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_file_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFileSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, and the first null result breaks out;
      // for example, a missing ivSelect leaves id at R.id.ivSelect and skips the three text
      // lookups.
      id = R.id.ivColumnType;
      ImageView ivColumnType = rootView.findViewById(id);
      if (ivColumnType == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvColumnFileDate;
      TextView tvColumnFileDate = rootView.findViewById(id);
      if (tvColumnFileDate == null) {
        break missingId;
      }

      id = R.id.tvColumnFileName;
      TextView tvColumnFileName = rootView.findViewById(id);
      if (tvColumnFileName == null) {
        break missingId;
      }

      id = R.id.tvColumnFileSize;
      TextView tvColumnFileSize = rootView.findViewById(id);
      if (tvColumnFileSize == null) {
        break missingId;
      }

      return new AdapterFileSelectBinding((LinearLayout) rootView, ivColumnType, ivSelect,
          tvColumnFileDate, tvColumnFileName, tvColumnFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
