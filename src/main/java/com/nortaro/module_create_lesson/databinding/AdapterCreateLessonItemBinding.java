/*
 * Wraps one lesson item row: a LinearLayout root with a thumbnail, three text views and a plain
 * View called viewLine. inflate creates the tree from adapter_create_lesson_item, optionally adds
 * it to a parent, and then calls bind. bind resolves all five children by id before building the
 * object, so a returned binding has no null field. When it cannot find a child, it throws
 * NullPointerException naming the first missing id.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

/**
 * A {@link ViewBinding} implementation for adapter_create_lesson_item.xml layout.
 */
public final class AdapterCreateLessonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumbItem;

  @NonNull
  public final TextView tvLessonDes;

  @NonNull
  public final TextView tvLessonNum;

  @NonNull
  public final TextView tvLessonTitle;

  /**
   * Typed only as View, so any widget with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private AdapterCreateLessonItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivThumbItem, @NonNull TextView tvLessonDes, @NonNull TextView tvLessonNum,
      @NonNull TextView tvLessonTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivThumbItem = ivThumbItem;
    this.tvLessonDes = tvLessonDes;
    this.tvLessonNum = tvLessonNum;
    this.tvLessonTitle = tvLessonTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreateLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created without attaching to or taking layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreateLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the returned view is the layout root, not parent; the addView
    // call below then does the attaching.
    View root = inflater.inflate(R.layout.adapter_create_lesson_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreateLessonItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.ivThumbItem;
      ImageView ivThumbItem = rootView.findViewById(id);
      if (ivThumbItem == null) {
        break missingId;
      }

      id = R.id.tvLessonDes;
      TextView tvLessonDes = rootView.findViewById(id);
      if (tvLessonDes == null) {
        break missingId;
      }

      id = R.id.tvLessonNum;
      TextView tvLessonNum = rootView.findViewById(id);
      if (tvLessonNum == null) {
        break missingId;
      }

      id = R.id.tvLessonTitle;
      TextView tvLessonTitle = rootView.findViewById(id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new AdapterCreateLessonItemBinding((LinearLayout) rootView, ivThumbItem, tvLessonDes,
          tvLessonNum, tvLessonTitle, viewLine);
    }
    // Reached only through a break, with id holding the first missing view's id, for example
    // R.id.tvLessonDes when ivThumbItem exists but that text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
