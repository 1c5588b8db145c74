/*
 * Binds the activity_zhanghu layout, a FrameLayout root holding an inner FrameLayout, an ImageView
 * and two TextViews, to final fields. inflate produces the tree and bind resolves the four views
 * by ID in a fixed order. bind calls the private constructor only after all four are found;
 * otherwise it throws a NullPointerException that names the first absent ID.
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

public final class ActivityZhanghuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flReset;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvReset;

  /**
   * The two TextView parameters sit side by side, so swapping tvExit and tvReset would still
   * compile but would bind each field to the other view.
   */
  private ActivityZhanghuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flReset,
      @NonNull ImageView ivNext, @NonNull TextView tvExit, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.flReset = flReset;
    this.ivNext = ivNext;
    this.tvExit = tvExit;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhanghuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhanghuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done separately below so that bind
    // receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_zhanghu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhanghuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flReset;
      // findViewById's generic result is cast on assignment. A view under flReset that is not a
      // FrameLayout therefore throws ClassCastException here rather than taking the missing-view
      // path.
      FrameLayout flReset = rootView.findViewById(id);
      if (flReset == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityZhanghuBinding((FrameLayout) rootView, flReset, ivNext, tvExit, tvReset);
    }
    // id still holds the failing lookup's value. For example, a missing tvExit gives a message
    // ending in com.nortaro.aie_teacher:id/tvExit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
