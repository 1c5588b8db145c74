/*
 * Binds one adapter_picture item, a FrameLayout root that contains another FrameLayout, flPhoto,
 * and a PhotoView. bind finds flPhoto and then ivPhoto, throwing on the first absent one, so a
 * returned holder always has both.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.lxj.xpopup.photoview.PhotoView;

public final class AdapterPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final PhotoView ivPhoto;

  private AdapterPictureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPhoto,
      @NonNull PhotoView ivPhoto) {
    this.rootView = rootView;
    this.flPhoto = flPhoto;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated item as the return value; a supplied parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.adapter_picture, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPictureBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // If flPhoto is missing, ivPhoto is never searched and the error names flPhoto.
    missingId: {
      id = R.id.flPhoto;
      FrameLayout flPhoto = rootView.findViewById(id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PhotoView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root type is checked last: a root that is not a FrameLayout throws ClassCastException
      // only after both children were found.
      return new AdapterPictureBinding((FrameLayout) rootView, flPhoto, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
