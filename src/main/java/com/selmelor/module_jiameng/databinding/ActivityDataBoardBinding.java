/*
 * Binds the activity_data_board layout, whose one required child is the FrameLayout flDataBoard
 * inside a LinearLayout root. The inflate overloads delegate to bind, which checks that single
 * view and throws with its resource name if it is absent.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class ActivityDataBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDataBoard;

  private ActivityDataBoardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDataBoard) {
    this.rootView = rootView;
    this.flDataBoard = flDataBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attachment is the explicit addView step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataBoardBinding bind(@NonNull View rootView) {
    // With a single view to check there is no labelled block; the null test and the throw sit
    // inline.
    int id = R.id.flDataBoard;
    FrameLayout flDataBoard = rootView.findViewById(id);
    if (flDataBoard == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
    return new ActivityDataBoardBinding((LinearLayout) rootView, flDataBoard);
  }
}
