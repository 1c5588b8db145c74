/*
 * Binds activity_insperson, a layout rooted at a LinearLayout, and holds six of its children. Both
 * inflate overloads inflate the layout and then delegate to bind. bind looks up each child by id
 * in field order and leaves the labelled block on the first null; otherwise it returns an
 * instance. The code after the block turns the missing id into a named NullPointerException.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityInspersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final FrameLayout flBaseTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Looked up under R.id.tv_author, just as rvList is looked up under R.id.rv_list. These two ids
   * keep underscores, unlike the other four.
   */
  @NonNull
  public final TextView tvAuthor;

  private ActivityInspersonBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull FrameLayout flBaseTitle,
      @NonNull ImageView imageBack, @NonNull ViewStub noContentView,
      @NonNull RecyclerView rvList, @NonNull TextView tvAuthor) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.flBaseTitle = flBaseTitle;
    this.imageBack = imageBack;
    this.noContentView = noContentView;
    this.rvList = rvList;
    this.tvAuthor = tvAuthor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters written on the root element are dropped, so the caller must
   * supply them when it later attaches the root.
   */
  @NonNull
  public static ActivityInspersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_insperson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Views are checked in the same order as the fields and constructor parameters. If none of the
    // six ids exists under the root, the error names badNetworkView.
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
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

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      return new ActivityInspersonBinding((LinearLayout) rootView, badNetworkView, flBaseTitle,
          imageBack, noContentView, rvList, tvAuthor);
    }
    // The exception is thrown rather than returned, so inflate never hands back a partial binding.
    // For example, a missing tv_author yields a message ending in id/tv_author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
