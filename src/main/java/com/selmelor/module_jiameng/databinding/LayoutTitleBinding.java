/*
 * Binds the views of the layout_title layout to typed final fields: three ImageViews, a
 * LinearLayout and three TextViews under a FrameLayout root. The inflate methods inflate the
 * layout and forward the root to bind, and bind may also be given a root inflated elsewhere. bind
 * looks up the seven ids in field order and builds the object only after all are found. Otherwise
 * it throws a NullPointerException naming the first missing id, so the binding never holds a null
 * view.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvRightAfterImg;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView ivRight, @NonNull ImageView ivTriangle, @NonNull LinearLayout llTitle,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvRightAfterImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.ivRight = ivRight;
    this.ivTriangle = ivTriangle;
    this.llTitle = llTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.tvRightAfterImg = tvRightAfterImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still gives the
    // root its layout params. Attaching, if asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // findViewById searches the root and its descendants, so a matching id anywhere under the root
    // satisfies a lookup.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvCenterTitle;
      TextView tvCenterTitle = rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvRightAfterImg;
      TextView tvRightAfterImg = rootView.findViewById(id);
      if (tvRightAfterImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. Any other root type fails here with ClassCastException.
      return new LayoutTitleBinding((FrameLayout) rootView, imageBack, ivRight, ivTriangle, llTitle,
          tvCenterTitle, tvRightAfterImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
