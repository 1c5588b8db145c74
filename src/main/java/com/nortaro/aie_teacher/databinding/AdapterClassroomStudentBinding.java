/*
 * Binds a row inflated from R.layout.adapter_classroom_student: a LinearLayout root, exposed again
 * as llClassroomStudent, holding a TextView and a PhoneTextview. The inflate methods delegate to
 * bind, which checks both children in order and throws naming the first missing id, so a
 * constructed instance always holds all four references.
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
import com.nortaro.aie_teacher.weight.PhoneTextview;

public final class AdapterClassroomStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout llClassroomStudent;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final PhoneTextview tvStudentPhone;

  private AdapterClassroomStudentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClassroomStudent, @NonNull TextView tvStudentName,
      @NonNull PhoneTextview tvStudentPhone) {
    this.rootView = rootView;
    this.llClassroomStudent = llClassroomStudent;
    this.tvStudentName = tvStudentName;
    this.tvStudentPhone = tvStudentPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClassroomStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClassroomStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attachment is done below so bind receives the
    // row, and a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.adapter_classroom_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClassroomStudentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout llClassroomStudent = (LinearLayout) rootView;

      TextView tvStudentName = rootView.findViewById(R.id.tvStudentName);
      if (tvStudentName == null) {
        id = R.id.tvStudentName;
        break missingId;
      }

      // The result is cast to PhoneTextview; a view with this id of another class throws
      // ClassCastException instead of reaching the null check.
      PhoneTextview tvStudentPhone = rootView.findViewById(R.id.tvStudentPhone);
      if (tvStudentPhone == null) {
        id = R.id.tvStudentPhone;
        break missingId;
      }

      return new AdapterClassroomStudentBinding((LinearLayout) rootView, llClassroomStudent,
          tvStudentName, tvStudentPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
