/*
 * Gives direct access to the image, text and background container of one adapter_moban_color row.
 * llBg is the LinearLayout root, not a child, so any change made through llBg is a change to the
 * view getRoot returns; only iv_bg and text are searched for in bind, and the first one absent
 * stops it with an exception.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class AdapterMobanColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView text;

  private AdapterMobanColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llBg, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMobanColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMobanColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, because inflating with attachToRoot true
    // would return the parent instead of the row that bind needs.
    View root = inflater.inflate(R.layout.adapter_moban_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMobanColorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // Because llBg aliases the root, there is no missing-view case for it; a root of another
      // type fails here with ClassCastException.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new AdapterMobanColorBinding((LinearLayout) rootView, ivBg, llBg, text);
    }
    // If iv_bg is absent, text is never searched and the message names iv_bg, e.g.
    // "com.nortaro.aie_teacher:id/iv_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
