/*
 * Binds the activity_student_add layout to typed final fields for its LinearLayout root and eight
 * child views: two EditTexts, three LinearLayouts and three TextViews. The inflate methods produce
 * the view tree and delegate to bind. bind finds each child by ID and, only when all eight are
 * present, builds the binding; otherwise it throws, naming the missing ID. Callers read and write
 * the views through these fields for as long as the view tree lives.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;

public final class ActivityStudentAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCaiwuName;

  @NonNull
  public final EditText etCaiwuTelephone;

  @NonNull
  public final LinearLayout llCaiwuSex;

  @NonNull
  public final LinearLayout llCaiwuXiaoqu;

  @NonNull
  public final LinearLayout llCaiwuZhaoshengFrom;

  @NonNull
  public final TextView tvCaiwuSex;

  @NonNull
  public final TextView tvCaiwuXiaoqu;

  @NonNull
  public final TextView tvCaiwuZhaoshengFrom;

  /**
   * Only bind reaches this constructor, and only after all eight lookups have returned non-null
   * views.
   */
  private ActivityStudentAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etCaiwuName,
      @NonNull EditText etCaiwuTelephone, @NonNull LinearLayout llCaiwuSex,
      @NonNull LinearLayout llCaiwuXiaoqu, @NonNull LinearLayout llCaiwuZhaoshengFrom,
      @NonNull TextView tvCaiwuSex, @NonNull TextView tvCaiwuXiaoqu,
      @NonNull TextView tvCaiwuZhaoshengFrom) {
    this.rootView = rootView;
    this.etCaiwuName = etCaiwuName;
    this.etCaiwuTelephone = etCaiwuTelephone;
    this.llCaiwuSex = llCaiwuSex;
    this.llCaiwuXiaoqu = llCaiwuXiaoqu;
    this.llCaiwuZhaoshengFrom = llCaiwuZhaoshengFrom;
    this.tvCaiwuSex = tvCaiwuSex;
    this.tvCaiwuXiaoqu = tvCaiwuXiaoqu;
    this.tvCaiwuZhaoshengFrom = tvCaiwuZhaoshengFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned root is the layout's own root; a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.activity_student_add, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // The labelled block lets any failed lookup skip straight past the constructor call to the
    // error path, with id left at the failing ID.
    missingId: {
      id = R.id.etCaiwuName;
      EditText etCaiwuName = rootView.findViewById(id);
      if (etCaiwuName == null) {
        break missingId;
      }

      id = R.id.etCaiwuTelephone;
      EditText etCaiwuTelephone = rootView.findViewById(id);
      if (etCaiwuTelephone == null) {
        break missingId;
      }

      id = R.id.llCaiwuSex;
      LinearLayout llCaiwuSex = rootView.findViewById(id);
      if (llCaiwuSex == null) {
        break missingId;
      }

      id = R.id.llCaiwuXiaoqu;
      LinearLayout llCaiwuXiaoqu = rootView.findViewById(id);
      if (llCaiwuXiaoqu == null) {
        break missingId;
      }

      id = R.id.llCaiwuZhaoshengFrom;
      LinearLayout llCaiwuZhaoshengFrom = rootView.findViewById(id);
      if (llCaiwuZhaoshengFrom == null) {
        break missingId;
      }

      id = R.id.tvCaiwuSex;
      TextView tvCaiwuSex = rootView.findViewById(id);
      if (tvCaiwuSex == null) {
        break missingId;
      }

      id = R.id.tvCaiwuXiaoqu;
      TextView tvCaiwuXiaoqu = rootView.findViewById(id);
      if (tvCaiwuXiaoqu == null) {
        break missingId;
      }

      id = R.id.tvCaiwuZhaoshengFrom;
      TextView tvCaiwuZhaoshengFrom = rootView.findViewById(id);
      if (tvCaiwuZhaoshengFrom == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root throws ClassCastException.
      return new ActivityStudentAddBinding((LinearLayout) rootView, etCaiwuName, etCaiwuTelephone,
          llCaiwuSex, llCaiwuXiaoqu, llCaiwuZhaoshengFrom, tvCaiwuSex, tvCaiwuXiaoqu,
          tvCaiwuZhaoshengFrom);
    }
    // Resolves the failed ID to its resource name, so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
