/*
 * Caches the six child views of one adapter_paike row, an ImageView and five TextViews inside a
 * LinearLayout root. Views are created by either inflate overload and then passed to bind, which
 * looks them up in the order ivFunc, tvClassroomName, tvNum, tvState, tvTeacherName, tvTime and
 * stops at the first absent one. A holder is built only when all six are found, so callers may use
 * every field without null checks.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class AdapterPaikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final TextView tvClassroomName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  private AdapterPaikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFunc,
      @NonNull TextView tvClassroomName, @NonNull TextView tvNum, @NonNull TextView tvState,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivFunc = ivFunc;
    this.tvClassroomName = tvClassroomName;
    this.tvNum = tvNum;
    this.tvState = tvState;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are dropped; the three-argument
    // form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only supplies layout params; attaching is left to the next step so that
    // the inflated row, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.adapter_paike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaikeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The id variable is overwritten before every lookup, so after a break it names the first
    // missing view, and the views after it are not checked.
    missingId: {
      id = R.id.ivFunc;
      ImageView ivFunc = rootView.findViewById(id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.tvClassroomName;
      TextView tvClassroomName = rootView.findViewById(id);
      if (tvClassroomName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterPaikeBinding((LinearLayout) rootView, ivFunc, tvClassroomName, tvNum,
          tvState, tvTeacherName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
