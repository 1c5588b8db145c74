/*
 * Gives typed access to the four child views of the activity_student_all_kebie layout: two
 * ViewStubs, a RecyclerView and its SwipeRefreshLayout container. An inflate overload builds the
 * tree and passes its root to bind. bind checks each child by ID and, only if all are present,
 * wraps them with the LinearLayout root in a new instance. A missing child ends binding with a
 * NullPointerException that names it.
 */
package com.telratia.module_zhengshi_student.databinding;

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

import com.telratia.module_zhengshi_student.R;

public final class ActivityStudentAllKebieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The stub found at bind time. A ViewStub removes itself from the hierarchy once inflated, so
   * later this field keeps the stub object, not the inflated content; noContentView behaves the
   * same way.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivityStudentAllKebieBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull ViewStub noContentView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentAllKebieBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields an unattached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAllKebieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the explicit addView below does the
    // attaching before bind runs.
    View root = inflater.inflate(R.layout.activity_student_all_kebie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAllKebieBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below.
    int id;
    // id tracks the current lookup so that the error names the first missing view. Example: if
    // both stubs exist but recyclerView is absent, id is R.id.recyclerView and swipeLayout is
    // never looked up.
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

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityStudentAllKebieBinding((LinearLayout) rootView, badNetworkView,
          noContentView, recyclerView, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id holds the missing view's ID; its resource name is put into
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
