/*
 * Wraps the item_material layout and exposes its root LinearLayout as cvContainer, plus a
 * SimpleDraweeView and a title TextView. bind casts the root, then looks up sdw_one and
 * tv_main_title. It returns a binding only when both exist. Both inflate overloads route through
 * it.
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

/**
 * item_material
 */
public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child, because bind assigns both from the one
   * root.
   */
  @NonNull
  public final LinearLayout cvContainer;

  @NonNull
  public final SimpleDraweeView sdwOne;

  @NonNull
  public final TextView tvMainTitle;

  private ItemMaterialBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvContainer,
      @NonNull SimpleDraweeView sdwOne, @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.sdwOne = sdwOne;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. The addView below attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before missing children are reported.
      LinearLayout cvContainer = (LinearLayout) rootView;

      id = R.id.sdw_one;
      SimpleDraweeView sdwOne = rootView.findViewById(id);
      if (sdwOne == null) {
        break missingId;
      }

      // Reassigning id before the lookup lets the error path name tv_main_title when only it is
      // missing.
      id = R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      return new ItemMaterialBinding((LinearLayout) rootView, cvContainer, sdwOne, tvMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
