/*
 * Binds the activity_zitie_all layout, a LinearLayout root holding a ViewStub, a RecyclerView and
 * a SwipeRefreshLayout, to final fields. inflate builds the tree and passes its root to bind,
 * which finds the three views by ID. bind calls the private constructor only after all three are
 * found; otherwise it throws a NullPointerException naming the missing ID.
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

public final class ActivityZitieAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ViewStub placeholder itself. Once the stub is inflated it removes itself from the
   * hierarchy, and this field keeps pointing at the detached stub rather than at the inflated
   * content.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivityZitieAllBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZitieAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZitieAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root fitting LayoutParams; attaching is handled below.
    View root = inflater.inflate(R.layout.activity_zitie_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZitieAllBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.badNetworkView;
      // bind has to run before the stub is inflated. After inflation the stub is no longer in the
      // tree, so this lookup cannot return it and binding fails.
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Found by ID anywhere below the root. The RecyclerView lookup just above it does not depend
      // on where the two views sit relative to each other.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityZitieAllBinding((LinearLayout) rootView, badNetworkView, recyclerView,
          refreshLayout);
    }
    // For a missing refreshLayout the message ends in com.nortaro.aie_teacher:id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
