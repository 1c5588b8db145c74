/*
 * Binds the "fragment_draw_one" layout: two ViewStub placeholders and a RecyclerView list inside a
 * FrameLayout root. inflate builds the tree from that resource and passes the root to bind. bind
 * looks up the three ids one by one and constructs the holder only when all exist. If one is
 * missing, bind stops there and throws a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class FragmentDrawOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final ViewStub noContentView;

  /**
   * Found by R.id.rv_list; the field name is the camelCase form of that id.
   */
  @NonNull
  public final RecyclerView rvList;

  private FragmentDrawOneBinding(@NonNull FrameLayout rootView, @NonNull ViewStub badNetworkView,
      @NonNull ViewStub noContentView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.noContentView = noContentView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_draw_one, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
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

      return new FragmentDrawOneBinding((FrameLayout) rootView, badNetworkView, noContentView,
          rvList);
    }
    // For example, if both stubs exist but rv_list does not, id is R.id.rv_list and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
