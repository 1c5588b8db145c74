/*
 * Binds the progress_dailog_layout layout, exposing its CircleProgressBar and its message TextView
 * under a LinearLayout root. inflate builds the view tree without attaching it, optionally adds it
 * to parent, then calls bind. bind looks up the progress bar first and the text second, and a
 * missing view ends the lookup with a NullPointerException naming that id.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.guitar.perfectguitar.ui.CircleProgressBar;

public final class ProgressDailogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressBar circleProgress;

  @NonNull
  public final TextView message;

  private ProgressDailogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar circleProgress, @NonNull TextView message) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDailogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDailogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dailog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDailogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.circle_progress;
      // The view found under this id must be a CircleProgressBar, or the assignment throws
      // ClassCastException.
      CircleProgressBar circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new ProgressDailogLayoutBinding((LinearLayout) rootView, circleProgress, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id, so a layout lacking both children reports
    // circle_progress alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
