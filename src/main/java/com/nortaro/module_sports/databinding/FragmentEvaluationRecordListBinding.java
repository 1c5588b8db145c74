/*
 * Binds the fragment_evaluation_record_list layout, a FrameLayout root, to typed references for
 * two ViewStubs, three LinearLayouts, a RecyclerView, a SwipeRefreshLayout and a TextView. Both
 * inflate overloads end in bind, which looks up all eight children by ID in one fixed order and
 * builds the instance only once every one is found. The ViewStub fields refer to the stubs as they
 * were found at bind time, so binding has to happen before either stub is inflated.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class FragmentEvaluationRecordListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ViewStub removes itself from the tree when inflated, so after inflate() this field still
   * points at the detached stub. Use the View that inflate() returns instead.
   */
  @NonNull
  public final ViewStub badNetworkImage;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llSelectView;

  /**
   * As with badNetworkImage, once the stub is inflated this reference is no longer part of the
   * layout.
   */
  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  private FragmentEvaluationRecordListBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub badNetworkImage, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llSelectAll, @NonNull LinearLayout llSelectView,
      @NonNull ViewStub noContentView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.badNetworkImage = badNetworkImage;
    this.llDelete = llDelete;
    this.llSelectAll = llSelectAll;
    this.llSelectView = llSelectView;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done explicitly below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_evaluation_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationRecordListBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, and the first one that returns null breaks out with id
    // still set to its ID. For example, a layout without llSelectView stops at the fourth lookup
    // and the message names llSelectView, leaving noContentView through tvSearch unchecked.
    missingId: {
      id = R.id.badNetworkImage;
      ViewStub badNetworkImage = rootView.findViewById(id);
      if (badNetworkImage == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.llSelectView;
      LinearLayout llSelectView = rootView.findViewById(id);
      if (llSelectView == null) {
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

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casting to FrameLayout requires bind to be given the root, not a child.
      return new FragmentEvaluationRecordListBinding((FrameLayout) rootView, badNetworkImage,
          llDelete, llSelectAll, llSelectView, noContentView, recyclerView, refreshLayout, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
