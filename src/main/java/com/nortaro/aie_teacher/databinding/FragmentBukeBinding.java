/*
 * Binds the "fragment_buke" layout: two ViewStub placeholders, a RecyclerView and a
 * SwipeRefreshLayout inside a FrameLayout root. Either inflate overload builds the tree and passes
 * its root to bind. bind resolves the four ids in a fixed order and constructs the holder only
 * once all are non-null. The first id not found is reported by name in a NullPointerException, and
 * a root that is not a FrameLayout fails the cast instead.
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

public final class FragmentBukeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentBukeBinding(@NonNull FrameLayout rootView, @NonNull ViewStub badNetworkView,
      @NonNull ViewStub noContentView, @NonNull RecyclerView recyclerViewAll,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.noContentView = noContentView;
    this.recyclerViewAll = recyclerViewAll;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBukeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBukeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; passing true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_buke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBukeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAll;
      RecyclerView recyclerViewAll = rootView.findViewById(id);
      if (recyclerViewAll == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentBukeBinding((FrameLayout) rootView, badNetworkView, noContentView,
          recyclerViewAll, refreshLayout);
    }
    // The ids are tried as badNetworkView, noContentView, recyclerViewAll and then refreshLayout.
    // If recyclerViewAll is missing, id holds R.id.recyclerViewAll and refreshLayout is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
