/*
 * Gives typed access to the views of the gv_filter_sport_image_growup layout through one object.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up six child
 * views by ID and passes them, with the root, to the private constructor, so every instance is
 * created by bind. The root must be a RelativeLayout, and the references never change after
 * construction.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class GvFilterSportImageGrowupBinding implements ViewBinding {
  /**
   * Root of the view tree; getRoot returns it typed as the RelativeLayout that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final RelativeLayout rvPicItem;

  @NonNull
  public final TextView tvDuration;

  private GvFilterSportImageGrowupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull ImageView ivGender, @NonNull LinearLayout llDel,
      @NonNull RelativeLayout rvPicItem, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.ivGender = ivGender;
    this.llDel = llDel;
    this.rvPicItem = rvPicItem;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterSportImageGrowupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterSportImageGrowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view itself. The parent is passed only so the
    // root's layout parameters can be built from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.gv_filter_sport_image_growup, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterSportImageGrowupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // that is missing. For example, if fiv and iv_del are found but ivGender is not, id stays
    // R.id.ivGender, and the later lookups never run.
    missingId: {
      id = R.id.fiv;
      ImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.rvPicItem;
      RelativeLayout rvPicItem = rootView.findViewById(id);
      if (rvPicItem == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new GvFilterSportImageGrowupBinding((RelativeLayout) rootView, fiv, ivDel, ivGender,
          llDel, rvPicItem, tvDuration);
    }
    // Converts the numeric ID into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
