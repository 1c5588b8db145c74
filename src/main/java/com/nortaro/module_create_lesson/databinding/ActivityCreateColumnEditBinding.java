/*
 * Connects the activity_create_column_edit layout to typed fields: an EditText, a
 * ConstraintLayout, a FrameLayout, seven ImageViews and two TextViews. Either inflate overload
 * builds the layout unattached, optionally adds it to a parent, and hands the root to bind. bind
 * finds twelve views in a fixed order and passes them to the private constructor. Any absent view
 * stops bind with a NullPointerException naming that view, so a binding that is returned has all
 * twelve references set.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class ActivityCreateColumnEditBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clColumnThumb;

  @NonNull
  public final EditText etColumnName;

  @NonNull
  public final FrameLayout flFile;

  @NonNull
  public final ImageView ivAddFile;

  @NonNull
  public final ImageView ivBigThumb;

  @NonNull
  public final ImageView ivColumnThumb;

  @NonNull
  public final ImageView ivColumnThumbType;

  @NonNull
  public final ImageView ivFileTypeVideo;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleType;

  /**
   * Private, so bind is the only caller and every argument has already passed a null check.
   */
  private ActivityCreateColumnEditBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clColumnThumb, @NonNull EditText etColumnName,
      @NonNull FrameLayout flFile, @NonNull ImageView ivAddFile, @NonNull ImageView ivBigThumb,
      @NonNull ImageView ivColumnThumb, @NonNull ImageView ivColumnThumbType,
      @NonNull ImageView ivFileTypeVideo, @NonNull ImageView ivFinish, @NonNull ImageView ivNext,
      @NonNull TextView tvSave, @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.clColumnThumb = clColumnThumb;
    this.etColumnName = etColumnName;
    this.flFile = flFile;
    this.ivAddFile = ivAddFile;
    this.ivBigThumb = ivBigThumb;
    this.ivColumnThumb = ivColumnThumb;
    this.ivColumnThumbType = ivColumnThumbType;
    this.ivFileTypeVideo = ivFileTypeVideo;
    this.ivFinish = ivFinish;
    this.ivNext = ivNext;
    this.tvSave = tvSave;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is built without parent layout params and not attached.
   */
  @NonNull
  public static ActivityCreateColumnEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateColumnEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that this call returns the layout's root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_create_column_edit, parent, false);
    // With attachToParent true a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree that holds all twelve ids below and a LinearLayout root; other root types fail
   * the final cast with ClassCastException.
   */
  @NonNull
  public static ActivityCreateColumnEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so at a break it names the view that failed; e.g. if
    // only ivFileTypeVideo is absent, the first seven lookups succeed and id is
    // R.id.ivFileTypeVideo.
    missingId: {
      id = R.id.clColumnThumb;
      // findViewById searches rootView and all of its descendants, so nesting depth in the layout
      // does not matter.
      ConstraintLayout clColumnThumb = rootView.findViewById(id);
      if (clColumnThumb == null) {
        break missingId;
      }

      id = R.id.etColumnName;
      EditText etColumnName = rootView.findViewById(id);
      if (etColumnName == null) {
        break missingId;
      }

      id = R.id.flFile;
      FrameLayout flFile = rootView.findViewById(id);
      if (flFile == null) {
        break missingId;
      }

      id = R.id.ivAddFile;
      ImageView ivAddFile = rootView.findViewById(id);
      if (ivAddFile == null) {
        break missingId;
      }

      id = R.id.ivBigThumb;
      ImageView ivBigThumb = rootView.findViewById(id);
      if (ivBigThumb == null) {
        break missingId;
      }

      id = R.id.ivColumnThumb;
      ImageView ivColumnThumb = rootView.findViewById(id);
      if (ivColumnThumb == null) {
        break missingId;
      }

      id = R.id.ivColumnThumbType;
      ImageView ivColumnThumbType = rootView.findViewById(id);
      if (ivColumnThumbType == null) {
        break missingId;
      }

      id = R.id.ivFileTypeVideo;
      ImageView ivFileTypeVideo = rootView.findViewById(id);
      if (ivFileTypeVideo == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitleType;
      TextView tvTitleType = rootView.findViewById(id);
      if (tvTitleType == null) {
        break missingId;
      }

      return new ActivityCreateColumnEditBinding((LinearLayout) rootView, clColumnThumb,
          etColumnName, flFile, ivAddFile, ivBigThumb, ivColumnThumb, ivColumnThumbType,
          ivFileTypeVideo, ivFinish, ivNext, tvSave, tvTitleType);
    }
    // getResourceName maps the id to a package:type/entry name, so the example above yields a
    // message ending in :id/ivFileTypeVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
