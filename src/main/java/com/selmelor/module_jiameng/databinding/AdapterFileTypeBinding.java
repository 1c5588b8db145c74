/*
 * Wraps the adapter_file_type layout, a FrameLayout root holding two ImageViews, in a holder of
 * final references. inflate builds the view and hands its root to bind. bind looks up ivMode and
 * then ivRemove, and throws naming the first one that is absent.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class AdapterFileTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivRemove;

  private AdapterFileTypeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMode,
      @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.ivMode = ivMode;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs. The parent
    // still lets the root's XML layout attributes become layout params.
    View root = inflater.inflate(R.layout.adapter_file_type, parent, false);
    if (attachToParent) {
      // The root is added manually only when asked. A true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFileTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivMode;
      ImageView ivMode = (ImageView) rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      // This is reached only if ivMode was found. If both views are absent, the message names
      // ivMode, not ivRemove.
      ImageView ivRemove = (ImageView) rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a FrameLayout.
      return new AdapterFileTypeBinding((FrameLayout) rootView, ivMode, ivRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
