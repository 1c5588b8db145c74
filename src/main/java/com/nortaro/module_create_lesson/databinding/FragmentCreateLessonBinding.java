/*
 * Binds the fragment_create_lesson layout, whose FrameLayout root holds a list, a refresh
 * container and a stub for an empty state. inflate creates the views from the layout and bind
 * collects the three required children by id, returning a binding only when every lookup succeeds.
 * The constructor is private, so the static methods are the only way to get an instance.
 */
package com.nortaro.module_create_lesson.databinding;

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

import com.nortaro.module_create_lesson.R;

public final class FragmentCreateLessonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A reference to the stub, not to its future content; after the stub is inflated, the inflated
   * view has to be reached some other way than this field.
   */
  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerViewLesson;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentCreateLessonBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub noContentView, @NonNull RecyclerView recyclerViewLesson,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.noContentView = noContentView;
    this.recyclerViewLesson = recyclerViewLesson;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but attaching waits for the check below.
    View root = inflater.inflate(R.layout.fragment_create_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateLessonBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // findViewById searches the root and all its descendants, so the ids may sit at any depth; a
    // break on the first miss leaves id set to that miss for the error message.
    missingId: {
      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLesson;
      RecyclerView recyclerViewLesson = rootView.findViewById(id);
      if (recyclerViewLesson == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException for a root
      // of any other type.
      return new FragmentCreateLessonBinding((FrameLayout) rootView, noContentView,
          recyclerViewLesson, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
