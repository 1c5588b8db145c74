/*
 * Binds the student details info layout to eleven typed child views under a LinearLayout root.
 * Both inflate overloads load student_details_info and pass the root to bind. bind looks up each
 * child by ID in a fixed order and either returns a fully populated binding or throws, naming the
 * first child it could not find. Callers then read and write through the public fields, and the
 * binding keeps no other state.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class StudentDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final LinearLayout llChangeKebie;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHadHours;

  @NonNull
  public final TextView tvKebieName;

  @NonNull
  public final TextView tvLaiyuan;

  @NonNull
  public final TextView tvLeftHours;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvXiaoqu;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * already checked for null. The parameter order matches the lookup order in bind.
   */
  private StudentDetailsInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGender,
      @NonNull LinearLayout llChangeKebie, @NonNull TextView tvConsume,
      @NonNull TextView tvFirstName, @NonNull TextView tvGender, @NonNull TextView tvHadHours,
      @NonNull TextView tvKebieName, @NonNull TextView tvLaiyuan, @NonNull TextView tvLeftHours,
      @NonNull TextView tvName, @NonNull TextView tvXiaoqu) {
    this.rootView = rootView;
    this.imgGender = imgGender;
    this.llChangeKebie = llChangeKebie;
    this.tvConsume = tvConsume;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvHadHours = tvHadHours;
    this.tvKebieName = tvKebieName;
    this.tvLaiyuan = tvLaiyuan;
    this.tvLeftHours = tvLeftHours;
    this.tvName = tvName;
    this.tvXiaoqu = tvXiaoqu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and the caller must add it to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its LayoutParams be generated for the root while attaching
    // stays a separate step. With attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.student_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentDetailsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and overwrite id each time. For example, if tvGender is
    // absent, id holds R.id.tvGender when the block breaks, so the message below names that view
    // and the remaining six views are never searched.
    missingId: {
      id = R.id.imgGender;
      ImageView imgGender = rootView.findViewById(id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.llChangeKebie;
      LinearLayout llChangeKebie = rootView.findViewById(id);
      if (llChangeKebie == null) {
        break missingId;
      }

      id = R.id.tvConsume;
      TextView tvConsume = rootView.findViewById(id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHadHours;
      TextView tvHadHours = rootView.findViewById(id);
      if (tvHadHours == null) {
        break missingId;
      }

      id = R.id.tvKebieName;
      TextView tvKebieName = rootView.findViewById(id);
      if (tvKebieName == null) {
        break missingId;
      }

      id = R.id.tvLaiyuan;
      TextView tvLaiyuan = rootView.findViewById(id);
      if (tvLaiyuan == null) {
        break missingId;
      }

      id = R.id.tvLeftHours;
      TextView tvLeftHours = rootView.findViewById(id);
      if (tvLeftHours == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvXiaoqu;
      TextView tvXiaoqu = rootView.findViewById(id);
      if (tvXiaoqu == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the root passed to bind to
      // be a LinearLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // exception.
      return new StudentDetailsInfoBinding((LinearLayout) rootView, imgGender, llChangeKebie,
          tvConsume, tvFirstName, tvGender, tvHadHours, tvKebieName, tvLaiyuan, tvLeftHours, tvName,
          tvXiaoqu);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message
    // identifies the child, for example ending in id/tvGender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
