/*
 * Binds the adapter_lesson_used_fun layout: a LinearLayout root with a SimpleDraweeView and a
 * TextView. inflate builds the hierarchy and passes its root to bind. bind finds ivUsedFun and
 * then tvUsedFun by id, returning an immutable holder when both exist and throwing with the
 * missing view's resource name otherwise.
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

public final class AdapterLessonUsedFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivUsedFun;

  @NonNull
  public final TextView tvUsedFun;

  private AdapterLessonUsedFunBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivUsedFun, @NonNull TextView tvUsedFun) {
    this.rootView = rootView;
    this.ivUsedFun = ivUsedFun;
    this.tvUsedFun = tvUsedFun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLessonUsedFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLessonUsedFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here. The view is added separately, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_lesson_used_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLessonUsedFunBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides what is reported: if both children are missing, only ivUsedFun is
    // named, because the first break leaves the block.
    missingId: {
      id = R.id.ivUsedFun;
      SimpleDraweeView ivUsedFun = rootView.findViewById(id);
      if (ivUsedFun == null) {
        break missingId;
      }

      id = R.id.tvUsedFun;
      TextView tvUsedFun = rootView.findViewById(id);
      if (tvUsedFun == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even though both
      // children were found.
      return new AdapterLessonUsedFunBinding((LinearLayout) rootView, ivUsedFun, tvUsedFun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
