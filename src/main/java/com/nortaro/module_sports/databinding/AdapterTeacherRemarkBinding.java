/*
 * Binds the adapter_teacher_remark layout to an image and two text views under a FrameLayout root.
 * The inflate overloads inflate the layout and pass the root to bind. bind checks three ids in
 * order and either builds the instance or throws a NullPointerException naming the first missing
 * view.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class AdapterTeacherRemarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final TextView tvRemarkDes;

  @NonNull
  public final TextView tvRemarkTitle;

  /**
   * Private, so instances come only from bind, after all three views are known to be non-null.
   */
  private AdapterTeacherRemarkBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRemark,
      @NonNull TextView tvRemarkDes, @NonNull TextView tvRemarkTitle) {
    this.rootView = rootView;
    this.ivRemark = ivRemark;
    this.tvRemarkDes = tvRemarkDes;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeacherRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeacherRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_teacher_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other FrameLayout bindings here, the root is cast only at construction, after the
   * lookups. So a missing view is reported even for a root of another type, and such a root with
   * all three views present fails with ClassCastException.
   */
  @NonNull
  public static AdapterTeacherRemarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If tvRemarkDes is absent, id still holds R.id.tvRemarkDes when the break leaves the block,
    // and tvRemarkTitle is never looked up.
    missingId: {
      id = R.id.ivRemark;
      ImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkDes;
      TextView tvRemarkDes = rootView.findViewById(id);
      if (tvRemarkDes == null) {
        break missingId;
      }

      id = R.id.tvRemarkTitle;
      TextView tvRemarkTitle = rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      return new AdapterTeacherRemarkBinding((FrameLayout) rootView, ivRemark, tvRemarkDes,
          tvRemarkTitle);
    }
    // Resolves the numeric id to its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
