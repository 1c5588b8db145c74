/*
 * Binds fragment_create_choice_vidoe_or_image: the FrameLayout root and the ViewStub noContentView
 * inside it. inflate inflates that layout without attaching, adds it to the parent only when
 * attachToParent is true, and then delegates to bind. bind returns the binding only when the stub
 * lookup succeeds. Otherwise it converts the id to its resource name and throws
 * NullPointerException with it.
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
 * A {@link ViewBinding} implementation for fragment_create_choice_vidoe_or_image.xml layout.
 */
public final class FragmentCreateChoiceVidoeOrImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub noContentView;

  private FragmentCreateChoiceVidoeOrImageBinding(@NonNull FrameLayout rootView,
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
  public static FragmentCreateChoiceVidoeOrImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChoiceVidoeOrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the returned View as the layout root, which bind
    // casts to FrameLayout; attach true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_create_choice_vidoe_or_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChoiceVidoeOrImageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      return new FragmentCreateChoiceVidoeOrImageBinding((FrameLayout) rootView, noContentView);
    }
    // Reached only when the stub lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
