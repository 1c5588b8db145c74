/*
 * Binds the layout_share_view layout, whose root is a FrameLayout that serves both as getRoot and
 * as the flShareView field, with one ImageView child. inflate builds the tree and calls bind,
 * where only the ivThumb lookup can fail; a missing ivThumb throws a NullPointerException naming
 * it.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class LayoutShareViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final FrameLayout flShareView;

  @NonNull
  public final ImageView ivThumb;

  private LayoutShareViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flShareView, @NonNull ImageView ivThumb) {
    this.rootView = rootView;
    this.flShareView = flShareView;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The root is cast before any id is tried, so a root that is not a FrameLayout throws
    // ClassCastException rather than the missing-view exception.
    missingId: {
      // The root view itself is the share container.
      FrameLayout flShareView = (FrameLayout) rootView;

      // ivThumb is the only child looked up, so it is the only id the exception can name.
      id = R.id.ivThumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      return new LayoutShareViewBinding((FrameLayout) rootView, flShareView, ivThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
