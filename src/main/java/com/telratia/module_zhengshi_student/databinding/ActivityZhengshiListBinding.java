/*
 * Binds the activity_zhengshi_list layout: a title bar, a search field with a filter row, a
 * SwipeRefreshLayout around a RecyclerView, and two ViewStub placeholders. inflate builds the tree
 * and bind resolves all eleven ids in declaration order before the private constructor stores
 * them. The fields are final, so each refers to the view found at bind time even if the hierarchy
 * later changes. Callers wire the list adapter, refresh listener and search input themselves
 * through these fields.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class ActivityZhengshiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewStub removes itself from its parent once inflated, so after inflation this field no
   * longer points at a view in the displayed tree. Use the View returned by inflate() instead.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBaseTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivShaixuan;

  @NonNull
  public final LinearLayout llSearch2;

  @NonNull
  public final LinearLayout llShaixuan;

  /**
   * Same ViewStub rule as badNetworkView: the stub can be inflated only once, and a second
   * inflate() call throws IllegalStateException because the stub no longer has a parent.
   */
  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind only checks that this view exists. How it relates to recyclerView depends on the layout's
   * nesting, which this code does not check.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityZhengshiListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull EditText etSearch,
      @NonNull FrameLayout flBaseTitle, @NonNull ImageView imageBack, @NonNull ImageView ivShaixuan,
      @NonNull LinearLayout llSearch2, @NonNull LinearLayout llShaixuan,
      @NonNull ViewStub noContentView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.etSearch = etSearch;
    this.flBaseTitle = flBaseTitle;
    this.imageBack = imageBack;
    this.ivShaixuan = ivShaixuan;
    this.llSearch2 = llSearch2;
    this.llShaixuan = llShaixuan;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhengshiListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhengshiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is a separate addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zhengshi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhengshiListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      // The checks stop at the first null. If badNetworkView is missing, none of the later ten
      // lookups run, and the message names badNetworkView even when others are missing too.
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type. This
      // happens only after every child lookup has succeeded.
      return new ActivityZhengshiListBinding((LinearLayout) rootView, badNetworkView, etSearch,
          flBaseTitle, imageBack, ivShaixuan, llSearch2, llShaixuan, noContentView, recyclerView,
          refreshLayout, tvTitle);
    }
    // id holds the last attempted lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
