/*
 * Binds the adapter_lesson_info_tv layout: a FocusBorderView root containing a FrameLayout, a
 * SimpleDraweeView and a TextView. Unlike the ScaleFrameLayout variant, itemLessonInfo here is a
 * descendant looked up by id, not the root. inflate produces the hierarchy and bind checks all
 * three children in order before building the holder.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.weight_tv.FocusBorderView;

public final class AdapterLessonInfoTvBinding implements ViewBinding {
  @NonNull
  private final FocusBorderView rootView;

  /**
   * Found inside the root by id, so it is a different view from rootView.
   */
  @NonNull
  public final FrameLayout itemLessonInfo;

  @NonNull
  public final SimpleDraweeView ivThumb;

  @NonNull
  public final TextView tvDes;

  private AdapterLessonInfoTvBinding(@NonNull FocusBorderView rootView,
      @NonNull FrameLayout itemLessonInfo, @NonNull SimpleDraweeView ivThumb,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.itemLessonInfo = itemLessonInfo;
    this.ivThumb = ivThumb;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public FocusBorderView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLessonInfoTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLessonInfoTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result as the FocusBorderView root; parent, when given, is used
    // only for layout params here.
    View root = inflater.inflate(R.layout.adapter_lesson_info_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLessonInfoTvBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go itemLessonInfo, ivThumb, tvDes. For example, if itemLessonInfo exists but ivThumb
    // does not, id is R.id.ivThumb at the break and the message names ivThumb.
    missingId: {
      id = R.id.itemLessonInfo;
      FrameLayout itemLessonInfo = rootView.findViewById(id);
      if (itemLessonInfo == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      SimpleDraweeView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FocusBorderView, even when all
      // three children were found.
      return new AdapterLessonInfoTvBinding((FocusBorderView) rootView, itemLessonInfo, ivThumb,
          tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
