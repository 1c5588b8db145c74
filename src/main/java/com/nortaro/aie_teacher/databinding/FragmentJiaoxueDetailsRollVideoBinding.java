/*
 * Binds the fragment_jiaoxue_details_roll_video layout: a FrameLayout root holding a FrameLayout
 * container, an ImageView and a SimplePlayer. inflate builds the view tree and delegates to bind,
 * which looks up the three children in a fixed order and builds the binding only when all are
 * found. The fields are final and public, so a binding keeps the views found at bind time for its
 * whole life.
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
import com.nortaro.aie_teacher.view.SimplePlayer;

public final class FragmentJiaoxueDetailsRollVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFilePpt;

  @NonNull
  public final ImageView ivBackPpt;

  @NonNull
  public final SimplePlayer videoPlayer;

  private FragmentJiaoxueDetailsRollVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFilePpt, @NonNull ImageView ivBackPpt,
      @NonNull SimplePlayer videoPlayer) {
    this.rootView = rootView;
    this.flFilePpt = flFilePpt;
    this.ivBackPpt = ivBackPpt;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiaoxueDetailsRollVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiaoxueDetailsRollVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jiaoxue_details_roll_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiaoxueDetailsRollVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flFilePpt;
      FrameLayout flFilePpt = rootView.findViewById(id);
      if (flFilePpt == null) {
        break missingId;
      }

      id = R.id.ivBackPpt;
      ImageView ivBackPpt = rootView.findViewById(id);
      if (ivBackPpt == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // findViewById is generic, so this assignment casts the found view to SimplePlayer. If the
      // view with this id is of another class, it throws ClassCastException instead of reaching
      // the missing-id path.
      SimplePlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new FragmentJiaoxueDetailsRollVideoBinding((FrameLayout) rootView, flFilePpt, ivBackPpt,
          videoPlayer);
    }
    // Lookups stop at the first null, so the message names only one id even when several are
    // absent. For example, it names flFilePpt when both it and videoPlayer are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
