/*
 * Binds the video preview layout, a FrameLayout root holding one SmartPickVideo, for direct typed
 * access. inflate builds the tree and passes it to bind, which either finds that single view by ID
 * or throws a NullPointerException naming the ID.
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
import com.selmelor.mybase.gsy.SmartPickVideo;

public final class ActivityCreateVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartPickVideo videoCreateLesson;

  private ActivityCreateVideoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull SmartPickVideo videoCreateLesson) {
    this.rootView = rootView;
    this.videoCreateLesson = videoCreateLesson;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break can only leave id as R.id.videoCreateLesson, so a failure
      // always names that view.
      id = R.id.videoCreateLesson;
      SmartPickVideo videoCreateLesson = rootView.findViewById(id);
      if (videoCreateLesson == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ActivityCreateVideoPreviewBinding((FrameLayout) rootView, videoCreateLesson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
