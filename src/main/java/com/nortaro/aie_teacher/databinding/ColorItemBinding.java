/*
 * Binds the color_item layout, whose root is itself the TextView exposed as tvColorItem. No child
 * lookup happens, so rootView and tvColorItem are one object, and bind can fail only on a null or
 * non-TextView root.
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

public final class ColorItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvColorItem;

  private ColorItemBinding(@NonNull TextView rootView, @NonNull TextView tvColorItem) {
    this.rootView = rootView;
    this.tvColorItem = tvColorItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorItemBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups, because there is no child to
    // find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView. The same
    // reference then fills both constructor slots.
    TextView tvColorItem = (TextView) rootView;

    return new ColorItemBinding((TextView) rootView, tvColorItem);
  }
}
