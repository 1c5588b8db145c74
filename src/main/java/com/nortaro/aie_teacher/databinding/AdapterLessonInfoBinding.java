/*
 * Binds the adapter_lesson_info layout, whose root is a ScaleFrameLayout that also serves as
 * itemLessonInfo. bind casts the root, then finds a SimpleDraweeView and a TextView by id, and
 * packs all of them into a holder. The inflate overloads produce the root and route it through
 * bind.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.weight.ScaleFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AdapterLessonInfoBinding implements ViewBinding {
  @NonNull
  private final ScaleFrameLayout rootView;

  @NonNull
  public final ScaleFrameLayout itemLessonInfo;

  @NonNull
  public final SimpleDraweeView ivThumb;

  @NonNull
  public final TextView tvDes;

  private AdapterLessonInfoBinding(@NonNull ScaleFrameLayout rootView,
      @NonNull ScaleFrameLayout itemLessonInfo, @NonNull SimpleDraweeView ivThumb,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.itemLessonInfo = itemLessonInfo;
    this.ivThumb = ivThumb;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ScaleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLessonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLessonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the ScaleFrameLayout root that bind casts; adding to parent
    // happens on the next step.
    View root = inflater.inflate(R.layout.adapter_lesson_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLessonInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemLessonInfo is the root itself, so it needs no lookup and can never be reported
      // missing. A root of another type fails here with ClassCastException before any id is
      // checked.
      ScaleFrameLayout itemLessonInfo = (ScaleFrameLayout) rootView;

      // id is first assigned here, so the error path can only name ivThumb or tvDes.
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

      // The root is passed twice, once as rootView and once as itemLessonInfo. getRoot and
      // itemLessonInfo therefore return the same object.
      return new AdapterLessonInfoBinding((ScaleFrameLayout) rootView, itemLessonInfo, ivThumb,
          tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
