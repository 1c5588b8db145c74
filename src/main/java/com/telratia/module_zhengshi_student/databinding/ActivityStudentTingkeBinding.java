/*
 * Gives typed access to the six child views of the activity_student_tingke layout: an EditText,
 * two RelativeLayouts and three TextViews. Either inflate overload inflates the layout and calls
 * bind on the root. bind looks up each child by ID in field order and stops at the first one
 * missing. Only a complete set, with a LinearLayout root, reaches the private constructor, so
 * every public field is non-null and fixed for the binding's lifetime.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class ActivityStudentTingkeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTingkeContent;

  @NonNull
  public final RelativeLayout rlTingkeEndDate;

  @NonNull
  public final RelativeLayout rlTingkeStartDate;

  @NonNull
  public final TextView tvTingkeEndDate;

  @NonNull
  public final TextView tvTingkeStartDate;

  @NonNull
  public final TextView tvTingkeSure;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityStudentTingkeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTingkeContent, @NonNull RelativeLayout rlTingkeEndDate,
      @NonNull RelativeLayout rlTingkeStartDate, @NonNull TextView tvTingkeEndDate,
      @NonNull TextView tvTingkeStartDate, @NonNull TextView tvTingkeSure) {
    this.rootView = rootView;
    this.etTingkeContent = etTingkeContent;
    this.rlTingkeEndDate = rlTingkeEndDate;
    this.rlTingkeStartDate = rlTingkeStartDate;
    this.tvTingkeEndDate = tvTingkeEndDate;
    this.tvTingkeStartDate = tvTingkeStartDate;
    this.tvTingkeSure = tvTingkeSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentTingkeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentTingkeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the parent's layout params for the root. addView then
    // attaches it only on request, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_tingke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentTingkeBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below.
    int id;
    // Each step sets id before the null test, so a break leaves id naming the view that was not
    // found. Example: if the first five views exist and tvTingkeSure does not, id is
    // R.id.tvTingkeSure when the error is built.
    missingId: {
      id = R.id.etTingkeContent;
      EditText etTingkeContent = rootView.findViewById(id);
      if (etTingkeContent == null) {
        break missingId;
      }

      id = R.id.rlTingkeEndDate;
      RelativeLayout rlTingkeEndDate = rootView.findViewById(id);
      if (rlTingkeEndDate == null) {
        break missingId;
      }

      id = R.id.rlTingkeStartDate;
      RelativeLayout rlTingkeStartDate = rootView.findViewById(id);
      if (rlTingkeStartDate == null) {
        break missingId;
      }

      id = R.id.tvTingkeEndDate;
      TextView tvTingkeEndDate = rootView.findViewById(id);
      if (tvTingkeEndDate == null) {
        break missingId;
      }

      id = R.id.tvTingkeStartDate;
      TextView tvTingkeStartDate = rootView.findViewById(id);
      if (tvTingkeStartDate == null) {
        break missingId;
      }

      id = R.id.tvTingkeSure;
      TextView tvTingkeSure = rootView.findViewById(id);
      if (tvTingkeSure == null) {
        break missingId;
      }

      // The cast requires the top view of the layout to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityStudentTingkeBinding((LinearLayout) rootView, etTingkeContent,
          rlTingkeEndDate, rlTingkeStartDate, tvTingkeEndDate, tvTingkeStartDate, tvTingkeSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the remembered ID into its package:type/entry name for the
    // NullPointerException message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
