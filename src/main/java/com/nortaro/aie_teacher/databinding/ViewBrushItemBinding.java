/*
 * Holds typed references to the view_brush_item layout: a LinearLayout root containing a
 * SimpleDraweeView and a TextView. inflate builds the tree, and bind finds the two children by the
 * snake_case ids civ_brush and tv_name, reusing the root itself as llBrush.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewBrushItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView civBrush;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llBrush;

  @NonNull
  public final TextView tvName;

  private ViewBrushItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView civBrush, @NonNull LinearLayout llBrush, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civBrush = civBrush;
    this.llBrush = llBrush;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrushItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrushItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_brush_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrushItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The ids are snake_case in the layout while the fields are camelCase, so renaming an id in
      // the layout means changing this lookup too.
      id = R.id.civ_brush;
      SimpleDraweeView civBrush = rootView.findViewById(id);
      if (civBrush == null) {
        break missingId;
      }

      // No lookup and no break here, so llBrush can never be the reported missing view.
      LinearLayout llBrush = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewBrushItemBinding((LinearLayout) rootView, civBrush, llBrush, tvName);
    }
    // For example, if civ_brush is present but tv_name is absent, id holds R.id.tv_name and the
    // message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
