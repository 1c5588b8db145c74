/*
 * Binds the activity_create_image_big layout, rooted in a FrameLayout, to five typed views: two
 * image views, a RecyclerView, a TextView and a ViewPager. The inflate overloads create the view
 * tree and pass its root to bind. bind resolves every view by ID and returns a binding only when
 * none is missing.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.module_create_lesson.R;

public final class ActivityCreateImageBigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPager viewPagerImage;

  /**
   * Only bind calls this, after checking each argument, so no field of a built instance is null.
   */
  private ActivityCreateImageBigBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFinish, @NonNull ImageView ivRotate,
      @NonNull RecyclerView recyclerViewImage, @NonNull TextView tvPage,
      @NonNull ViewPager viewPagerImage) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivRotate = ivRotate;
    this.recyclerViewImage = recyclerViewImage;
    this.tvPage = tvPage;
    this.viewPagerImage = viewPagerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateImageBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root and not the parent.
    // addView below attaches it on request and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_create_image_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateImageBigBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id unchanged, so the thrown message names that view.
    // A missing ivRotate stops the search before recyclerViewImage, tvPage and viewPagerImage.
    missingId: {
      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.recyclerViewImage;
      RecyclerView recyclerViewImage = rootView.findViewById(id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.viewPagerImage;
      ViewPager viewPagerImage = rootView.findViewById(id);
      if (viewPagerImage == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCreateImageBigBinding((FrameLayout) rootView, ivFinish, ivRotate,
          recyclerViewImage, tvPage, viewPagerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
