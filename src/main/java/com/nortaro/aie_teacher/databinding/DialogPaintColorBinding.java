/*
 * Gives typed access to the dialog_paint_color layout, a FrameLayout root containing one
 * RecyclerView. The inflate methods build the view tree and pass it to bind. bind requires
 * recyclerView_paint_color to be present and otherwise throws NullPointerException naming it.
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

public final class DialogPaintColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as found; this code sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewPaintColor;

  private DialogPaintColorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewPaintColor) {
    this.rootView = rootView;
    this.recyclerViewPaintColor = recyclerViewPaintColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaintColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaintColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paint_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaintColorBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // With a single required child the block has one exit, so a failure here always reports
    // recyclerView_paint_color.
    missingId: {
      id = R.id.recyclerView_paint_color;
      RecyclerView recyclerViewPaintColor = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPaintColor == null) {
        break missingId;
      }

      // If the layout's root is not a FrameLayout, this cast throws ClassCastException even though
      // the child was found.
      return new DialogPaintColorBinding((FrameLayout) rootView, recyclerViewPaintColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
