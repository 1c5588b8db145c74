/*
 * Holds typed references to the five views of the activity_lesson_list layout, whose root is a
 * LinearLayout. inflate builds the tree, and bind looks up the two stubs, the list, the refresh
 * layout and a text view in that order. bind hands them to the private constructor only when all
 * are found; the first missing one ends bind with a NullPointerException naming its id.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityLessonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both stubs are held as stubs. After a caller inflates one, it is removed from its parent, and
   * its field still refers to the detached stub.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvNeedUpload;

  private ActivityLessonListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull ViewStub noContentView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvNeedUpload) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvNeedUpload = tvNeedUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a null parent, the result is a root outside any hierarchy,
    // which the caller must add itself.
    View root = inflater.inflate(R.layout.activity_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each lookup. If swipeLayout and tvNeedUpload are both missing, only
    // swipeLayout is reported, because it is checked first.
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

      id = R.id.tvNeedUpload;
      TextView tvNeedUpload = rootView.findViewById(id);
      if (tvNeedUpload == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all five
      // lookups have succeeded.
      return new ActivityLessonListBinding((LinearLayout) rootView, badNetworkView, noContentView,
          recyclerView, swipeLayout, tvNeedUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
