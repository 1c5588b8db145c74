/*
 * Binds the recyclerview layout, a FrameLayout root holding one RecyclerView with id
 * recyclerViewAll. inflate creates the tree, and bind finds that single child. If the child is
 * absent, bind throws a NullPointerException that names the id; otherwise the binding exposes the
 * list and the root.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class RecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAll;

  private RecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewAll) {
    this.rootView = rootView;
    this.recyclerViewAll = recyclerViewAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the FrameLayout root; attachment,
    // if requested, happens on the next line through parent's addView.
    View root = inflater.inflate(R.layout.recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.recyclerViewAll;
      RecyclerView recyclerViewAll = rootView.findViewById(id);
      if (recyclerViewAll == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the same id in the recyclerview_with_title layout is bound
      // separately by RecyclerviewWithTitleBinding, which requires a LinearLayout root.
      return new RecyclerviewBinding((FrameLayout) rootView, recyclerViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
