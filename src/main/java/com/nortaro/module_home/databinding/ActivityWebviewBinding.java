/*
 * Binds the activity_webview layout to typed fields. inflate always inflates detached, adds the
 * root to parent only when asked, then hands the root to bind. bind finds each required view by id
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.nortaro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_home.R;

/**
 * Holds the three views of activity_webview. bind throws rather than return a binding with a
 * view missing.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivShare;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWeb,
      @NonNull ImageView imageBack, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.flWeb = flWeb;
    this.imageBack = imageBack;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied until the root is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get LayoutParams from parent, while the
    // returned view stays the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.flWeb;
      FrameLayout flWeb = rootView.findViewById(id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since getRoot returns it typed that way.
      return new ActivityWebviewBinding((LinearLayout) rootView, flWeb, imageBack, ivShare);
    }
    // getResourceName gives the full name in package:id/entry form; for example, it ends in
    // id/imageBack when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
