/*
 * Binds the layout_shouju_dingjin layout, exposing its LinearLayout root twice plus three
 * TextViews found by id. inflate creates the layout and passes the root to bind, which checks the
 * three ids in order and throws on the first missing one.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;

/**
 * 收据定金布局
 */
public final class LayoutShoujuDingjinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView: bind assigns the cast root to both, with no lookup.
   */
  @NonNull
  public final LinearLayout llShoujuDingjin;

  @NonNull
  public final TextView tvDingjin;

  @NonNull
  public final TextView tvDingjinShishou;

  @NonNull
  public final TextView tvDingjinYingshou;

  private LayoutShoujuDingjinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShoujuDingjin, @NonNull TextView tvDingjin,
      @NonNull TextView tvDingjinShishou, @NonNull TextView tvDingjinYingshou) {
    this.rootView = rootView;
    this.llShoujuDingjin = llShoujuDingjin;
    this.tvDingjin = tvDingjin;
    this.tvDingjinShishou = tvDingjinShishou;
    this.tvDingjinYingshou = tvDingjinYingshou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoujuDingjinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoujuDingjinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shouju_dingjin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoujuDingjinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This assignment does no findViewById, so it can never trigger the missing-id path; a root
      // that is not a LinearLayout fails here with ClassCastException before any lookup.
      LinearLayout llShoujuDingjin = (LinearLayout) rootView;

      // The ids are checked in the order tvDingjin, tvDingjinShishou, tvDingjinYingshou; when
      // several are absent, the first in that order is the one reported.
      id = R.id.tvDingjin;
      TextView tvDingjin = rootView.findViewById(id);
      if (tvDingjin == null) {
        break missingId;
      }

      id = R.id.tvDingjinShishou;
      TextView tvDingjinShishou = rootView.findViewById(id);
      if (tvDingjinShishou == null) {
        break missingId;
      }

      id = R.id.tvDingjinYingshou;
      TextView tvDingjinYingshou = rootView.findViewById(id);
      if (tvDingjinYingshou == null) {
        break missingId;
      }

      return new LayoutShoujuDingjinBinding((LinearLayout) rootView, llShoujuDingjin, tvDingjin,
          tvDingjinShishou, tvDingjinYingshou);
    }
    // Reached only through a break, when id holds the first id not found; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
