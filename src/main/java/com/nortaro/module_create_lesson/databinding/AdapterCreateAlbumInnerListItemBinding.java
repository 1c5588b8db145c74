/*
 * Holds direct references to the five child views of one inner album list item, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order and either builds the holder or throws,
 * naming the first id it could not find. Every reference is set once in the private constructor,
 * so bind is the only way to get an instance.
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

public final class AdapterCreateAlbumInnerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivLessonInnerThumb;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvLessonInnerNum;

  @NonNull
  public final TextView tvLessonInnerTitle;

  private AdapterCreateAlbumInnerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDrag, @NonNull ImageView ivLessonInnerThumb,
      @NonNull ImageView ivSelect, @NonNull TextView tvLessonInnerNum,
      @NonNull TextView tvLessonInnerTitle) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.ivLessonInnerThumb = ivLessonInnerThumb;
    this.ivSelect = ivSelect;
    this.tvLessonInnerNum = tvLessonInnerNum;
    this.tvLessonInnerTitle = tvLessonInnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreateAlbumInnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreateAlbumInnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below; a non-null parent still lets the inflater
    // build layout parameters suited to it.
    View root = inflater.inflate(R.layout.adapter_create_album_inner_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreateAlbumInnerListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivDrag;
      // findViewById searches rootView and all its descendants, so the id only has to exist
      // somewhere in the tree, not as a direct child.
      ImageView ivDrag = rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivLessonInnerThumb;
      ImageView ivLessonInnerThumb = rootView.findViewById(id);
      if (ivLessonInnerThumb == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvLessonInnerNum;
      TextView tvLessonInnerNum = rootView.findViewById(id);
      if (tvLessonInnerNum == null) {
        break missingId;
      }

      id = R.id.tvLessonInnerTitle;
      TextView tvLessonInnerTitle = rootView.findViewById(id);
      if (tvLessonInnerTitle == null) {
        break missingId;
      }

      return new AdapterCreateAlbumInnerListItemBinding((LinearLayout) rootView, ivDrag,
          ivLessonInnerThumb, ivSelect, tvLessonInnerNum, tvLessonInnerTitle);
    }
    // Example: if ivDrag and ivLessonInnerThumb are found but ivSelect is not, id still holds
    // R.id.ivSelect. getResourceName turns it into its package:id/ivSelect form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
