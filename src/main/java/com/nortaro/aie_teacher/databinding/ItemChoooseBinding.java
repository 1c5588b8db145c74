/*
 * Wraps the item_chooose layout and exposes a RoundedImageView icon, an ImageView and a name
 * TextView under a RelativeLayout root. bind resolves the three children in a fixed order. It
 * either builds the binding or throws NullPointerException with the resource name of the first id
 * not found. Both inflate overloads route through it.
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
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.round.RoundedImageView;

/**
 * item_chooose
 */
public final class ItemChoooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  /**
   * Despite the tv prefix, this field is an ImageView, which matches the type bind looks up for
   * tv_bottom_line_2.
   */
  @NonNull
  public final ImageView tvBottomLine2;

  @NonNull
  public final TextView tvName;

  private ItemChoooseBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivIcon,
      @NonNull ImageView tvBottomLine2, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBottomLine2 = tvBottomLine2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent set layout params. Attaching happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chooose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findViewById returns the matching view with a generic type. If the view under iv_icon is
      // not a RoundedImageView, this assignment throws ClassCastException.
      RoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line_2;
      ImageView tvBottomLine2 = rootView.findViewById(id);
      if (tvBottomLine2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChoooseBinding((RelativeLayout) rootView, ivIcon, tvBottomLine2, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
