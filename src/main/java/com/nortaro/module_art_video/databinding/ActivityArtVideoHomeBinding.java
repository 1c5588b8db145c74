/*
 * Binds the art video home layout. inflate builds the tree, bind finds six views by id in a fixed
 * order and stops at the first absent one, and the private constructor stores them together with
 * the LinearLayout root. Callers reach the title buttons, the category list rvType, the video list
 * recyclerView and the refresh layout through the public final fields.
 */
package com.nortaro.module_art_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_art_video.R;

/**
 * View binding for activity_art_video_home: title bar, the category row and the video grid; all required.
 */
public final class ActivityArtVideoHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvType;

  private ActivityArtVideoHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish, @NonNull ImageView ivSearch, @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivSearch = ivSearch;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument inflate uses no parent, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand keeps root pointing at the layout's
    // own root, not at the parent that inflate would return otherwise.
    View root = inflater.inflate(R.layout.activity_art_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtVideoHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup breaks out, id names the missing view.
    // The order is ivFinish, ivSearch, llTitle, recyclerView, refreshLayout, rvType.
    missingId: {
      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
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

      id = R.id.rvType;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast requires the root to be a LinearLayout.
      return new ActivityArtVideoHomeBinding((LinearLayout) rootView, ivFinish, ivSearch, llTitle, recyclerView, refreshLayout, rvType);
    }
    // Runs only after a break; the message carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
