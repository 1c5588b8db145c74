/*
 * Gives typed access to the ten child views of the activity_poster_attach layout, so callers do
 * not have to look each one up. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up every child by ID and calls the private constructor only when all of them
 * are found and the root is a LinearLayout. All fields are final, so the references fixed at bind
 * time never change. getRoot returns the top view of the tree, which callers set as content or
 * attach themselves.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class ActivityPosterAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the stub object found at bind time. A ViewStub removes itself from the hierarchy when it
   * is inflated, so after that this field no longer refers to a view on screen; the same holds for
   * noContentView.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivShaixuan;

  @NonNull
  public final LinearLayout llSearch2;

  @NonNull
  public final LinearLayout llShaixuan;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvShuju;

  private ActivityPosterAttachBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull EditText etSearch, @NonNull ImageView ivShaixuan,
      @NonNull LinearLayout llSearch2, @NonNull LinearLayout llShaixuan,
      @NonNull ViewStub noContentView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvAllNum,
      @NonNull TextView tvShuju) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.etSearch = etSearch;
    this.ivShaixuan = ivShaixuan;
    this.llSearch2 = llSearch2;
    this.llShaixuan = llShaixuan;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAllNum = tvAllNum;
    this.tvShuju = tvShuju;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the root gets no layout params from a
    // parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it. Attaching is done separately below, before bind runs, and bind
    // searches only within root, so attaching does not change which views are found.
    View root = inflater.inflate(R.layout.activity_poster_attach, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload passes null and
    // false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterAttachBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was just not
    // found. Lookups stop at the first miss, so only that ID is reported. Example: if
    // badNetworkView is found and etSearch is absent, the block is left with id equal to
    // R.id.etSearch.
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivShaixuan;
      ImageView ivShaixuan = rootView.findViewById(id);
      if (ivShaixuan == null) {
        break missingId;
      }

      id = R.id.llSearch2;
      LinearLayout llSearch2 = rootView.findViewById(id);
      if (llSearch2 == null) {
        break missingId;
      }

      id = R.id.llShaixuan;
      LinearLayout llShaixuan = rootView.findViewById(id);
      if (llShaixuan == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllNum;
      TextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tvShuju;
      TextView tvShuju = rootView.findViewById(id);
      if (tvShuju == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when all ten children were found.
      return new ActivityPosterAttachBinding((LinearLayout) rootView, badNetworkView, etSearch,
          ivShaixuan, llSearch2, llShaixuan, noContentView, recyclerView, refreshLayout, tvAllNum,
          tvShuju);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a failure on the
    // last lookup yields a message ending in id/tvShuju rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
