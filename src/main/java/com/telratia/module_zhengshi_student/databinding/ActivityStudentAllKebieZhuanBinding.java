/*
 * Gives typed access to the four child views of the activity_student_all_kebie_zhuan layout: an
 * ImageView, a RecyclerView and two text views. inflate creates the tree and calls bind on its
 * root. bind resolves every child by ID and constructs the instance only when all exist and the
 * root is a LinearLayout. Fields are final, so the same view objects are used for the life of the
 * binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class ActivityStudentAllKebieZhuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view carrying this ID in the layout
   * must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private ActivityStudentAllKebieZhuanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFinish, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.recyclerView = recyclerView;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentAllKebieZhuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated standalone, with no parent layout params
    // and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAllKebieZhuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; attachment, if
    // requested, follows, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_student_all_kebie_zhuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAllKebieZhuanBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below.
    int id;
    // Lookups run ivFinish, recyclerView, tvSure, tvTitle. The first null breaks out with id still
    // set to that view's ID, so later views are not searched.
    missingId: {
      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSure;
      // Assigning the result to AppCompatTextView casts the found view, so a view with this ID of
      // a class outside that type throws ClassCastException rather than the missing-view error.
      AppCompatTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's top view is of
      // another type.
      return new ActivityStudentAllKebieZhuanBinding((LinearLayout) rootView, ivFinish, recyclerView,
          tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
