/*
 * Holds a typed reference to the single ViewStub in the fragment_zidingyi layout, whose root must
 * be a FrameLayout. Both inflate overloads build the layout, attach it only on request, and pass
 * its root to bind, which returns a binding only when the stub is found. Otherwise bind throws a
 * NullPointerException naming the stub's id.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class FragmentZidingyiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the stub, which is removed from its parent once inflated, so this field then holds
   * the detached stub.
   */
  @NonNull
  public final ViewStub noContentView;

  private FragmentZidingyiBinding(@NonNull FrameLayout rootView, @NonNull ViewStub noContentView) {
    this.rootView = rootView;
    this.noContentView = noContentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZidingyiBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: root layout params are dropped and the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZidingyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root, which bind needs; a non-null parent when
    // attaching is required below.
    View root = inflater.inflate(R.layout.fragment_zidingyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZidingyiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, otherwise this throws ClassCastException.
      return new FragmentZidingyiBinding((FrameLayout) rootView, noContentView);
    }
    // Reached only when the stub lookup failed; getResourceName gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
