/*
 * Binds the "fragment_brash_select" layout, giving typed access to a RecyclerView and a title
 * TextView inside its root FrameLayout. inflate builds the tree and hands its root to bind, which
 * finds both views by id before constructing the holder. If either is absent, bind throws a
 * NullPointerException naming that id, and the root must be a FrameLayout.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class FragmentBrashSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names are camelCase forms of the layout ids: this one is found by R.id.recycler_view,
   * and tvBrushTitle by R.id.tv_brush_title.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBrushTitle;

  private FragmentBrashSelectBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBrushTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvBrushTitle = tvBrushTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrashSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrashSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brash_select, parent, false);
    if (attachToParent) {
      // parent must be non-null here; when attachToParent is false it may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrashSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_brush_title;
      TextView tvBrushTitle = rootView.findViewById(id);
      if (tvBrushTitle == null) {
        break missingId;
      }

      return new FragmentBrashSelectBinding((FrameLayout) rootView, recyclerView, tvBrushTitle);
    }
    // If recycler_view is missing, id still holds R.id.recycler_view and tv_brush_title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
