/*
 * Holds the views of a column list item: two file-type icons, a SimpleDraweeView thumbnail, a
 * duration text and a title, under a FrameLayout root. inflate creates the tree detached and calls
 * bind. bind resolves the five ids in order and returns the holder, or throws, naming the first
 * absent one. Callers must bind through these static methods, since the constructor is private.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AdapterCreateColumnListOrientationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFileTypeImage;

  @NonNull
  public final ImageView ivFileTypeOthers;

  /**
   * Must be a SimpleDraweeView, not just an ImageView; the typed assignment in bind fails with
   * ClassCastException if the layout places another class at this id.
   */
  @NonNull
  public final SimpleDraweeView ivThumbColumn;

  @NonNull
  public final TextView tvFileDuration;

  @NonNull
  public final TextView tvTitle;

  private AdapterCreateColumnListOrientationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFileTypeImage, @NonNull ImageView ivFileTypeOthers,
      @NonNull SimpleDraweeView ivThumbColumn, @NonNull TextView tvFileDuration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFileTypeImage = ivFileTypeImage;
    this.ivFileTypeOthers = ivFileTypeOthers;
    this.ivThumbColumn = ivThumbColumn;
    this.tvFileDuration = tvFileDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreateColumnListOrientationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so no layout parameters are derived and the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreateColumnListOrientationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done separately below so bind receives the item
    // root, not the parent.
    View root = inflater.inflate(R.layout.adapter_create_column_list_orientation, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null or
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreateColumnListOrientationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivFileTypeImage;
      // Searches the root and its whole subtree; a null result means the id is nowhere in the
      // tree.
      ImageView ivFileTypeImage = rootView.findViewById(id);
      if (ivFileTypeImage == null) {
        break missingId;
      }

      id = R.id.ivFileTypeOthers;
      ImageView ivFileTypeOthers = rootView.findViewById(id);
      if (ivFileTypeOthers == null) {
        break missingId;
      }

      id = R.id.ivThumbColumn;
      SimpleDraweeView ivThumbColumn = rootView.findViewById(id);
      if (ivThumbColumn == null) {
        break missingId;
      }

      id = R.id.tvFileDuration;
      TextView tvFileDuration = rootView.findViewById(id);
      if (tvFileDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterCreateColumnListOrientationBinding((FrameLayout) rootView, ivFileTypeImage,
          ivFileTypeOthers, ivThumbColumn, tvFileDuration, tvTitle);
    }
    // id still holds the last id tried. For example, if every view but tvFileDuration is found, it
    // names tvFileDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
