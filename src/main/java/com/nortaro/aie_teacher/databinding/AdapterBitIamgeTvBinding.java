/*
 * Binds the adapter_bit_iamge_tv layout, whose only view is a PhotoView at the root. The inflate
 * methods inflate the layout and pass it to bind; bind does no ID lookups and simply wraps the
 * root. Both getRoot and ivPhotoViewBigImage return that same PhotoView.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.lxj.xpopup.photoview.PhotoView;

public final class AdapterBitIamgeTvBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView ivPhotoViewBigImage;

  /**
   * Private; bind passes the same PhotoView as both arguments.
   */
  private AdapterBitIamgeTvBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView ivPhotoViewBigImage) {
    this.rootView = rootView;
    this.ivPhotoViewBigImage = ivPhotoViewBigImage;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBitIamgeTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBitIamgeTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the PhotoView itself is returned; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_bit_iamge_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBitIamgeTvBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and yield a binding whose fields
    // are null, since no lookup would dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a PhotoView.
    PhotoView ivPhotoViewBigImage = (PhotoView) rootView;

    return new AdapterBitIamgeTvBinding((PhotoView) rootView, ivPhotoViewBigImage);
  }
}
