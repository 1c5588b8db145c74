/*
 * Gives typed access to the fragment_create_choice_file layout: its FrameLayout root and the
 * ViewStub noContentView. Either inflate overload creates the tree and routes it through bind.
 * bind returns a binding only if the stub is found and the root casts to FrameLayout.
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
 * A {@link ViewBinding} implementation for fragment_create_choice_file.xml layout.
 */
public final class FragmentCreateChoiceFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Reference to the stub itself; after ViewStub.inflate the stub is replaced in its parent by the
   * inflated layout, and this field is not updated.
   */
  @NonNull
  public final ViewStub noContentView;

  private FragmentCreateChoiceFileBinding(@NonNull FrameLayout rootView,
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
  public static FragmentCreateChoiceFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChoiceFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, so the returned view is the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_create_choice_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChoiceFileBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentCreateChoiceFileBinding((FrameLayout) rootView, noContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
