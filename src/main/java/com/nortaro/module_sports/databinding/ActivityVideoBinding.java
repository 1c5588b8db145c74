/*
 * Binds the activity_video layout, a ConstraintLayout root containing one SmartPickVideo view;
 * inflate builds it and bind checks that view is present, throwing with its resource name
 * otherwise.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;
import com.selmelor.mybase.gsy.SmartPickVideo;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartPickVideo videoOnly;

  /**
   * Called only from bind once the lookup has passed.
   */
  private ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartPickVideo videoOnly) {
    this.rootView = rootView;
    this.videoOnly = videoOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params without attaching the root.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.videoOnly;
      // A null result means the layout lacks this id, and control jumps to the throw.
      SmartPickVideo videoOnly = rootView.findViewById(id);
      if (videoOnly == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new ActivityVideoBinding((ConstraintLayout) rootView, videoOnly);
    }
    // The resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
