/*
 * Holds the FrameLayout root of fragment_create_choice_shoot_video together with its noContentView
 * ViewStub. Callers get an instance from inflate, which builds the tree from that layout, or from
 * bind on a view they inflated themselves. Both paths check that the stub exists and that the root
 * is a FrameLayout before constructing.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

/**
 * A {@link ViewBinding} implementation for fragment_create_choice_shoot_video.xml layout.
 */
public final class FragmentCreateChoiceShootVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null once bind returns; inflating the stub later removes it from the hierarchy, and
   * calling inflate on it a second time throws IllegalStateException.
   */
  @NonNull
  public final ViewStub noContentView;

  private FragmentCreateChoiceShootVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub noContentView) {
    this.rootView = rootView;
    this.noContentView = noContentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChoiceShootVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChoiceShootVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_choice_shoot_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChoiceShootVideoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      // findViewById also matches the root itself, so the search covers the root and all its
      // descendants.
      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      return new FragmentCreateChoiceShootVideoBinding((FrameLayout) rootView, noContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
