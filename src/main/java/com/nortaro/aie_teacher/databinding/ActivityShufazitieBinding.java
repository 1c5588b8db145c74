/*
 * Gives typed access to the activity_shufazitie layout: two ImageViews, a RecyclerView, a
 * SwipeRefreshLayout and four TextViews inside a LinearLayout root. Instances come from inflate,
 * which builds the layout and calls bind, or from bind on an existing tree. bind checks all eight
 * ids in declaration order and throws a NullPointerException naming the first missing one. A
 * finished binding therefore has every field set.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityShufazitieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDef;

  /**
   * The RecyclerView is found by its own id, independently of the SwipeRefreshLayout, even though
   * the layout may nest one inside the other.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Typed as the AndroidX SwipeRefreshLayout. A layout element of another class under this id
   * makes bind throw ClassCastException on assignment.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvNodata;

  private ActivityShufazitieBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDef, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeRefreshLayout swipeToLoadLayout, @NonNull TextView tvAll,
      @NonNull TextView tvError, @NonNull TextView tvKey, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDef = ivDef;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvAll = tvAll;
    this.tvError = tvError;
    this.tvKey = tvKey;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShufazitieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShufazitieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and attachToParent controls whether addView puts it into
    // parent. A true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_shufazitie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShufazitieBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Because findViewById searches the whole subtree, views nested inside swipeToLoadLayout are
    // found from rootView just as top-level ones are.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_def;
      ImageView ivDef = rootView.findViewById(id);
      if (ivDef == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeRefreshLayout swipeToLoadLayout = rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after all eight views are known to exist.
      return new ActivityShufazitieBinding((LinearLayout) rootView, ivBack, ivDef, swipeTarget,
          swipeToLoadLayout, tvAll, tvError, tvKey, tvNodata);
    }
    // A missing tv_nodata, checked last, is reported only when the seven earlier lookups have all
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
