/*
 * Holds typed references to the seven views of the activity_lesson_details_list_tv layout. The
 * inflate overloads build the tree and pass its root to bind, which looks the views up by id in
 * declaration order and hands them, with the root, to the private constructor. A missing view ends
 * bind with a NullPointerException naming its id, and a root that is not a FrameLayout fails the
 * cast. A binding that is returned therefore has every field set.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.weight_tv.TvRecyclerView;

public final class ActivityLessonDetailsListTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWebParent;

  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final SimpleDraweeView ivBigThumb;

  @NonNull
  public final ImageView ivDes;

  @NonNull
  public final ImageView ivSound;

  /**
   * The field is typed as TvRecyclerView, so the view with this id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TvRecyclerView recyclerViewLessonTV;

  @NonNull
  public final TextView tvTitle;

  private ActivityLessonDetailsListTvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWebParent, @NonNull FrameLayout flWebView,
      @NonNull SimpleDraweeView ivBigThumb, @NonNull ImageView ivDes, @NonNull ImageView ivSound,
      @NonNull TvRecyclerView recyclerViewLessonTV, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flWebParent = flWebParent;
    this.flWebView = flWebView;
    this.ivBigThumb = ivBigThumb;
    this.ivDes = ivDes;
    this.ivSound = ivSound;
    this.recyclerViewLessonTV = recyclerViewLessonTV;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonDetailsListTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonDetailsListTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the addView call below
    // so that bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_lesson_details_list_tv, parent, false);
    // If the flag is true and the parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonDetailsListTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out skips the return, so control reaches the throw below only with id set to the
    // lookup that came back null.
    missingId: {
      id = R.id.flWebParent;
      FrameLayout flWebParent = rootView.findViewById(id);
      if (flWebParent == null) {
        break missingId;
      }

      id = R.id.flWebView;
      FrameLayout flWebView = rootView.findViewById(id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.ivBigThumb;
      SimpleDraweeView ivBigThumb = rootView.findViewById(id);
      if (ivBigThumb == null) {
        break missingId;
      }

      id = R.id.ivDes;
      ImageView ivDes = rootView.findViewById(id);
      if (ivDes == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.recyclerViewLessonTV;
      TvRecyclerView recyclerViewLessonTV = rootView.findViewById(id);
      if (recyclerViewLessonTV == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLessonDetailsListTvBinding((FrameLayout) rootView, flWebParent, flWebView,
          ivBigThumb, ivDes, ivSound, recyclerViewLessonTV, tvTitle);
    }
    // For example, if recyclerViewLessonTV is absent, the message ends in
    // com.nortaro.aie_teacher:id/recyclerViewLessonTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
