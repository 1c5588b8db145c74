/*
 * Binds the popup_audio_done layout's two ImageViews. inflate inflates against the optional parent
 * without attaching, adds the root only when asked, and defers to bind. bind requires ivFinish and
 * then ivShare and returns a holder only when both exist.
 */
package com.nortaro.module_picture_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_picture_book.R;

/**
 * Holds the views of popup_audio_done. getRoot returns the inflated root LinearLayout.
 */
public final class PopupAudioDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivShare;

  private PopupAudioDoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFinish,
      @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the LinearLayout the layout was inflated with, whether or not it was attached.
    return rootView;
  }

  @NonNull
  public static PopupAudioDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAudioDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_audio_done, parent, false);
    // This requires a non-null parent, because addView on null would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAudioDoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivFinish;
      // The lookup returns null when no view in rootView's subtree carries this id, which exits
      // the block.
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupAudioDoneBinding((LinearLayout) rootView, ivFinish, ivShare);
    }
    // The message is built from the resource name, for example one ending in id/ivShare when only
    // ivShare was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
