/*
 * Holds an image preview cell with a FrameLayout root and a SimpleDraweeView child. Here flImage
 * is the root itself, not a separate child, so getRoot and flImage refer to one view. inflate
 * builds the tree detached and passes it to bind. bind looks up only the image by id and throws,
 * naming it, if it is absent.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AdapterCreateImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so layout changes made through flImage also apply to
   * the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final SimpleDraweeView ivImage;

  private AdapterCreateImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flImage, @NonNull SimpleDraweeView ivImage) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreateImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreateImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root matching layout parameters, though it is not attached here.
    View root = inflater.inflate(R.layout.adapter_create_image_preview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreateImagePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The root is cast to FrameLayout before any lookup, so a root of another class throws
    // ClassCastException before the missing-view check runs.
    missingId: {
      // The root view itself is the flImage layout.
      FrameLayout flImage = (FrameLayout) rootView;

      id = R.id.ivImage;
      // The only id checked, so the exception below can only ever name ivImage.
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new AdapterCreateImagePreviewBinding((FrameLayout) rootView, flImage, ivImage);
    }
    // Reached only when ivImage is missing; flImage needs no lookup and cannot trigger it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
