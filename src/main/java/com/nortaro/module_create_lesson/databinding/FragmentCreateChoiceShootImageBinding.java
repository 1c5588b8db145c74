/*
 * Binds the fragment_create_choice_shoot_image layout, exposing its FrameLayout root and one
 * ViewStub, noContentView. The one-argument inflate delegates with no parent; the three-argument
 * one inflates, attaches if asked, then calls bind. bind resolves the stub by id and raises
 * NullPointerException carrying the id's resource name when it is absent.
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
 * A {@link ViewBinding} implementation for fragment_create_choice_shoot_image.xml layout.
 */
public final class FragmentCreateChoiceShootImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub noContentView;

  private FragmentCreateChoiceShootImageBinding(@NonNull FrameLayout rootView,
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
  public static FragmentCreateChoiceShootImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, since there is no
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChoiceShootImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attach is false; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_create_choice_shoot_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChoiceShootImageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      return new FragmentCreateChoiceShootImageBinding((FrameLayout) rootView, noContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
