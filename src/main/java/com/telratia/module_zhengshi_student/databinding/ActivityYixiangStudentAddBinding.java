/*
 * Wraps the activity_yixiang_student_add layout so callers reach its two EditTexts, three
 * LinearLayout rows and three TextViews as typed fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind, which resolves every required id and calls
 * the private constructor. bind can also be used on a tree inflated elsewhere. Fields are final
 * and set once, so an instance keeps the views found at bind time.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class ActivityYixiangStudentAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llXiaoqu;

  @NonNull
  public final LinearLayout llZhaoshengFrom;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvXiaoqu;

  @NonNull
  public final TextView tvZhaoshengFrom;

  private ActivityYixiangStudentAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etTelephone, @NonNull LinearLayout llSex, @NonNull LinearLayout llXiaoqu,
      @NonNull LinearLayout llZhaoshengFrom, @NonNull TextView tvSex, @NonNull TextView tvXiaoqu,
      @NonNull TextView tvZhaoshengFrom) {
    this.rootView = rootView;
    this.etName = etName;
    this.etTelephone = etTelephone;
    this.llSex = llSex;
    this.llXiaoqu = llXiaoqu;
    this.llZhaoshengFrom = llZhaoshengFrom;
    this.tvSex = tvSex;
    this.tvXiaoqu = tvXiaoqu;
    this.tvZhaoshengFrom = tvZhaoshengFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYixiangStudentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container, so
    // the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYixiangStudentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attach, so the parent only supplies layout params;
    // attaching happens below, which keeps the returned root the inflated view itself in both
    // cases.
    View root = inflater.inflate(R.layout.activity_yixiang_student_add, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYixiangStudentAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable still names the view
      // that was not found. With several views missing, only the first in this order is reported.
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      EditText etTelephone = rootView.findViewById(id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.llXiaoqu;
      LinearLayout llXiaoqu = rootView.findViewById(id);
      if (llXiaoqu == null) {
        break missingId;
      }

      id = R.id.llZhaoshengFrom;
      LinearLayout llZhaoshengFrom = rootView.findViewById(id);
      if (llZhaoshengFrom == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvXiaoqu;
      TextView tvXiaoqu = rootView.findViewById(id);
      if (tvXiaoqu == null) {
        break missingId;
      }

      id = R.id.tvZhaoshengFrom;
      TextView tvZhaoshengFrom = rootView.findViewById(id);
      if (tvZhaoshengFrom == null) {
        break missingId;
      }

      // The cast succeeds only when the tree's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityYixiangStudentAddBinding((LinearLayout) rootView, etName, etTelephone,
          llSex, llXiaoqu, llZhaoshengFrom, tvSex, tvXiaoqu, tvZhaoshengFrom);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
