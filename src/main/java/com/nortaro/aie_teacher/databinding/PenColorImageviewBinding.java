/*
 * Wraps the pen_color_imageview layout, whose root is a single WhiteBoardColorView. bind performs
 * no id lookups, so the root and whiteColor are the same object.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.view.WhiteBoardColorView;

public final class PenColorImageviewBinding implements ViewBinding {
  @NonNull
  private final WhiteBoardColorView rootView;

  @NonNull
  public final WhiteBoardColorView whiteColor;

  private PenColorImageviewBinding(@NonNull WhiteBoardColorView rootView,
      @NonNull WhiteBoardColorView whiteColor) {
    this.rootView = rootView;
    this.whiteColor = whiteColor;
  }

  @Override
  @NonNull
  public WhiteBoardColorView getRoot() {
    return rootView;
  }

  @NonNull
  public static PenColorImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PenColorImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so bind receives the view itself.
    View root = inflater.inflate(R.layout.pen_color_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PenColorImageviewBinding bind(@NonNull View rootView) {
    // Explicit because the cast below would let null through, leaving both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view is a WhiteBoardColorView. The result is
    // stored both as whiteColor and as the root.
    WhiteBoardColorView whiteColor = (WhiteBoardColorView) rootView;

    return new PenColorImageviewBinding((WhiteBoardColorView) rootView, whiteColor);
  }
}
