/*
 * Binds the custom_image_viewer layout, a FrameLayout holding three ImageViews, to one object with
 * a field for each view. inflate turns the layout resource into views, then bind looks each image
 * view up by id in a fixed order before building the instance. The first id that cannot be found
 * stops the lookups and is reported in the thrown exception.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class CustomImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBaiban;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSound2;

  private CustomImageViewerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBaiban,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSound2) {
    this.rootView = rootView;
    this.ivBaiban = ivBaiban;
    this.ivSetting = ivSetting;
    this.ivSound2 = ivSound2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageViewerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // Each step stores the id it is about to look up before searching, so when a lookup returns
    // null the shared id variable names the missing view. If ivSetting and ivSound2 were both
    // absent, only ivSetting would be reported.
    missingId: {
      id = R.id.ivBaiban;
      ImageView ivBaiban = (ImageView) rootView.findViewById(id);
      if (ivBaiban == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSound2;
      ImageView ivSound2 = (ImageView) rootView.findViewById(id);
      if (ivSound2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout,
      // even when all three children were found.
      return new CustomImageViewerBinding((FrameLayout) rootView, ivBaiban, ivSetting, ivSound2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
