/*
 * Binds the views of the pop_bianji layout, two TextViews under a FrameLayout root, to typed final
 * fields. inflate inflates the layout and passes the root to bind. bind finds tvBianji and then
 * tvDelete by id and throws a NullPointerException naming the first one missing.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class PopBianjiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBianji;

  @NonNull
  public final TextView tvDelete;

  private PopBianjiBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBianji,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvBianji = tvBianji;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBianjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and a non-null parent only gives layout params. The addView
    // below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_bianji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBianjiBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvBianji;
      TextView tvBianji = rootView.findViewById(id);
      if (tvBianji == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Both lookups have passed at this point. The cast still needs a FrameLayout root and throws
      // ClassCastException otherwise.
      return new PopBianjiBinding((FrameLayout) rootView, tvBianji, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
