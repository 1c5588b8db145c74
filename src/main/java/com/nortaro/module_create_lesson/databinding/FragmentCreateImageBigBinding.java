/*
 * Wraps the fragment_create_image_big layout, whose ConstraintLayout root holds two ImageViews and
 * one PhotoView. The inflate overloads create the views and pass the root to bind, which needs all
 * three ids and throws before any binding exists if one is missing. Callers reach the root through
 * getRoot and the children through the public final fields.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;
import com.lxj.xpopup.photoview.PhotoView;

public final class FragmentCreateImageBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackgroundTrans;

  /**
   * Typed as the XPopup library's PhotoView, so bind's lookup for this id must find a PhotoView or
   * a subclass of it.
   */
  @NonNull
  public final PhotoView ivThumb;

  @NonNull
  public final ImageView ivThumbBackground;

  private FragmentCreateImageBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackgroundTrans, @NonNull PhotoView ivThumb,
      @NonNull ImageView ivThumbBackground) {
    this.rootView = rootView;
    this.ivBackgroundTrans = ivBackgroundTrans;
    this.ivThumb = ivThumb;
    this.ivThumbBackground = ivThumbBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateImageBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it sizes the root for that parent; addView
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_image_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateImageBigBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // The three lookups run in field order and stop at the first null, so when several ids are
    // absent only the first one is reported.
    missingId: {
      id = R.id.ivBackgroundTrans;
      ImageView ivBackgroundTrans = rootView.findViewById(id);
      if (ivBackgroundTrans == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      PhotoView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivThumbBackground;
      ImageView ivThumbBackground = rootView.findViewById(id);
      if (ivThumbBackground == null) {
        break missingId;
      }

      return new FragmentCreateImageBigBinding((ConstraintLayout) rootView, ivBackgroundTrans,
          ivThumb, ivThumbBackground);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which makes the
    // message point at the exact entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
