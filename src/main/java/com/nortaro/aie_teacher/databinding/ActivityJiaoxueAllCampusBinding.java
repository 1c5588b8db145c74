/*
 * Binds activity_jiaoxue_all_campus, a LinearLayout whose one required child is a TvRecyclerView,
 * and gives typed access to that child through recyclerView. inflate builds the tree. bind then
 * finds the child by id and wraps it together with the root, or throws an exception naming the id
 * if the child is absent.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.selmelor.mybase.weight_tv.TvRecyclerView;

public final class ActivityJiaoxueAllCampusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TvRecyclerView, so the view with id recyclerView in this layout must be that class or
   * a subclass. Otherwise the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final TvRecyclerView recyclerView;

  private ActivityJiaoxueAllCampusBinding(@NonNull LinearLayout rootView,
      @NonNull TvRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaoxueAllCampusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaoxueAllCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jiaoxue_all_campus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaoxueAllCampusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block holds only one check here. When that check fails, the exception message
    // names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      TvRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityJiaoxueAllCampusBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
