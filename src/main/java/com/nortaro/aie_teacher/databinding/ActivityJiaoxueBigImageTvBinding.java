/*
 * View binding for the big-image layout. It holds the root FrameLayout, a Banner and a page text
 * view. Both views must be present: bind checks the Banner first, then the text, and throws
 * NullPointerException naming the first missing id. inflate passes the inflated root to bind after
 * optionally adding it to a parent.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.youth.banner.Banner;

/**
 * activity_jiaoxue_big_image_tv
 */
public final class ActivityJiaoxueBigImageTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bannerBigImage;

  @NonNull
  public final TextView tvPage;

  private ActivityJiaoxueBigImageTvBinding(@NonNull FrameLayout rootView,
      @NonNull Banner bannerBigImage, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.bannerBigImage = bannerBigImage;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaoxueBigImageTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaoxueBigImageTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView below, so a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_jiaoxue_big_image_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaoxueBigImageTvBinding bind(@NonNull View rootView) {
    int id;
    // A failed findViewById breaks out of this block and leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.bannerBigImage;
      Banner bannerBigImage = rootView.findViewById(id);
      if (bannerBigImage == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      // Succeeds only when both views were found and the root is a FrameLayout; otherwise this
      // cast throws ClassCastException.
      return new ActivityJiaoxueBigImageTvBinding((FrameLayout) rootView, bannerBigImage, tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
