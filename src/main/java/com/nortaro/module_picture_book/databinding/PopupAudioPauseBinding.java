/*
 * Binds popup_audio_pause, whose two required children are LinearLayouts. Inflation never attaches
 * directly; the root is added to parent only on request. bind then checks llFinish before
 * llRestart and either builds the holder or throws.
 */
package com.nortaro.module_picture_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_picture_book.R;

/**
 * Holds the views of popup_audio_pause. getRoot returns the inflated root LinearLayout.
 */
public final class PopupAudioPauseBinding implements ViewBinding {
  /**
   * This is also typed LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llRestart;

  private PopupAudioPauseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFinish,
      @NonNull LinearLayout llRestart) {
    this.rootView = rootView;
    this.llFinish = llFinish;
    this.llRestart = llRestart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAudioPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached, so the caller adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAudioPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_audio_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAudioPauseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.llFinish;
      // A missing llFinish is reported even if llRestart is missing too, because this lookup runs
      // first.
      LinearLayout llFinish = rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.llRestart;
      LinearLayout llRestart = rootView.findViewById(id);
      if (llRestart == null) {
        break missingId;
      }

      // The holder is constructed only after both lookups succeed, so neither public field can be
      // null.
      return new PopupAudioPauseBinding((LinearLayout) rootView, llFinish, llRestart);
    }
    // The numeric id is resolved to its resource name, so the exception names the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
