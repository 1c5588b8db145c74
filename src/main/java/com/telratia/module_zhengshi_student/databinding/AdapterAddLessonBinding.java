/*
 * Binds the adapter_add_lesson row layout: an hour input, two images and two labels under a
 * LinearLayout root. The three-argument inflate is the one a RecyclerView adapter would call with
 * the RecyclerView as parent and attach false, so the row gets the parent's layout params. bind
 * checks all five ids and stores them in the private constructor.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class AdapterAddLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etHour is an EditText, so any text typed into it stays in this view and is not written to any
   * model by this class.
   */
  @NonNull
  public final EditText etHour;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitleName;

  private AdapterAddLessonBinding(@NonNull LinearLayout rootView, @NonNull EditText etHour,
      @NonNull ImageView ivRemove, @NonNull ImageView ivVip, @NonNull TextView tvLabel,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.etHour = etHour;
    this.ivRemove = ivRemove;
    this.ivVip = ivVip;
    this.tvLabel = tvLabel;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the row correct layout params without
    // adding it. A RecyclerView must not receive a child this way, so leave attachToParent false
    // for list rows.
    View root = inflater.inflate(R.layout.adapter_add_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddLessonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      // Ids are stored before each search so the error can name the missing one. Only the first
      // missing view in this order is reported.
      id = R.id.etHour;
      EditText etHour = rootView.findViewById(id);
      if (etHour == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new AdapterAddLessonBinding((LinearLayout) rootView, etHour, ivRemove, ivVip, tvLabel,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
