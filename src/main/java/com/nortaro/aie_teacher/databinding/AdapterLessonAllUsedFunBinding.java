/*
 * Holds the views of the adapter_lesson_all_used_fun layout: a root LinearLayout with a
 * SimpleDraweeView and a TextView inside it. inflate creates the hierarchy and passes its root to
 * bind. bind looks up ivAllUsedFun and then tvAllUsedFun, building the holder only when both exist
 * and throwing otherwise.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AdapterLessonAllUsedFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAllUsedFun;

  @NonNull
  public final TextView tvAllUsedFun;

  private AdapterLessonAllUsedFunBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivAllUsedFun, @NonNull TextView tvAllUsedFun) {
    this.rootView = rootView;
    this.ivAllUsedFun = ivAllUsedFun;
    this.tvAllUsedFun = tvAllUsedFun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLessonAllUsedFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLessonAllUsedFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is done by the addView step, which
    // assumes parent is non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_lesson_all_used_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLessonAllUsedFunBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first overwrites id, so after a break id names the view that was missing. For
    // example, if tvAllUsedFun is absent, the exception names tvAllUsedFun, not ivAllUsedFun.
    missingId: {
      id = R.id.ivAllUsedFun;
      SimpleDraweeView ivAllUsedFun = rootView.findViewById(id);
      if (ivAllUsedFun == null) {
        break missingId;
      }

      id = R.id.tvAllUsedFun;
      TextView tvAllUsedFun = rootView.findViewById(id);
      if (tvAllUsedFun == null) {
        break missingId;
      }

      return new AdapterLessonAllUsedFunBinding((LinearLayout) rootView, ivAllUsedFun,
          tvAllUsedFun);
    }
    // The failure is reported as a NullPointerException carrying the resource name, so the caller
    // sees which view is missing rather than a bare null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
