/*
 * Holds typed references to the views of the activity_create_column_list_horizontal layout, whose
 * root is a FrameLayout. Callers get an instance from an inflate overload, which inflates the
 * layout and hands its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up the six child views by ID and builds the object only when all of them
 * are present. Otherwise it throws, naming the first missing ID.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class ActivityCreateColumnListHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerViewColumn;

  @NonNull
  public final TextView tvColumnIntro;

  @NonNull
  public final TextView tvTitle;

  private ActivityCreateColumnListHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull ImageView ivFinish,
      @NonNull ViewStub noContentView, @NonNull RecyclerView recyclerViewColumn,
      @NonNull TextView tvColumnIntro, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.ivFinish = ivFinish;
    this.noContentView = noContentView;
    this.recyclerViewColumn = recyclerViewColumn;
    this.tvColumnIntro = tvColumnIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateColumnListHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, so the caller still has to place getRoot()
    // somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateColumnListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can take layout params from it, but attaching is left to
    // addView below. If attachToParent is true while parent is null, that addView call throws.
    View root = inflater.inflate(R.layout.activity_create_column_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateColumnListHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still holding that view's ID, so later
    // views are not searched. For example, if tvColumnIntro is absent, tvTitle is never looked up
    // and the message names tvColumnIntro.
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerViewColumn;
      RecyclerView recyclerViewColumn = rootView.findViewById(id);
      if (recyclerViewColumn == null) {
        break missingId;
      }

      id = R.id.tvColumnIntro;
      TextView tvColumnIntro = rootView.findViewById(id);
      if (tvColumnIntro == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException even though all six views were found.
      return new ActivityCreateColumnListHorizontalBinding((FrameLayout) rootView, badNetworkView,
          ivFinish, noContentView, recyclerViewColumn, tvColumnIntro, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
