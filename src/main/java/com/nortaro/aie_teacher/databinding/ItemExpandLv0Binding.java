/*
 * Wraps the item_expand_lv0 layout and exposes an ImageView sign and two TextViews, tvNum and
 * tvTitle, under a LinearLayout root. Each inflate overload ends in bind. bind looks up ivSign,
 * tvNum and tvTitle in that order and throws NullPointerException naming the first missing id, so
 * a returned binding has all three.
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

/**
 * item_expand_lv0
 */
public final class ItemExpandLv0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemExpandLv0Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivSign,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandLv0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandLv0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so its layout params apply, but attaches only through the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_expand_lv0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandLv0Binding bind(@NonNull View rootView) {
    int id;
    // A break on the first null leaves the labeled block, and id keeps the failing id. For
    // example, id is tvNum when ivSign exists but tvNum does not.
    missingId: {
      id = R.id.ivSign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the root is not a LinearLayout.
      return new ItemExpandLv0Binding((LinearLayout) rootView, ivSign, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
