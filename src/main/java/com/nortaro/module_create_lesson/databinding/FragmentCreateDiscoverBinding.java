/*
 * Turns the fragment_create_discover layout into an object with one typed field per required child
 * view. Both inflate overloads build the hierarchy from the layout resource and hand its root to
 * bind, which is also the entry point when the hierarchy already exists. bind looks up five ids in
 * a fixed order and calls the private constructor only once all of them are found, so a returned
 * binding never holds a null field.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class FragmentCreateDiscoverBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewStub badNetworkImage;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerViewDiscover;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentCreateDiscoverBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewStub badNetworkImage, @NonNull EditText etSearch,
      @NonNull ViewStub noContentView, @NonNull RecyclerView recyclerViewDiscover,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.badNetworkImage = badNetworkImage;
    this.etSearch = etSearch;
    this.noContentView = noContentView;
    this.recyclerViewDiscover = recyclerViewDiscover;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes get no parent to produce LayoutParams
    // from, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching happens in the
    // next step, so attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.fragment_create_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateDiscoverBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Any break skips the return and goes to the error path, with id still holding the id that
    // failed; if etSearch is absent, for example, badNetworkImage has already matched and the
    // message names the etSearch id.
    missingId: {
      id = R.id.badNetworkImage;
      ViewStub badNetworkImage = rootView.findViewById(id);
      if (badNetworkImage == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerViewDiscover;
      RecyclerView recyclerViewDiscover = rootView.findViewById(id);
      if (recyclerViewDiscover == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // bind requires a NestedScrollView root; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentCreateDiscoverBinding((NestedScrollView) rootView, badNetworkImage,
          etSearch, noContentView, recyclerViewDiscover, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
