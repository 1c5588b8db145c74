/*
 * Binds the vertical video layout to typed fields. inflate builds the view tree, then bind looks
 * up the back button and the RecyclerView by id and throws at once if either is absent. The root
 * must be a FrameLayout because bind casts it. The fields are final and set once in the private
 * constructor, so a binding can be obtained only through inflate or bind.
 */
package com.nortaro.module_art_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_art_video.R;

/**
 * View binding for activity_art_video_details_vertical: the vertical video feed and the back button; both required.
 */
public final class ActivityArtVideoDetailsVerticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityArtVideoDetailsVerticalBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtVideoDetailsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtVideoDetailsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so its layout params apply to the root, and the root
    // is added to it afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_art_video_details_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtVideoDetailsVerticalBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a labelled block. id holds the last id tried, so a break leaves it naming
    // the first missing view.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityArtVideoDetailsVerticalBinding((FrameLayout) rootView, ivBack, recyclerView);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
