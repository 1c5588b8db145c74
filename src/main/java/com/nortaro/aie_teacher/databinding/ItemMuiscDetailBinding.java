/*
 * Wraps the item_muisc_detail layout and exposes a like ImageView and a name TextView under a
 * RelativeLayout root. bind looks up iv_like and then tv_name. It either returns a binding holding
 * both or throws NullPointerException naming the first absent id.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

/**
 * item_muisc_detail
 */
public final class ItemMuiscDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvName;

  private ItemMuiscDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLike,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuiscDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuiscDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching applies parent's layout params. An attachToParent of
    // true adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_muisc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuiscDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      // Runs only when iv_like was found, so a break here leaves id equal to tv_name for the
      // message below.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a RelativeLayout.
      return new ItemMuiscDetailBinding((RelativeLayout) rootView, ivLike, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
