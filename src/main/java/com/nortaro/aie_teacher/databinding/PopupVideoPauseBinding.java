/*
 * Holds typed references to the two LinearLayout children of the popup_video_pause layout, found
 * once when the binding is made. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required child by id and throws if any is absent, so a binding that is
 * returned never has a null field.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class PopupVideoPauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llStart;

  private PopupVideoPauseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRepeat, @NonNull LinearLayout llStart) {
    this.rootView = rootView;
    this.llRepeat = llRepeat;
    this.llStart = llStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent, so
    // bind receives the view it expects. parent, when given, still supplies layout params, and the
    // view is added by hand on the next lines only when asked.
    View root = inflater.inflate(R.layout.popup_video_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoPauseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.llRepeat;
      LinearLayout llRepeat = rootView.findViewById(id);
      if (llRepeat == null) {
        break missingId;
      }

      id = R.id.llStart;
      LinearLayout llStart = rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      return new PopupVideoPauseBinding((LinearLayout) rootView, llRepeat, llStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
