/*
 * Holds typed references to the adapter_jizi_item layout's root LinearLayout and its two children,
 * a MyLoadingImageView and a TextView. Both inflate overloads end in bind, which can also take a
 * root inflated elsewhere. bind finds each child by id and returns the holder, or throws naming
 * the first id it could not find.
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
import com.nortaro.aie_teacher.view.MyLoadingImageView;

public final class AdapterJiziItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyLoadingImageView ivThumbUrl;

  @NonNull
  public final TextView tvDef;

  private AdapterJiziItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyLoadingImageView ivThumbUrl, @NonNull TextView tvDef) {
    this.rootView = rootView;
    this.ivThumbUrl = ivThumbUrl;
    this.tvDef = tvDef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJiziItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJiziItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root rather than parent, while
    // parent still supplies layout params. The view is added separately below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_jizi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJiziItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the first missing view. For example, if
    // iv_thumb_url is found and tv_def is absent, the message names tv_def.
    missingId: {
      id = R.id.iv_thumb_url;
      MyLoadingImageView ivThumbUrl = rootView.findViewById(id);
      if (ivThumbUrl == null) {
        break missingId;
      }

      id = R.id.tv_def;
      TextView tvDef = rootView.findViewById(id);
      if (tvDef == null) {
        break missingId;
      }

      return new AdapterJiziItemBinding((LinearLayout) rootView, ivThumbUrl, tvDef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
