/*
 * Binds the "frag_xiaowu" layout. inflate builds the tree from that resource and hands its root to
 * bind, which finds each required view by id and builds the holder only when all are present. The
 * root FrameLayout is exposed twice, through getRoot and as flAllView, and both refer to the same
 * object. A missing id ends in a NullPointerException that names its resource.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class FragXiaowuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final FrameLayout flAllView;

  @NonNull
  public final FrameLayout flBaseTitle;

  @NonNull
  public final FrameLayout flKefu;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private FragXiaowuBinding(@NonNull FrameLayout rootView, @NonNull ViewStub badNetworkView,
      @NonNull FrameLayout flAllView, @NonNull FrameLayout flBaseTitle,
      @NonNull FrameLayout flKefu, @NonNull ViewStub noContentView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.flAllView = flAllView;
    this.flBaseTitle = flBaseTitle;
    this.flKefu = flKefu;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragXiaowuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragXiaowuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below so that bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.frag_xiaowu, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragXiaowuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      // No lookup is needed here because this view is the root itself. The cast throws
      // ClassCastException if the root is not a FrameLayout, before the remaining ids are checked.
      FrameLayout flAllView = (FrameLayout) rootView;

      id = R.id.flBaseTitle;
      FrameLayout flBaseTitle = rootView.findViewById(id);
      if (flBaseTitle == null) {
        break missingId;
      }

      id = R.id.flKefu;
      FrameLayout flKefu = rootView.findViewById(id);
      if (flKefu == null) {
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

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragXiaowuBinding((FrameLayout) rootView, badNetworkView, flAllView, flBaseTitle,
          flKefu, noContentView, recyclerView, tvRight, tvTitle);
    }
    // Reports only the first id in lookup order that was not found. For example, it names
    // R.id.flKefu when the stub and title bar exist but flKefu does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
