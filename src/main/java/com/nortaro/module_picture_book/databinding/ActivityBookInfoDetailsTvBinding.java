/*
 * A typed view holder for the TV picture-book layout. inflate always inflates without attaching,
 * adds the root to parent itself when asked, and hands the root to bind. bind looks up every view
 * by id in a fixed order and either builds the holder or throws, naming the first missing id. The
 * private constructor is reached only from bind, so every field is non-null once an instance
 * exists.
 */
package com.nortaro.module_picture_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.module_picture_book.R;

/**
 * Holds the views of activity_book_info_details_tv. getRoot returns the inflated root FrameLayout.
 */
public final class ActivityBookInfoDetailsTvBinding implements ViewBinding {
  /**
   * This is what getRoot returns; the cast in bind means the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivAutoBook;

  @NonNull
  public final ImageView ivHdBook;

  @NonNull
  public final ImageView ivStartBook;

  @NonNull
  public final ImageView ivVoiceBook;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final SeekBar seekBarBook;

  @NonNull
  public final TextView tvPageBottomBook;

  @NonNull
  public final TextView tvPageTopBook;

  @NonNull
  public final ViewPager viewPagerBook;

  /**
   * Only bind calls this, after all eleven lookups have succeeded.
   */
  private ActivityBookInfoDetailsTvBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageBack,
      @NonNull ImageView ivAutoBook,
      @NonNull ImageView ivHdBook,
      @NonNull ImageView ivStartBook,
      @NonNull ImageView ivVoiceBook,
      @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutTop,
      @NonNull SeekBar seekBarBook,
      @NonNull TextView tvPageBottomBook,
      @NonNull TextView tvPageTopBook,
      @NonNull ViewPager viewPagerBook) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.ivAutoBook = ivAutoBook;
    this.ivHdBook = ivHdBook;
    this.ivStartBook = ivStartBook;
    this.ivVoiceBook = ivVoiceBook;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.seekBarBook = seekBarBook;
    this.tvPageBottomBook = tvPageBottomBook;
    this.tvPageTopBook = tvPageTopBook;
    this.viewPagerBook = viewPagerBook;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoDetailsTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to turn them into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoDetailsTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off still lets the parent generate the root's
    // LayoutParams; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_book_info_details_tv, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoDetailsTvBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared exception,
    // without nesting the checks.
    missingId: {
      id = R.id.imageBack;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id.
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ivAutoBook;
      ImageView ivAutoBook = rootView.findViewById(id);
      if (ivAutoBook == null) {
        break missingId;
      }

      id = R.id.ivHdBook;
      ImageView ivHdBook = rootView.findViewById(id);
      if (ivHdBook == null) {
        break missingId;
      }

      id = R.id.ivStartBook;
      ImageView ivStartBook = rootView.findViewById(id);
      if (ivStartBook == null) {
        break missingId;
      }

      id = R.id.ivVoiceBook;
      ImageView ivVoiceBook = rootView.findViewById(id);
      if (ivVoiceBook == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.seekBarBook;
      // Each assignment to a typed local casts the found view, so a view of another class under
      // this id throws ClassCastException.
      SeekBar seekBarBook = rootView.findViewById(id);
      if (seekBarBook == null) {
        break missingId;
      }

      id = R.id.tvPageBottomBook;
      TextView tvPageBottomBook = rootView.findViewById(id);
      if (tvPageBottomBook == null) {
        break missingId;
      }

      id = R.id.tvPageTopBook;
      TextView tvPageTopBook = rootView.findViewById(id);
      if (tvPageTopBook == null) {
        break missingId;
      }

      id = R.id.viewPagerBook;
      ViewPager viewPagerBook = rootView.findViewById(id);
      if (viewPagerBook == null) {
        break missingId;
      }

      // This is reached only when every lookup returned a view; a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new ActivityBookInfoDetailsTvBinding((FrameLayout) rootView, imageBack, ivAutoBook, ivHdBook, ivStartBook, ivVoiceBook, layoutBottom, layoutTop, seekBarBook, tvPageBottomBook, tvPageTopBook, viewPagerBook);
    }
    // getResourceName gives the full package:type/entry form, for example one ending in
    // id/seekBarBook if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
