/*
 * Holds a small bottom thumbnail cell: a FrameLayout root containing a separate FrameLayout named
 * flParent and a SimpleDraweeView. inflate creates the tree detached and passes it to bind. bind
 * finds flParent, then the thumbnail, and returns the holder or throws, naming the first id not
 * found.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AdapterCreateImagePageBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final SimpleDraweeView ivThumbSmall;

  private AdapterCreateImagePageBottomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull SimpleDraweeView ivThumbSmall) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivThumbSmall = ivThumbSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreateImagePageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreateImagePageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the item root; attaching happens below if
    // requested.
    View root = inflater.inflate(R.layout.adapter_create_image_page_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreateImagePageBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flParent;
      // Because findViewById also checks the view it is called on, this would match the root
      // itself if the root carried this id.
      FrameLayout flParent = rootView.findViewById(id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.ivThumbSmall;
      SimpleDraweeView ivThumbSmall = rootView.findViewById(id);
      if (ivThumbSmall == null) {
        break missingId;
      }

      return new AdapterCreateImagePageBottomBinding((FrameLayout) rootView, flParent, ivThumbSmall);
    }
    // Example: if flParent is found but ivThumbSmall is not, id holds R.id.ivThumbSmall and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
