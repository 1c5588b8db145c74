/*
 * Gives typed access to the title layout: a FrameLayout root holding a back image, left and right
 * images, a right-hand text and a title text. inflate builds the tree from R.layout.title, and
 * bind collects the children by id. It fails with the resource name of the first child it cannot
 * find.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class TitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final FrameLayout flBaseTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private TitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBaseTitle,
      @NonNull ImageView imageBack, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBaseTitle = flBaseTitle;
    this.imageBack = imageBack;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself serves as flBaseTitle, so it needs no lookup and can never be the missing
      // view; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flBaseTitle = (FrameLayout) rootView;

      // Five lookups follow in a fixed order, imageBack through tvTitle; if ivLeft and tvTitle
      // were both absent, the message would name ivLeft, because the first failure stops the
      // search.
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBinding((FrameLayout) rootView, flBaseTitle, imageBack, ivLeft, ivRight,
          tvRight, tvTitle);
    }
    // Only reached by a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
