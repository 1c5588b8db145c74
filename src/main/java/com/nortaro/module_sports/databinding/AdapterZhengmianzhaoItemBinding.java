/*
 * Binds the adapter_zhengmianzhao_item layout, a LinearLayout root, to typed references for two
 * ImageViews, an inner LinearLayout and two TextViews. Both inflate overloads build the view tree
 * and pass it to bind, which finds the five children by ID in field order. If all are present,
 * bind gives them to the private constructor; otherwise it throws.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class AdapterZhengmianzhaoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivZhengmianZhaoChild;

  @NonNull
  public final ImageView ivZhengmianZhaoChild2;

  @NonNull
  public final LinearLayout llZhengmianzhaoBackground;

  @NonNull
  public final TextView tvZhengmianZhaoItemDes;

  @NonNull
  public final TextView tvZhengmianZhaoItemTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private AdapterZhengmianzhaoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivZhengmianZhaoChild, @NonNull ImageView ivZhengmianZhaoChild2,
      @NonNull LinearLayout llZhengmianzhaoBackground, @NonNull TextView tvZhengmianZhaoItemDes,
      @NonNull TextView tvZhengmianZhaoItemTitle) {
    this.rootView = rootView;
    this.ivZhengmianZhaoChild = ivZhengmianZhaoChild;
    this.ivZhengmianZhaoChild2 = ivZhengmianZhaoChild2;
    this.llZhengmianzhaoBackground = llZhengmianzhaoBackground;
    this.tvZhengmianZhaoItemDes = tvZhengmianZhaoItemDes;
    this.tvZhengmianZhaoItemTitle = tvZhengmianZhaoItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterZhengmianzhaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout_* attributes are not turned into
    // layout params, and the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterZhengmianzhaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the parent only supplies layout
    // params for the root. The addView below does the attaching, and since it is called on parent,
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.adapter_zhengmianzhao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterZhengmianzhaoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id naming the first missing
    // view. For example, with ivZhengmianZhaoChild found but ivZhengmianZhaoChild2 absent, the
    // block exits at the second lookup and the last three views are never searched.
    missingId: {
      id = R.id.ivZhengmianZhaoChild;
      ImageView ivZhengmianZhaoChild = rootView.findViewById(id);
      if (ivZhengmianZhaoChild == null) {
        break missingId;
      }

      id = R.id.ivZhengmianZhaoChild2;
      ImageView ivZhengmianZhaoChild2 = rootView.findViewById(id);
      if (ivZhengmianZhaoChild2 == null) {
        break missingId;
      }

      id = R.id.llZhengmianzhaoBackground;
      LinearLayout llZhengmianzhaoBackground = rootView.findViewById(id);
      if (llZhengmianzhaoBackground == null) {
        break missingId;
      }

      id = R.id.tvZhengmianZhaoItemDes;
      TextView tvZhengmianZhaoItemDes = rootView.findViewById(id);
      if (tvZhengmianZhaoItemDes == null) {
        break missingId;
      }

      id = R.id.tvZhengmianZhaoItemTitle;
      TextView tvZhengmianZhaoItemTitle = rootView.findViewById(id);
      if (tvZhengmianZhaoItemTitle == null) {
        break missingId;
      }

      return new AdapterZhengmianzhaoItemBinding((LinearLayout) rootView, ivZhengmianZhaoChild,
          ivZhengmianZhaoChild2, llZhengmianzhaoBackground, tvZhengmianZhaoItemDes,
          tvZhengmianZhaoItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
