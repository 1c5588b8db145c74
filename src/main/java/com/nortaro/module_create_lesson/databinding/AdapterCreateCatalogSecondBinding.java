/*
 * Holds the four views of a second-level catalog row: a more icon, a lesson count, a title and a
 * divider. The root is a ConstraintLayout, unlike the LinearLayout roots of the album items.
 * inflate builds the tree detached and delegates to bind. bind checks each id in declaration order
 * and either returns the holder or throws, naming the first id not found.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class AdapterCreateCatalogSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvCatalogLessonNum;

  @NonNull
  public final TextView tvCatalogTitleSecond;

  @NonNull
  public final View viewLine;

  private AdapterCreateCatalogSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull TextView tvCatalogLessonNum,
      @NonNull TextView tvCatalogTitleSecond, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvCatalogLessonNum = tvCatalogLessonNum;
    this.tvCatalogTitleSecond = tvCatalogTitleSecond;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreateCatalogSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreateCatalogSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater give the root layout parameters matching the parent's
    // type, even though it is not attached here.
    View root = inflater.inflate(R.layout.adapter_create_catalog_second, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreateCatalogSecondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivMore;
      // Each findViewById result is assigned to a typed local, so a view of an incompatible class
      // at this id fails with ClassCastException instead of the missing-view exception.
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvCatalogLessonNum;
      TextView tvCatalogLessonNum = rootView.findViewById(id);
      if (tvCatalogLessonNum == null) {
        break missingId;
      }

      id = R.id.tvCatalogTitleSecond;
      TextView tvCatalogTitleSecond = rootView.findViewById(id);
      if (tvCatalogTitleSecond == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Checked last, so the divider only decides the error when the other three views are all
      // present.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new AdapterCreateCatalogSecondBinding((ConstraintLayout) rootView, ivMore,
          tvCatalogLessonNum, tvCatalogTitleSecond, viewLine);
    }
    // Example: with ivMore present and tvCatalogLessonNum absent, the loop stops at the second
    // check, and the message names tvCatalogLessonNum even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
