/*
 * Binds activity_inscription, whose root is a LinearLayout, and exposes six children: two
 * ViewStubs, a FrameLayout, an ImageView, a nested LinearLayout and a RecyclerView. inflate
 * produces the tree and bind checks the six ids in order. bind throws on the first absent id and
 * otherwise wraps all of them with the root. Instances are immutable holders, so any state lives
 * in the views themselves.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityInscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field keeps the ViewStub object itself. Inflating a stub removes it from the hierarchy,
   * so after that the reference no longer points at anything on screen.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final FrameLayout flBaseTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView rvList;

  private ActivityInscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull FrameLayout flBaseTitle,
      @NonNull ImageView imageBack, @NonNull LinearLayout llSearch,
      @NonNull ViewStub noContentView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.flBaseTitle = flBaseTitle;
    this.imageBack = imageBack;
    this.llSearch = llSearch;
    this.noContentView = noContentView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never attaches the root during inflation. Attaching happens at most once, through
   * addView, and only when attachToParent is true.
   */
  @NonNull
  public static ActivityInscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Some lookups use camel case ids (flBaseTitle) and some use underscore ids (ll_search,
    // rv_list). Field names differ in form from the ids they read, so searching the layout for
    // llSearch will not find ll_search.
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.flBaseTitle;
      FrameLayout flBaseTitle = rootView.findViewById(id);
      if (flBaseTitle == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // All six children have been found non-null at this point. The cast on rootView is the only
      // step left that can fail.
      return new ActivityInscriptionBinding((LinearLayout) rootView, badNetworkView, flBaseTitle,
          imageBack, llSearch, noContentView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
