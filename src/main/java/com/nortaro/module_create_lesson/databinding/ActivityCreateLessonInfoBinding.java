/*
 * Gathers the views of the lesson info layout, from the top function bar and delete controls to
 * the column list and two placeholder stubs, into one holder. inflate builds the tree and hands it
 * to bind. bind resolves nineteen child IDs in declaration order, and a single missing ID aborts
 * the whole binding with a NullPointerException naming it. A successful bind yields final
 * references that the screen code shares for its lifetime, with getRoot giving the LinearLayout to
 * show.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class ActivityCreateLessonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the ViewStub itself, not the view it later inflates. When the stub is inflated it
   * removes itself from the hierarchy, so this field then refers to a detached stub and callers
   * must keep the view returned by inflate().
   */
  @NonNull
  public final ViewStub badNetworkImage;

  @NonNull
  public final ConstraintLayout clCreateNew;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final LinearLayout flDeleteBottom;

  @NonNull
  public final FrameLayout flDrag;

  @NonNull
  public final FrameLayout flFinishAndSetting;

  @NonNull
  public final FrameLayout flFunctionTop;

  @NonNull
  public final ImageView ivColumnIcon;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivThumbColumn;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerViewColumn;

  @NonNull
  public final TextView tvAgeGroup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelDelete;

  @NonNull
  public final TextView tvSubTitleColumn;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private ActivityCreateLessonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkImage, @NonNull ConstraintLayout clCreateNew,
      @NonNull FrameLayout flDelete, @NonNull LinearLayout flDeleteBottom,
      @NonNull FrameLayout flDrag, @NonNull FrameLayout flFinishAndSetting,
      @NonNull FrameLayout flFunctionTop, @NonNull ImageView ivColumnIcon,
      @NonNull ImageView ivFinish, @NonNull ImageView ivSetting, @NonNull ImageView ivThumbColumn,
      @NonNull ViewStub noContentView, @NonNull RecyclerView recyclerViewColumn,
      @NonNull TextView tvAgeGroup, @NonNull TextView tvCancel, @NonNull TextView tvCancelDelete,
      @NonNull TextView tvSubTitleColumn, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badNetworkImage = badNetworkImage;
    this.clCreateNew = clCreateNew;
    this.flDelete = flDelete;
    this.flDeleteBottom = flDeleteBottom;
    this.flDrag = flDrag;
    this.flFinishAndSetting = flFinishAndSetting;
    this.flFunctionTop = flFunctionTop;
    this.ivColumnIcon = ivColumnIcon;
    this.ivFinish = ivFinish;
    this.ivSetting = ivSetting;
    this.ivThumbColumn = ivThumbColumn;
    this.noContentView = noContentView;
    this.recyclerViewColumn = recyclerViewColumn;
    this.tvAgeGroup = tvAgeGroup;
    this.tvCancel = tvCancel;
    this.tvCancelDelete = tvCancelDelete;
    this.tvSubTitleColumn = tvSubTitleColumn;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLessonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach anything, leaving the caller to place
    // getRoot, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLessonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so the call returns the layout's root rather than
    // parent. Attaching happens by hand afterwards, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_lesson_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLessonInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById so that, after a break, it still holds the ID that
    // failed. For instance, if the first five views resolve but flFinishAndSetting does not, id
    // ends as R.id.flFinishAndSetting and the remaining thirteen lookups are skipped.
    missingId: {
      id = R.id.badNetworkImage;
      ViewStub badNetworkImage = rootView.findViewById(id);
      if (badNetworkImage == null) {
        break missingId;
      }

      id = R.id.clCreateNew;
      ConstraintLayout clCreateNew = rootView.findViewById(id);
      if (clCreateNew == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = rootView.findViewById(id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.flDeleteBottom;
      // This lookup is typed LinearLayout, so the view under this ID must be a LinearLayout or a
      // subclass; any other type makes the assignment throw ClassCastException rather than take
      // the null branch.
      LinearLayout flDeleteBottom = rootView.findViewById(id);
      if (flDeleteBottom == null) {
        break missingId;
      }

      id = R.id.flDrag;
      FrameLayout flDrag = rootView.findViewById(id);
      if (flDrag == null) {
        break missingId;
      }

      id = R.id.flFinishAndSetting;
      FrameLayout flFinishAndSetting = rootView.findViewById(id);
      if (flFinishAndSetting == null) {
        break missingId;
      }

      id = R.id.flFunctionTop;
      FrameLayout flFunctionTop = rootView.findViewById(id);
      if (flFunctionTop == null) {
        break missingId;
      }

      id = R.id.ivColumnIcon;
      ImageView ivColumnIcon = rootView.findViewById(id);
      if (ivColumnIcon == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivThumbColumn;
      ImageView ivThumbColumn = rootView.findViewById(id);
      if (ivThumbColumn == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerViewColumn;
      // The RecyclerView is returned as found, with no adapter or layout manager set, so the
      // screen code must configure both before items appear.
      RecyclerView recyclerViewColumn = rootView.findViewById(id);
      if (recyclerViewColumn == null) {
        break missingId;
      }

      id = R.id.tvAgeGroup;
      TextView tvAgeGroup = rootView.findViewById(id);
      if (tvAgeGroup == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelDelete;
      TextView tvCancelDelete = rootView.findViewById(id);
      if (tvCancelDelete == null) {
        break missingId;
      }

      id = R.id.tvSubTitleColumn;
      TextView tvSubTitleColumn = rootView.findViewById(id);
      if (tvSubTitleColumn == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line runs only after all nineteen views are present. It also needs the root to be a
      // LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityCreateLessonInfoBinding((LinearLayout) rootView, badNetworkImage,
          clCreateNew, flDelete, flDeleteBottom, flDrag, flFinishAndSetting, flFunctionTop,
          ivColumnIcon, ivFinish, ivSetting, ivThumbColumn, noContentView, recyclerViewColumn,
          tvAgeGroup, tvCancel, tvCancelDelete, tvSubTitleColumn, tvSure, tvTitle);
    }
    // Converting id to its resource name gives a readable message, so a missing or renamed view in
    // the layout shows up at bind time instead of as a later null access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
