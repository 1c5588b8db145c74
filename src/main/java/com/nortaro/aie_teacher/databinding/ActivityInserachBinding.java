/*
 * Binds activity_inserach, a layout rooted at a LinearLayout, and exposes nine children as final
 * fields, among them an EditText, a FlexboxLayout, a RecyclerView and two ViewStubs. inflate
 * produces the tree and passes it to bind. bind checks the nine ids in turn and either builds the
 * holder or throws an exception that names the first absent id. The resulting object is a fixed
 * set of references with no behaviour of its own, so callers do all further work through the views
 * themselves.
 */
package com.nortaro.aie_teacher.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityInserachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivDeleteAi;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearchAll;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  /**
   * Typed as FlexboxLayout from the flexbox library. If the layout puts a different view type
   * under tagHistory, bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FlexboxLayout tagHistory;

  @NonNull
  public final TextView tvRight;

  private ActivityInserachBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull EditText etSearchContent,
      @NonNull ImageView ivDeleteAi, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llSearchAll, @NonNull ViewStub noContentView,
      @NonNull RecyclerView recyclerViewSearch, @NonNull FlexboxLayout tagHistory,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.etSearchContent = etSearchContent;
    this.ivDeleteAi = ivDeleteAi;
    this.llHistory = llHistory;
    this.llSearchAll = llSearchAll;
    this.noContentView = noContentView;
    this.recyclerViewSearch = recyclerViewSearch;
    this.tagHistory = tagHistory;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInserachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the returned binding's root has already been added to parent.
   * Adding it again throws IllegalStateException, because a view can have only one parent.
   */
  @NonNull
  public static ActivityInserachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inserach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInserachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With nine checks, the order matters for diagnosis. A layout missing both tagHistory and
    // tvRight fails on tagHistory first, and only once that view is restored does the error move
    // on to tvRight.
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.etSearchContent;
      EditText etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.ivDeleteAi;
      ImageView ivDeleteAi = rootView.findViewById(id);
      if (ivDeleteAi == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llSearchAll;
      LinearLayout llSearchAll = rootView.findViewById(id);
      if (llSearchAll == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearch;
      RecyclerView recyclerViewSearch = rootView.findViewById(id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.tagHistory;
      FlexboxLayout tagHistory = rootView.findViewById(id);
      if (tagHistory == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two views of the same
      // type, such as llHistory and llSearchAll, would still compile but would bind each field to
      // the wrong view.
      return new ActivityInserachBinding((LinearLayout) rootView, badNetworkView, etSearchContent,
          ivDeleteAi, llHistory, llSearchAll, noContentView, recyclerViewSearch, tagHistory,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
