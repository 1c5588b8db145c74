/*
 * Holds typed references to the eight child views of the fragment_sport_test_titai_second layout,
 * including four RecyclerViews, with a LinearLayout as root. Both inflate overloads build the
 * layout and pass its root to bind, which attaches it only on request. bind resolves each id in
 * order and constructs the binding only after all succeed, so no field is null. A missing view
 * stops the lookup with a NullPointerException naming that view's id.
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

public final class FragmentSportTestTitaiSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the stub, which is removed from its parent when inflated; afterwards this field
   * keeps the detached stub.
   */
  @NonNull
  public final ViewStub badNetworkImage;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView recyclerViewBack;

  @NonNull
  public final RecyclerView recyclerViewFront;

  @NonNull
  public final RecyclerView recyclerViewSide;

  @NonNull
  public final RecyclerView recyclerViewTiTaiInfo;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  private FragmentSportTestTitaiSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkImage, @NonNull ImageView ivFinish,
      @NonNull RecyclerView recyclerViewBack, @NonNull RecyclerView recyclerViewFront,
      @NonNull RecyclerView recyclerViewSide, @NonNull RecyclerView recyclerViewTiTaiInfo,
      @NonNull TextView tvNext, @NonNull TextView tvPrevious) {
    this.rootView = rootView;
    this.badNetworkImage = badNetworkImage;
    this.ivFinish = ivFinish;
    this.recyclerViewBack = recyclerViewBack;
    this.recyclerViewFront = recyclerViewFront;
    this.recyclerViewSide = recyclerViewSide;
    this.recyclerViewTiTaiInfo = recyclerViewTiTaiInfo;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root stored by bind.
    return rootView;
  }

  @NonNull
  public static FragmentSportTestTitaiSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so root layout params are dropped and the caller attaches getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportTestTitaiSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_sport_test_titai_second, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a non-null parent is then required.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportTestTitaiSecondBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if recyclerViewFront and recyclerViewSide are both absent, the lookups stop at
    // recyclerViewFront and the exception names only that id.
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

      id = R.id.recyclerViewBack;
      // Only locates the list; no adapter is attached here, so it shows no items until a caller
      // sets one.
      RecyclerView recyclerViewBack = rootView.findViewById(id);
      if (recyclerViewBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewFront;
      RecyclerView recyclerViewFront = rootView.findViewById(id);
      if (recyclerViewFront == null) {
        break missingId;
      }

      id = R.id.recyclerViewSide;
      RecyclerView recyclerViewSide = rootView.findViewById(id);
      if (recyclerViewSide == null) {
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

      // Built only after all eight lookups succeed; rootView must also be a LinearLayout or this
      // cast throws.
      return new FragmentSportTestTitaiSecondBinding((LinearLayout) rootView, badNetworkImage,
          ivFinish, recyclerViewBack, recyclerViewFront, recyclerViewSide, recyclerViewTiTaiInfo,
          tvNext, tvPrevious);
    }
    // id keeps the failed lookup's value, and getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
