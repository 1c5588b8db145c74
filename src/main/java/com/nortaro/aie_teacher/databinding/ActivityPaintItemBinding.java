/*
 * Gives typed access to the activity_paint_item layout, whose root is a FrameLayout, and to its
 * four required views: two ViewStubs, a back ImageView and a RecyclerView. inflate hands the root
 * to bind, which finds those views in declaration order and throws naming the first missing id.
 * The references are stored only after all four lookups succeed.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityPaintItemBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so getRoot returns a FrameLayout and bind casts the root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewStub noContentView;

  /**
   * bind gives this RecyclerView no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPaintItemBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull ImageView ivBack,
      @NonNull ViewStub noContentView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.ivBack = ivBack;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout params; addView below attaches
    // the view when asked.
    View root = inflater.inflate(R.layout.activity_paint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      // The field ivBack comes from id iv_back, and that is the name the error reports if this
      // view is missing.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      // A root of any class other than FrameLayout throws ClassCastException here.
      return new ActivityPaintItemBinding((FrameLayout) rootView, badNetworkView, ivBack,
          noContentView, recyclerView);
    }
    // Example: if only recyclerView is missing, the first three lookups pass and the message ends
    // with a name like com.nortaro.aie_teacher:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
