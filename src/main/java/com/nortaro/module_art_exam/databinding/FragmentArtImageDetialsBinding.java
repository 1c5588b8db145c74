/*
 * Binds the fragment_art_image_detials layout. inflate builds the tree and bind finds its single
 * GPUImageView by ID, wrapping it together with the ConstraintLayout root. If that view is absent,
 * bind throws NullPointerException carrying the resource name of its ID.
 */
package com.nortaro.module_art_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_art_exam.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class FragmentArtImageDetialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GPUImageView ivPhotoView;

  private FragmentArtImageDetialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GPUImageView ivPhotoView) {
    this.rootView = rootView;
    this.ivPhotoView = ivPhotoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtImageDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtImageDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done by hand below. That
    // means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_art_image_detials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtImageDetialsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPhotoView;
      GPUImageView ivPhotoView = rootView.findViewById(id);
      if (ivPhotoView == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new FragmentArtImageDetialsBinding((ConstraintLayout) rootView, ivPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
