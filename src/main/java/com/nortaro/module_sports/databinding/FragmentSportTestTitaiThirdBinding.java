/*
 * Holds typed references to the five child views of the fragment_sport_test_titai_third layout,
 * whose root must be a LinearLayout. Both inflate overloads build the layout, attach it only when
 * asked, and give its root to bind. bind looks up each id in turn and builds the binding only when
 * all five are found, so its fields are never null. A missing view produces a NullPointerException
 * naming the first id not found.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class FragmentSportTestTitaiThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the stub, which is removed from the hierarchy once inflated, so the field then holds
   * a detached view.
   */
  @NonNull
  public final ViewStub badNetworkImage;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView recyclerViewTiTaiInfo;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  private FragmentSportTestTitaiThirdBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkImage, @NonNull ImageView ivFinish,
      @NonNull RecyclerView recyclerViewTiTaiInfo, @NonNull TextView tvNext,
      @NonNull TextView tvPrevious) {
    this.rootView = rootView;
    this.badNetworkImage = badNetworkImage;
    this.ivFinish = ivFinish;
    this.recyclerViewTiTaiInfo = recyclerViewTiTaiInfo;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentSportTestTitaiThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportTestTitaiThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_sport_test_titai_third, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportTestTitaiThirdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: with ivFinish absent, the second lookup breaks out and the exception names
    // ivFinish, even if later views are absent too.
    missingId: {
      id = R.id.badNetworkImage;
      ViewStub badNetworkImage = rootView.findViewById(id);
      if (badNetworkImage == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.recyclerViewTiTaiInfo;
      RecyclerView recyclerViewTiTaiInfo = rootView.findViewById(id);
      if (recyclerViewTiTaiInfo == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast still fails if rootView is not a LinearLayout.
      return new FragmentSportTestTitaiThirdBinding((LinearLayout) rootView, badNetworkImage,
          ivFinish, recyclerViewTiTaiInfo, tvNext, tvPrevious);
    }
    // id holds the failed lookup, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
