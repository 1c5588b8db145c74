/*
 * Provides the views of the custom_list layout under a RelativeLayout root: a back arrow, a title
 * text, a title container and two RecyclerViews. The static inflate methods create the hierarchy
 * from the layout resource and delegate to bind. bind resolves the five children in declaration
 * order and fails fast on the first one it cannot find. The resulting object only stores
 * references and sets nothing on the recycler views, such as adapters or layout managers.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class CustomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrowView;

  @NonNull
  public final TextView listTextView;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final LinearLayout titleLayout;

  private CustomListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrowView,
      @NonNull TextView listTextView, @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.backArrowView = backArrowView;
    this.listTextView = listTextView;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from parent, so
    // size attributes on the root take effect even when the root is added later.
    View root = inflater.inflate(R.layout.custom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run back arrow, list text, left list, right list, then title layout. If a layout
    // lacks both rv_left and rv_right, the message names only rv_left, because the block exits at
    // the first null.
    missingId: {
      id = R.id.back_arrow_view;
      ImageView backArrowView = (ImageView) rootView.findViewById(id);
      if (backArrowView == null) {
        break missingId;
      }

      id = R.id.listTextView;
      TextView listTextView = (TextView) rootView.findViewById(id);
      if (listTextView == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = (RecyclerView) rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = (RecyclerView) rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // If the root is of any type other than RelativeLayout, this cast throws ClassCastException
      // after all lookups have succeeded.
      return new CustomListBinding((RelativeLayout) rootView, backArrowView, listTextView, rvLeft,
          rvRight, titleLayout);
    }
    // Reached only through a break. The thrown NullPointerException carries the full resource name
    // of the missing child rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
