/*
 * Wraps the view tree inflated from activity_huaban_person_list, which has a LinearLayout at its
 * root, and hands out typed references to two ViewStubs, a RecyclerView and a SwipeRefreshLayout.
 * Both inflate overloads build the tree and then pass it to bind. bind looks up each child by id
 * and constructs the object only once all four are present. Callers then use getRoot as the top
 * view and reach the children through the public final fields, which never change after
 * construction.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityHuabanPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivityHuabanPersonListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull ViewStub noContentView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuabanPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that parent only supplies layout parameters, then adds
   * the root itself when asked. parent must therefore be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityHuabanPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_huaban_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuabanPersonListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout. Any other root type
      // fails here with a ClassCastException, even after all four children were found.
      return new ActivityHuabanPersonListBinding((LinearLayout) rootView, badNetworkView,
          noContentView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
