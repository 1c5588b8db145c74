/*
 * Binds the adapter_lesson_item_tv layout: a FocusBorderView root containing a SimpleDraweeView
 * and a TextView. The inflate overloads create the hierarchy and route its root through bind. bind
 * looks up ivThumb, then tvTitle, and returns the holder, or throws naming whichever id it failed
 * on first.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.weight_tv.FocusBorderView;

public final class AdapterLessonItemTvBinding implements ViewBinding {
  @NonNull
  private final FocusBorderView rootView;

  @NonNull
  public final SimpleDraweeView ivThumb;

  @NonNull
  public final TextView tvTitle;

  private AdapterLessonItemTvBinding(@NonNull FocusBorderView rootView,
      @NonNull SimpleDraweeView ivThumb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FocusBorderView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLessonItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLessonItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the FocusBorderView root is returned rather than parent, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.adapter_lesson_item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLessonItemTvBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a missing tvTitle is reported as tvTitle even though
    // ivThumb was found just before.
    missingId: {
      id = R.id.ivThumb;
      SimpleDraweeView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to FocusBorderView fails with ClassCastException if the layout's root type
      // differs.
      return new AdapterLessonItemTvBinding((FocusBorderView) rootView, ivThumb, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
