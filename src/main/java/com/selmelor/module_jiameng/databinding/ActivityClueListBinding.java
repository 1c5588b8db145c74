/*
 * Binds the activity_clue_list layout, a LinearLayout root with two ViewStubs and a RecyclerView,
 * to typed final fields. inflate creates the tree, and bind resolves each child by ID in turn,
 * throwing on the first one that is absent. A built binding therefore always has all three views.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class ActivityClueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the stub itself, not the view it may inflate into. Inflating replaces the stub in the
   * tree, so a later bind would no longer find it.
   */
  @NonNull
  public final ViewStub badNetworkImage;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView rvAllThread;

  private ActivityClueListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkImage, @NonNull ViewStub noContentView,
      @NonNull RecyclerView rvAllThread) {
    this.rootView = rootView;
    this.badNetworkImage = badNetworkImage;
    this.noContentView = noContentView;
    this.rvAllThread = rvAllThread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind works on the bare root. When attachToParent is true the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_clue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClueListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out keeps id at the ID being looked up. For example, a layout lacking rvAllThread
    // passes both stub checks and reports rvAllThread.
    missingId: {
      id = R.id.badNetworkImage;
      ViewStub badNetworkImage = rootView.findViewById(id);
      if (badNetworkImage == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.rvAllThread;
      RecyclerView rvAllThread = rootView.findViewById(id);
      if (rvAllThread == null) {
        break missingId;
      }

      return new ActivityClueListBinding((LinearLayout) rootView, badNetworkImage, noContentView,
          rvAllThread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
