/*
 * Holds typed references to the views of fragment_clue_add_step_four, whose root is a ScrollView.
 * inflate builds the layout and hands it to bind, which looks up each required id in turn and
 * either returns a complete binding or throws naming the first absent id, so callers never see a
 * null field.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

/**
 * View references for fragment_clue_add_step_four: scale picker, counts, fund, remark and the skip
 * button.
 */
public final class FragmentClueAddStepFourBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etFund;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSchoolNum;

  @NonNull
  public final EditText etStudentNum;

  @NonNull
  public final EditText etTeacherNum;

  @NonNull
  public final LinearLayout llScale;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentClueAddStepFourBinding(@NonNull ScrollView rootView, @NonNull EditText etFund,
      @NonNull EditText etRemark, @NonNull EditText etSchoolNum, @NonNull EditText etStudentNum,
      @NonNull EditText etTeacherNum, @NonNull LinearLayout llScale, @NonNull TextView tvScale,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.etFund = etFund;
    this.etRemark = etRemark;
    this.etSchoolNum = etSchoolNum;
    this.etStudentNum = etStudentNum;
    this.etTeacherNum = etTeacherNum;
    this.llScale = llScale;
    this.tvScale = tvScale;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClueAddStepFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClueAddStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand; with attachToParent true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_clue_add_step_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClueAddStepFourBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error code, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.etFund;
      EditText etFund = rootView.findViewById(id);
      if (etFund == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etSchoolNum;
      EditText etSchoolNum = rootView.findViewById(id);
      if (etSchoolNum == null) {
        break missingId;
      }

      id = R.id.etStudentNum;
      EditText etStudentNum = rootView.findViewById(id);
      if (etStudentNum == null) {
        break missingId;
      }

      id = R.id.etTeacherNum;
      EditText etTeacherNum = rootView.findViewById(id);
      if (etTeacherNum == null) {
        break missingId;
      }

      id = R.id.llScale;
      LinearLayout llScale = rootView.findViewById(id);
      if (llScale == null) {
        break missingId;
      }

      // For example, if etFund through llScale are found but tvScale is not, id holds R.id.tvScale
      // when the block exits and tvSkip is never looked up.
      id = R.id.tvScale;
      TextView tvScale = rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentClueAddStepFourBinding((ScrollView) rootView, etFund, etRemark,
          etSchoolNum, etStudentNum, etTeacherNum, llScale, tvScale, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name so the message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
