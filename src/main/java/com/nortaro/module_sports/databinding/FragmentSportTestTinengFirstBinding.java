/*
 * Binds the fragment_sport_test_tineng_first layout, a LinearLayout root, to typed references for
 * a FrameLayout, an ImageView, two LinearLayouts and two TextViews. Either inflate overload
 * produces the tree and calls bind, which searches for the six children by ID in field order. It
 * constructs the binding only when all six are present; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class FragmentSportTestTinengFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSelectAge;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llBoy;

  @NonNull
  public final LinearLayout llGirl;

  @NonNull
  public final TextView tvChooseAge;

  @NonNull
  public final TextView tvNext;

  /**
   * Receives views that bind has already proven non-null, so the constructor itself does no
   * checks.
   */
  private FragmentSportTestTinengFirstBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSelectAge, @NonNull ImageView ivFinish, @NonNull LinearLayout llBoy,
      @NonNull LinearLayout llGirl, @NonNull TextView tvChooseAge, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.flSelectAge = flSelectAge;
    this.ivFinish = ivFinish;
    this.llBoy = llBoy;
    this.llGirl = llGirl;
    this.tvChooseAge = tvChooseAge;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportTestTinengFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportTestTinengFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by the addView below.
    // That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sport_test_tineng_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportTestTinengFirstBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight past the return, with id pointing at that
    // view. For example, with llBoy present but llGirl absent, id ends as R.id.llGirl, and
    // tvChooseAge and tvNext are never checked.
    missingId: {
      id = R.id.flSelectAge;
      FrameLayout flSelectAge = rootView.findViewById(id);
      if (flSelectAge == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.llBoy;
      LinearLayout llBoy = rootView.findViewById(id);
      if (llBoy == null) {
        break missingId;
      }

      id = R.id.llGirl;
      LinearLayout llGirl = rootView.findViewById(id);
      if (llGirl == null) {
        break missingId;
      }

      id = R.id.tvChooseAge;
      TextView tvChooseAge = rootView.findViewById(id);
      if (tvChooseAge == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast assumes the root of this layout was passed; a child view would throw
      // ClassCastException here.
      return new FragmentSportTestTinengFirstBinding((LinearLayout) rootView, flSelectAge, ivFinish,
          llBoy, llGirl, tvChooseAge, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
