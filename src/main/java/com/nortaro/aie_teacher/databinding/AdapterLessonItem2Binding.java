/*
 * Binds the adapter_lesson_item_2 layout: a FrameLayout root with a SimpleDraweeView, two
 * LinearLayouts, two ProgressBars and five TextViews. inflate creates the hierarchy and passes its
 * root to bind. bind resolves all ten children by id in a fixed order and builds an immutable
 * holder, or throws naming the first child it could not find. Callers then read the public fields
 * instead of calling findViewById repeatedly.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AdapterLessonItem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivThumb;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llDownloading;

  @NonNull
  public final ProgressBar progressDownloading;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloading;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * Parameters are positional and several share a type: two LinearLayouts, two ProgressBars and
   * five TextViews. A reordered argument in bind would still compile but would store the wrong
   * view in a field, so this order must match the call in bind.
   */
  private AdapterLessonItem2Binding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView ivThumb, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llDownloading, @NonNull ProgressBar progressDownloading,
      @NonNull ProgressBar progressLoading, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloading, @NonNull TextView tvNum, @NonNull TextView tvTitle,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llDownload = llDownload;
    this.llDownloading = llDownloading;
    this.progressDownloading = progressDownloading;
    this.progressLoading = progressLoading;
    this.tvDownload = tvDownload;
    this.tvDownloading = tvDownloading;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLessonItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLessonItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout root itself; parent only provides layout params, and
    // the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_lesson_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLessonItem2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivThumb, llDownload, llDownloading, progressDownloading, progressLoading,
    // tvDownload, tvDownloading, tvNum, tvTitle, tvUpload. id is overwritten before each one, so
    // it always holds the id that failed. For example, if the first four are present and
    // progressLoading is absent, the loop of checks stops at the fifth and the message names
    // progressLoading. Views after it are never looked up, so several missing views surface one at
    // a time.
    missingId: {
      id = R.id.ivThumb;
      SimpleDraweeView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llDownloading;
      LinearLayout llDownloading = rootView.findViewById(id);
      if (llDownloading == null) {
        break missingId;
      }

      id = R.id.progressDownloading;
      ProgressBar progressDownloading = rootView.findViewById(id);
      if (progressDownloading == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvDownloading;
      TextView tvDownloading = rootView.findViewById(id);
      if (tvDownloading == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // All ten lookups succeeded by this point. Only the cast can still fail, with
      // ClassCastException, if the root is not a FrameLayout.
      return new AdapterLessonItem2Binding((FrameLayout) rootView, ivThumb, llDownload,
          llDownloading, progressDownloading, progressLoading, tvDownload, tvDownloading, tvNum,
          tvTitle, tvUpload);
    }
    // Resolves the stored id to its full resource name so the message identifies which of the ten
    // views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
