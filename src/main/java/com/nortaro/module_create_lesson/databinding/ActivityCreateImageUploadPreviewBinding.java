/*
 * Binds the activity_create_image_upload_preview layout, rooted in a FrameLayout, to nine typed
 * views. They are two image views, a LinearLayout and a FrameLayout container, a RecyclerView,
 * three TextViews and a ViewPager. The inflate overloads build the tree and pass its root to bind,
 * which resolves the views by ID in declaration order. The constructor is reached only after every
 * lookup succeeds, so a built instance holds no null field; otherwise bind throws with the
 * resource name of the first missing ID.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.module_create_lesson.R;

public final class ActivityCreateImageUploadPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, the type that bind cast it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed FrameLayout, and bind's findViewById casts to that type, so the view with this ID must
   * be a FrameLayout or the lookup throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llTop;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSetThumb;

  @NonNull
  public final ViewPager viewPagerImage;

  private ActivityCreateImageUploadPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivFinish, @NonNull LinearLayout llBottom,
      @NonNull FrameLayout llTop, @NonNull RecyclerView recyclerViewImage,
      @NonNull TextView tvDone, @NonNull TextView tvNum, @NonNull TextView tvSetThumb,
      @NonNull ViewPager viewPagerImage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivFinish = ivFinish;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.recyclerViewImage = recyclerViewImage;
    this.tvDone = tvDone;
    this.tvNum = tvNum;
    this.tvSetThumb = tvSetThumb;
    this.viewPagerImage = viewPagerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateImageUploadPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateImageUploadPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view the layout root that bind
    // expects. addView below attaches it only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_create_image_upload_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateImageUploadPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the search, so when a lookup returns null and breaks out, id
    // names that view. For example, a missing tvDone leaves tvNum, tvSetThumb and viewPagerImage
    // unsearched.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTop;
      FrameLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerViewImage;
      RecyclerView recyclerViewImage = rootView.findViewById(id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSetThumb;
      TextView tvSetThumb = rootView.findViewById(id);
      if (tvSetThumb == null) {
        break missingId;
      }

      id = R.id.viewPagerImage;
      ViewPager viewPagerImage = rootView.findViewById(id);
      if (viewPagerImage == null) {
        break missingId;
      }

      return new ActivityCreateImageUploadPreviewBinding((FrameLayout) rootView, ivDelete, ivFinish,
          llBottom, llTop, recyclerViewImage, tvDone, tvNum, tvSetThumb, viewPagerImage);
    }
    // Builds the message from the resource name of the first missing ID, so the failure points to
    // the layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
