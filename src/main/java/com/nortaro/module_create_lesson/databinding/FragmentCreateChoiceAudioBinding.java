/*
 * Binds fragment_create_choice_audio, a FrameLayout whose one looked-up child is the noContentView
 * ViewStub. inflate builds the tree from that layout, and bind checks for the stub before
 * constructing the binding, so callers get a non-null stub they can inflate later.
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
 * A {@link ViewBinding} implementation for fragment_create_choice_audio.xml layout.
 */
public final class FragmentCreateChoiceAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ViewStub can be inflated only once; afterwards it is out of the tree and this field still
   * references the stub.
   */
  @NonNull
  public final ViewStub noContentView;

  private FragmentCreateChoiceAudioBinding(@NonNull FrameLayout rootView,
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
  public static FragmentCreateChoiceAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChoiceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the FrameLayout root is what bind receives; attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_create_choice_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChoiceAudioBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      return new FragmentCreateChoiceAudioBinding((FrameLayout) rootView, noContentView);
    }
    // Only noContentView can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
