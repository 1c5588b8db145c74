/*
 * Binds the activity_create_file_preview layout, a FrameLayout root with one child container,
 * flWeb, to typed fields. inflate creates the tree and hands its root to bind, which looks up
 * flWeb and throws if it is absent.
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

public final class ActivityCreateFilePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWeb;

  private ActivityCreateFilePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWeb) {
    this.rootView = rootView;
    this.flWeb = flWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root itself comes back; addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.activity_create_file_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFilePreviewBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed. The lookup is checked directly, and
    // failure throws with the resolved resource name.
    int id = R.id.flWeb;
    FrameLayout flWeb = rootView.findViewById(id);
    if (flWeb == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityCreateFilePreviewBinding((FrameLayout) rootView, flWeb);
  }
}
