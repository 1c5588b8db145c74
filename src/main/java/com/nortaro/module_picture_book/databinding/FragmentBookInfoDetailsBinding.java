/*
 * A view holder for the page layout, holding ivBlurBackground and a PhotoView. inflate passes the
 * parent for LayoutParams, attaches only on request, and then calls bind. bind checks
 * ivBlurBackground before ivThumbBook and throws, naming whichever is missing first.
 */
package com.nortaro.module_picture_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.nortaro.module_picture_book.R;

/**
 * Holds the views of fragment_book_info_details. getRoot returns the inflated root FrameLayout.
 */
public final class FragmentBookInfoDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBlurBackground;

  @NonNull
  public final PhotoView ivThumbBook;

  private FragmentBookInfoDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBlurBackground,
      @NonNull PhotoView ivThumbBook) {
    this.rootView = rootView;
    this.ivBlurBackground = ivBlurBackground;
    this.ivThumbBook = ivThumbBook;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_info_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookInfoDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivBlurBackground;
      ImageView ivBlurBackground = rootView.findViewById(id);
      if (ivBlurBackground == null) {
        break missingId;
      }

      id = R.id.ivThumbBook;
      // The typed local casts the found view, so a plain ImageView under this id throws
      // ClassCastException instead of reaching the missing-view path.
      PhotoView ivThumbBook = rootView.findViewById(id);
      if (ivThumbBook == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another class throws ClassCastException.
      return new FragmentBookInfoDetailsBinding((FrameLayout) rootView, ivBlurBackground, ivThumbBook);
    }
    // If both views are missing, only ivBlurBackground is named, because the block exits at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
