/*
 * Wraps the item_color_bg layout, whose root view is itself the ColorView, so no child lookup is
 * needed. bind only checks for null and casts. The root and cvColor fields hold the same object.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.view.ColorView;

/**
 * item_color_bg
 */
public final class ItemColorBgBinding implements ViewBinding {
  @NonNull
  private final ColorView rootView;

  @NonNull
  public final ColorView cvColor;

  private ItemColorBgBinding(@NonNull ColorView rootView, @NonNull ColorView cvColor) {
    this.rootView = rootView;
    this.cvColor = cvColor;
  }

  @Override
  @NonNull
  public ColorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is passed to bind, which casts it to ColorView. Any other root type throws
    // ClassCastException.
    View root = inflater.inflate(R.layout.item_color_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBgBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView is rejected here with a NullPointerException whose
    // message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ColorView cvColor = (ColorView) rootView;

    return new ItemColorBgBinding((ColorView) rootView, cvColor);
  }
}
