/*
 * Binds the activity_zhengshi_add layout to a LinearLayout root holding llAddLesson and a
 * RecyclerView. The inflate overloads create the tree and defer to bind, which checks both ids
 * before the private constructor stores them. Callers set an adapter on recyclerViewAddLesson
 * themselves.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class ActivityZhengshiAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddLesson;

  @NonNull
  public final RecyclerView recyclerViewAddLesson;

  private ActivityZhengshiAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddLesson, @NonNull RecyclerView recyclerViewAddLesson) {
    this.rootView = rootView;
    this.llAddLesson = llAddLesson;
    this.recyclerViewAddLesson = recyclerViewAddLesson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhengshiAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhengshiAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by addView below, so the root stays the inflated view
    // that bind expects.
    View root = inflater.inflate(R.layout.activity_zhengshi_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhengshiAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      // Lookups run in field order. If llAddLesson is absent the RecyclerView is never searched,
      // and the error names llAddLesson.
      id = R.id.llAddLesson;
      LinearLayout llAddLesson = rootView.findViewById(id);
      if (llAddLesson == null) {
        break missingId;
      }

      id = R.id.recyclerViewAddLesson;
      RecyclerView recyclerViewAddLesson = rootView.findViewById(id);
      if (recyclerViewAddLesson == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityZhengshiAddBinding((LinearLayout) rootView, llAddLesson,
          recyclerViewAddLesson);
    }
    // Reached only through a break, so id always holds a looked-up id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
