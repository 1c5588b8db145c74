/*
 * Holds typed references to three views of the activity_lesson_list_tv layout under a FrameLayout
 * root. inflate builds the tree, and bind finds the stub, the TvRecyclerView and the title by id.
 * bind builds the binding only when all three exist, and otherwise throws a NullPointerException
 * with the first missing id.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.selmelor.mybase.weight_tv.TvRecyclerView;

public final class ActivityLessonListTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final TvRecyclerView recyclerViewLessonTV;

  @NonNull
  public final TextView tvTitle;

  private ActivityLessonListTvBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub noContentView, @NonNull TvRecyclerView recyclerViewLessonTV,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.noContentView = noContentView;
    this.recyclerViewLessonTV = recyclerViewLessonTV;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonListTvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonListTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here is avoided because inflate would then return the parent, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_lesson_list_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonListTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLessonTV;
      // The view found must be a TvRecyclerView or a subclass, or this assignment throws
      // ClassCastException.
      TvRecyclerView recyclerViewLessonTV = rootView.findViewById(id);
      if (recyclerViewLessonTV == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise a ClassCastException
      // follows the successful lookups.
      return new ActivityLessonListTvBinding((FrameLayout) rootView, noContentView,
          recyclerViewLessonTV, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
