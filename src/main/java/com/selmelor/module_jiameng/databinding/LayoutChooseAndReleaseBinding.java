/*
 * Binds the views of the layout_choose_and_release layout, under a LinearLayout root, to typed
 * final fields. Unlike the other fields, llSelect is not looked up. bind casts the root itself and
 * stores it there, so llSelect and getRoot return the same object. Only llSelectAll and
 * llSelectRelease are searched for by id.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class LayoutChooseAndReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the root view, not to a child.
   */
  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llSelectRelease;

  private LayoutChooseAndReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llSelectAll,
      @NonNull LinearLayout llSelectRelease) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.llSelectAll = llSelectAll;
    this.llSelectRelease = llSelectRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseAndReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseAndReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_choose_and_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseAndReleaseBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before a missing child could be reported.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.llSelectAll;
      LinearLayout llSelectAll = rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.llSelectRelease;
      LinearLayout llSelectRelease = rootView.findViewById(id);
      if (llSelectRelease == null) {
        break missingId;
      }

      // rootView and rootView2 are the same view, passed once as the root and once as llSelect.
      return new LayoutChooseAndReleaseBinding((LinearLayout) rootView, rootView2, llSelectAll,
          llSelectRelease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
