/*
 * Binds the views of the fragment_clue_info layout, which has a FrameLayout root, to typed final
 * fields so callers can reach each view without doing their own lookups. A caller either inflates
 * the layout through one of the inflate methods, which pass the new root on to bind, or hands an
 * already inflated root straight to bind. bind looks up seven required views by id in a fixed
 * order and builds the object only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The fields never change once built,
 * so the binding keeps the views found at bind time.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class FragmentClueInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the ViewStub object itself. Inflating the stub takes it out of the hierarchy, and this
   * field still points at the stub rather than at the view that replaced it.
   */
  @NonNull
  public final ViewStub badNetworkImage;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llSelectRelease;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFragmentThreadOfAll;

  private FragmentClueInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub badNetworkImage, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llSelectAll, @NonNull LinearLayout llSelectRelease,
      @NonNull ViewStub noContentView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFragmentThreadOfAll) {
    this.rootView = rootView;
    this.badNetworkImage = badNetworkImage;
    this.llSelect = llSelect;
    this.llSelectAll = llSelectAll;
    this.llSelectRelease = llSelectRelease;
    this.noContentView = noContentView;
    this.refreshLayout = refreshLayout;
    this.rvFragmentThreadOfAll = rvFragmentThreadOfAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root joins a parent only through the
    // addView below and only on request. A non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_clue_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClueInfoBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.badNetworkImage;
      ViewStub badNetworkImage = rootView.findViewById(id);
      if (badNetworkImage == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.llSelectRelease;
      LinearLayout llSelectRelease = rootView.findViewById(id);
      if (llSelectRelease == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvFragmentThreadOfAll;
      RecyclerView rvFragmentThreadOfAll = rootView.findViewById(id);
      if (rvFragmentThreadOfAll == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout. Any other type throws ClassCastException here,
      // after all seven lookups have passed.
      return new FragmentClueInfoBinding((FrameLayout) rootView, badNetworkImage, llSelect,
          llSelectAll, llSelectRelease, noContentView, refreshLayout, rvFragmentThreadOfAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
