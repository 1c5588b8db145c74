/*
 * Binds frag_data_lib, a FrameLayout root with a ViewStub noContentView, a RecyclerView and a
 * SwipeRefreshLayout refreshLayout. bind checks them in that order and throws a
 * NullPointerException naming the first one not found. Otherwise the three references are stored
 * in final fields for the life of the binding.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class FragDataLibBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the stub itself, not whatever it later inflates; once inflated, a ViewStub removes
   * itself from its parent, so this reference stops pointing at a view in the tree.
   */
  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragDataLibBinding(@NonNull FrameLayout rootView, @NonNull ViewStub noContentView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDataLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDataLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false returns the layout's FrameLayout itself,
    // which is what bind casts.
    View root = inflater.inflate(R.layout.frag_data_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDataLibBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    // bind has to run before the stub is inflated, because after inflation the stub is no longer
    // in the hierarchy and this lookup would not find it.
    missingId: {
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

      return new FragDataLibBinding((FrameLayout) rootView, noContentView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
