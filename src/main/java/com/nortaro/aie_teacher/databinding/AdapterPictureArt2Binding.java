/*
 * Binds one adapter_picture_art_2 item, a FrameLayout root containing an ImageView. flAuthor is
 * not a separate child but the root cast to FrameLayout, so getRoot and flAuthor return the same
 * view; bind looks up only ivAuthorPhoto.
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

public final class AdapterPictureArt2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAuthor;

  @NonNull
  public final ImageView ivAuthorPhoto;

  private AdapterPictureArt2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAuthor,
      @NonNull ImageView ivAuthorPhoto) {
    this.rootView = rootView;
    this.flAuthor = flAuthor;
    this.ivAuthorPhoto = ivAuthorPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPictureArt2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPictureArt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is the item even when a parent is passed.
    View root = inflater.inflate(R.layout.adapter_picture_art_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPictureArt2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    FrameLayout flAuthor = (FrameLayout) rootView;

    // By now the root cast has succeeded; a root of another type would already have thrown
    // ClassCastException before any missing-view check.
    int id;
    missingId: {
      id = R.id.ivAuthorPhoto;
      ImageView ivAuthorPhoto = rootView.findViewById(id);
      if (ivAuthorPhoto == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as flAuthor.
      return new AdapterPictureArt2Binding((FrameLayout) rootView, flAuthor, ivAuthorPhoto);
    }
    // id can only be ivAuthorPhoto here, the sole lookup, e.g.
    // "com.nortaro.aie_teacher:id/ivAuthorPhoto".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
