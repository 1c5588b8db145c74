/*
 * Binds the fragment_tuji_second layout, a FrameLayout root with two ViewStub placeholders, a
 * RecyclerView under the id swipe_target and a SwipeRefreshLayout under the id swipeToLoadLayout.
 * inflate builds the tree and passes its root to bind, which checks the four ids in order. bind
 * fails on the first id that is absent, naming it in a NullPointerException.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class FragmentTujiSecondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeRefreshLayout swipeToLoadLayout;

  private FragmentTujiSecondBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull ViewStub noContentView,
      @NonNull RecyclerView swipeTarget, @NonNull SwipeRefreshLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.noContentView = noContentView;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTujiSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTujiSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. With attachToParent true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_tuji_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTujiSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badNetworkView;
      // Both stubs are found only while uninflated, because an inflated ViewStub removes itself
      // from the hierarchy. bind is meant for a freshly inflated tree.
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      // The lookup uses R.id.swipe_target, whose spelling differs from the field name swipeTarget.
      // Renaming the id in the layout means changing this line, not the field.
      id = R.id.swipe_target;
      RecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeRefreshLayout swipeToLoadLayout = rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // The root cast comes last, so a non-FrameLayout root with all four children present throws
      // ClassCastException rather than the missing-id exception.
      return new FragmentTujiSecondBinding((FrameLayout) rootView, badNetworkView, noContentView,
          swipeTarget, swipeToLoadLayout);
    }
    // id keeps the last id assigned before the break. For example, it holds swipe_target when both
    // stubs exist but the RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
