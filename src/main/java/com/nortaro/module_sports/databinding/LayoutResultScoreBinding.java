/*
 * Binds the layout_result_score layout, whose root is a FrameLayout, to three typed view
 * references. inflate builds the tree and forwards its root to bind. bind resolves each required
 * child by ID in a fixed order and stops at the first one it cannot find, reporting that one.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class LayoutResultScoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCemianZhao;

  @NonNull
  public final RecyclerView recyclerViewCemianZhao;

  @NonNull
  public final TextView tvCemianZhaoTitle;

  private LayoutResultScoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCemianZhao, @NonNull RecyclerView recyclerViewCemianZhao,
      @NonNull TextView tvCemianZhaoTitle) {
    this.rootView = rootView;
    this.flCemianZhao = flCemianZhao;
    this.recyclerViewCemianZhao = recyclerViewCemianZhao;
    this.tvCemianZhaoTitle = tvCemianZhaoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater does not add the view. When attachToParent is
    // requested, the view is added below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_result_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultScoreBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the value left at the break names the missing view. If
    // flCemianZhao is present but recyclerViewCemianZhao is not, the message names
    // recyclerViewCemianZhao, and tvCemianZhaoTitle is never searched.
    missingId: {
      id = R.id.flCemianZhao;
      FrameLayout flCemianZhao = rootView.findViewById(id);
      if (flCemianZhao == null) {
        break missingId;
      }

      id = R.id.recyclerViewCemianZhao;
      RecyclerView recyclerViewCemianZhao = rootView.findViewById(id);
      if (recyclerViewCemianZhao == null) {
        break missingId;
      }

      id = R.id.tvCemianZhaoTitle;
      TextView tvCemianZhaoTitle = rootView.findViewById(id);
      if (tvCemianZhaoTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type raises ClassCastException
      // here instead of the missing-view exception.
      return new LayoutResultScoreBinding((FrameLayout) rootView, flCemianZhao,
          recyclerViewCemianZhao, tvCemianZhaoTitle);
    }
    // getResourceName gives the readable name of the last ID tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
