/*
 * Binds the fragment_sport_test_home layout, a FrameLayout root, to typed references for its
 * ImageView, RecyclerView and LinearLayout. The inflate overloads build the tree and pass it to
 * bind, which finds the three children by ID in field order. It throws on the first one that is
 * absent and otherwise hands all three to the private constructor.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class FragmentSportTestHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSportHomeBackgound;

  @NonNull
  public final RecyclerView recyclerViewSportHome;

  @NonNull
  public final LinearLayout testList;

  /**
   * Private, so the only way to get an instance is through bind's checked lookups.
   */
  private FragmentSportTestHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSportHomeBackgound, @NonNull RecyclerView recyclerViewSportHome,
      @NonNull LinearLayout testList) {
    this.rootView = rootView;
    this.ivSportHomeBackgound = ivSportHomeBackgound;
    this.recyclerViewSportHome = recyclerViewSportHome;
    this.testList = testList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportTestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and with no parent, so its layout_* attributes are not applied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sport_test_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportTestHomeBinding bind(@NonNull View rootView) {
    int id;
    // If ivSportHomeBackgound is found but recyclerViewSportHome is not, the block is left with id
    // set to R.id.recyclerViewSportHome, and testList is never searched.
    missingId: {
      id = R.id.ivSportHomeBackgound;
      ImageView ivSportHomeBackgound = rootView.findViewById(id);
      if (ivSportHomeBackgound == null) {
        break missingId;
      }

      id = R.id.recyclerViewSportHome;
      RecyclerView recyclerViewSportHome = rootView.findViewById(id);
      if (recyclerViewSportHome == null) {
        break missingId;
      }

      id = R.id.testList;
      LinearLayout testList = rootView.findViewById(id);
      if (testList == null) {
        break missingId;
      }

      return new FragmentSportTestHomeBinding((FrameLayout) rootView, ivSportHomeBackgound,
          recyclerViewSportHome, testList);
    }
    // Turns the stored numeric ID into its full package:type/entry resource name, so the exception
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
