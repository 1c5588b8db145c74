/*
 * Binds the adapter_lesson_item layout: a LinearLayout root with a SimpleDraweeView and two
 * TextViews, found under the snake_case ids iv_thumb, tv_dis and tv_title. inflate builds the view
 * tree and forwards its root to bind. bind checks the three children in that order and returns the
 * holder, or throws naming the first missing id.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AdapterLessonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivThumb;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvTitle;

  private AdapterLessonItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivThumb, @NonNull TextView tvDis, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvDis = tvDis;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; attaching, if
    // requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.adapter_lesson_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLessonItemBinding bind(@NonNull View rootView) {
    int id;
    // id records the id being looked up. For example, with iv_thumb and tv_dis found but tv_title
    // missing, the break leaves id at R.id.tv_title and the message names it.
    missingId: {
      id = R.id.iv_thumb;
      SimpleDraweeView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_dis;
      TextView tvDis = rootView.findViewById(id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ids are snake_case while the fields are camelCase; renaming an id in the layout means
      // changing it here too.
      return new AdapterLessonItemBinding((LinearLayout) rootView, ivThumb, tvDis, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
