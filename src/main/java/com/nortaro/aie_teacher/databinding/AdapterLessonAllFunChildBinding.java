/*
 * Wraps the adapter_lesson_all_fun_child layout, whose root is itself a TextView. bind therefore
 * does no child lookups: it casts the root and exposes that one view both through getRoot and as
 * tvAllFunSecondLevel.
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

public final class AdapterLessonAllFunChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAllFunSecondLevel;

  private AdapterLessonAllFunChildBinding(@NonNull TextView rootView,
      @NonNull TextView tvAllFunSecondLevel) {
    this.rootView = rootView;
    this.tvAllFunSecondLevel = tvAllFunSecondLevel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLessonAllFunChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLessonAllFunChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_lesson_all_fun_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLessonAllFunChildBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would pass silently and the
    // holder would contain nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, not a descendant; any root that is not a TextView fails
    // here with ClassCastException.
    TextView tvAllFunSecondLevel = (TextView) rootView;

    return new AdapterLessonAllFunChildBinding((TextView) rootView, tvAllFunSecondLevel);
  }
}
