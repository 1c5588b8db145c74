/*
 * Binds pop_change_student_shiting_fun, a LinearLayout root with two TextViews, tvFenban and
 * tvJieke. Both inflate overloads end in bind, which requires both IDs to be found under the root
 * and otherwise throws naming the missing one.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class PopChangeStudentShitingFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFenban;

  @NonNull
  public final TextView tvJieke;

  private PopChangeStudentShitingFunBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFenban, @NonNull TextView tvJieke) {
    this.rootView = rootView;
    this.tvFenban = tvFenban;
    this.tvJieke = tvJieke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangeStudentShitingFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChangeStudentShitingFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_change_student_shiting_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChangeStudentShitingFunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvFenban and tvJieke share ID names with the pop_change_student_info layout. findViewById
      // searches only rootView and its descendants, so the lookup finds the views of this tree
      // alone.
      id = R.id.tvFenban;
      TextView tvFenban = rootView.findViewById(id);
      if (tvFenban == null) {
        break missingId;
      }

      id = R.id.tvJieke;
      TextView tvJieke = rootView.findViewById(id);
      if (tvJieke == null) {
        break missingId;
      }

      return new PopChangeStudentShitingFunBinding((LinearLayout) rootView, tvFenban, tvJieke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
