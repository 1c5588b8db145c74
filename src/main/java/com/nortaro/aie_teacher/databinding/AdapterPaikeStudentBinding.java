/*
 * Holds the nine views of one adapter_paike_student row: three ImageViews, a nested LinearLayout
 * and four TextViews, under a LinearLayout root. Creation goes through inflate into bind, which
 * searches the root for the eight children in a fixed order and throws on the first missing one,
 * so a constructed holder never has an absent field. Every field is final and set once in the
 * private constructor, so the only ways to obtain an instance are inflate and bind.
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

public final class AdapterPaikeStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHourAdd;

  @NonNull
  public final ImageView ivHourMinus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llChangeStatus;

  @NonNull
  public final TextView tvExpendHour;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentTime;

  private AdapterPaikeStudentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHourAdd,
      @NonNull ImageView ivHourMinus, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llChangeStatus, @NonNull TextView tvExpendHour,
      @NonNull TextView tvStatusText, @NonNull TextView tvStudentName,
      @NonNull TextView tvStudentTime) {
    this.rootView = rootView;
    this.ivHourAdd = ivHourAdd;
    this.ivHourMinus = ivHourMinus;
    this.ivStatus = ivStatus;
    this.llChangeStatus = llChangeStatus;
    this.tvExpendHour = tvExpendHour;
    this.tvStatusText = tvStatusText;
    this.tvStudentName = tvStudentName;
    this.tvStudentTime = tvStudentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaikeStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaikeStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself; passing a non-null parent
    // still lets the root's layout_ attributes become layout params.
    View root = inflater.inflate(R.layout.adapter_paike_student, parent, false);
    if (attachToParent) {
      // Only runs when requested; with attachToParent true the parent must not be null, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaikeStudentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivHourAdd;
      ImageView ivHourAdd = rootView.findViewById(id);
      if (ivHourAdd == null) {
        break missingId;
      }

      id = R.id.ivHourMinus;
      ImageView ivHourMinus = rootView.findViewById(id);
      if (ivHourMinus == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llChangeStatus;
      // A view with this ID that is not a LinearLayout fails with ClassCastException here rather
      // than yielding null.
      LinearLayout llChangeStatus = rootView.findViewById(id);
      if (llChangeStatus == null) {
        break missingId;
      }

      id = R.id.tvExpendHour;
      TextView tvExpendHour = rootView.findViewById(id);
      if (tvExpendHour == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView tvStatusText = rootView.findViewById(id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvStudentTime;
      TextView tvStudentTime = rootView.findViewById(id);
      if (tvStudentTime == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new AdapterPaikeStudentBinding((LinearLayout) rootView, ivHourAdd, ivHourMinus,
          ivStatus, llChangeStatus, tvExpendHour, tvStatusText, tvStudentName, tvStudentTime);
    }
    // Example: if ivStatus is absent, the two hour buttons have already been found, the rest are
    // skipped, and the message ends with "com.nortaro.aie_teacher:id/ivStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
