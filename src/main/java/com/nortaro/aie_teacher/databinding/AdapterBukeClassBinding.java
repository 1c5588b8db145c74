/*
 * Holds typed references to the seven child views of a row inflated from
 * R.layout.adapter_buke_class: a FrameLayout, an ImageView and five TextViews under a LinearLayout
 * root. Both inflate methods go through bind, which is also the entry point for an existing view;
 * either every reference is found and the object is built, or bind throws an exception naming the
 * missing id. All fields are final and set only in the private constructor.
 */
package com.nortaro.aie_teacher.databinding;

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

import com.nortaro.aie_teacher.R;

public final class AdapterBukeClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvStudentNum;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  private AdapterBukeClassBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView ivChoose, @NonNull TextView tvClassName, @NonNull TextView tvStudentNum,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTime, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivChoose = ivChoose;
    this.tvClassName = tvClassName;
    this.tvStudentNum = tvStudentNum;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBukeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBukeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attachToRoot false
    // keeps the row as the returned view; attaching is done separately below so bind always gets
    // the row.
    View root = inflater.inflate(R.layout.adapter_buke_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBukeClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup searches the root and its descendants; a view whose id matches but whose class
    // differs from the declared type throws ClassCastException at the assignment rather than
    // reaching the null check.
    missingId: {
      FrameLayout flItem = rootView.findViewById(R.id.flItem);
      if (flItem == null) {
        id = R.id.flItem;
        break missingId;
      }

      ImageView ivChoose = rootView.findViewById(R.id.ivChoose);
      if (ivChoose == null) {
        id = R.id.ivChoose;
        break missingId;
      }

      TextView tvClassName = rootView.findViewById(R.id.tvClassName);
      if (tvClassName == null) {
        id = R.id.tvClassName;
        break missingId;
      }

      TextView tvStudentNum = rootView.findViewById(R.id.tvStudentNum);
      if (tvStudentNum == null) {
        id = R.id.tvStudentNum;
        break missingId;
      }

      TextView tvTeacherName = rootView.findViewById(R.id.tvTeacherName);
      if (tvTeacherName == null) {
        id = R.id.tvTeacherName;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      TextView tvTopic = rootView.findViewById(R.id.tvTopic);
      if (tvTopic == null) {
        id = R.id.tvTopic;
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new AdapterBukeClassBinding((LinearLayout) rootView, flItem, ivChoose, tvClassName,
          tvStudentNum, tvTeacherName, tvTime, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
