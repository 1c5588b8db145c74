/*
 * Holds the views of one adapter_picture_art item: a LinearLayout root, a FrameLayout, a
 * SimpleDraweeView and a TextView. flAuthor is typed LinearLayout and is the root itself, cast
 * before any lookup, while flPhoto, ivAuthorPhoto and tvAuthorName are searched for in that order;
 * the first one not found stops bind with a NullPointerException naming its ID.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AdapterPictureArtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flAuthor;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final SimpleDraweeView ivAuthorPhoto;

  @NonNull
  public final TextView tvAuthorName;

  private AdapterPictureArtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flAuthor, @NonNull FrameLayout flPhoto,
      @NonNull SimpleDraweeView ivAuthorPhoto, @NonNull TextView tvAuthorName) {
    this.rootView = rootView;
    this.flAuthor = flAuthor;
    this.flPhoto = flPhoto;
    this.ivAuthorPhoto = ivAuthorPhoto;
    this.tvAuthorName = tvAuthorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPictureArtBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPictureArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_picture_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPictureArtBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    LinearLayout flAuthor = (LinearLayout) rootView;

    // The cast of the root into flAuthor already ran above, so a root that is not a LinearLayout
    // throws ClassCastException before these lookups.
    int id;
    missingId: {
      id = R.id.flPhoto;
      FrameLayout flPhoto = rootView.findViewById(id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.ivAuthorPhoto;
      SimpleDraweeView ivAuthorPhoto = rootView.findViewById(id);
      if (ivAuthorPhoto == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      // The rootView and flAuthor passed here are one object, so the holder's getRoot and flAuthor
      // alias each other.
      return new AdapterPictureArtBinding((LinearLayout) rootView, flAuthor, flPhoto,
          ivAuthorPhoto, tvAuthorName);
    }
    // Example: if flPhoto is found but ivAuthorPhoto is not, tvAuthorName is skipped and the
    // message ends with "com.nortaro.aie_teacher:id/ivAuthorPhoto".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
