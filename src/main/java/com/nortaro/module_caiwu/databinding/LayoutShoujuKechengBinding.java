/*
 * Binds the layout_shouju_kecheng layout: its LinearLayout root, stored as both rootView and
 * llShoujuKecheng, plus nine TextViews. inflate builds the layout under an optional parent and
 * always goes through bind. bind fills the nine views one id at a time and leaves the labeled
 * block at the first one findViewById cannot find. A binding exists only when all nine were found,
 * so no field is ever null.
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

public final class LayoutShoujuKechengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as rootView; both are the root view, cast once in bind.
   */
  @NonNull
  public final LinearLayout llShoujuKecheng;

  @NonNull
  public final TextView tvBuyType;

  @NonNull
  public final TextView tvKebieName;

  @NonNull
  public final TextView tvKeshi;

  @NonNull
  public final TextView tvKoukuan;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvShishou;

  @NonNull
  public final TextView tvYingshou;

  @NonNull
  public final TextView tvYouhui;

  @NonNull
  public final TextView tvZhijian;

  private LayoutShoujuKechengBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShoujuKecheng, @NonNull TextView tvBuyType,
      @NonNull TextView tvKebieName, @NonNull TextView tvKeshi, @NonNull TextView tvKoukuan,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvShishou, @NonNull TextView tvYingshou,
      @NonNull TextView tvYouhui, @NonNull TextView tvZhijian) {
    this.rootView = rootView;
    this.llShoujuKecheng = llShoujuKecheng;
    this.tvBuyType = tvBuyType;
    this.tvKebieName = tvKebieName;
    this.tvKeshi = tvKeshi;
    this.tvKoukuan = tvKoukuan;
    this.tvOrderMoney = tvOrderMoney;
    this.tvShishou = tvShishou;
    this.tvYingshou = tvYingshou;
    this.tvYouhui = tvYouhui;
    this.tvZhijian = tvZhijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoujuKechengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoujuKechengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout root, not the parent; with
    // true, bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.layout_shouju_kecheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoujuKechengBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Taking the root as this field needs no lookup, so it comes before the first id is set and
      // can never be the one reported missing.
      LinearLayout llShoujuKecheng = (LinearLayout) rootView;

      // The nine lookups run in constructor-argument order; for example, if tvKeshi and tvZhijian
      // are both absent, id is R.id.tvKeshi when the break happens, so only that name appears in
      // the error.
      id = R.id.tvBuyType;
      TextView tvBuyType = rootView.findViewById(id);
      if (tvBuyType == null) {
        break missingId;
      }

      id = R.id.tvKebieName;
      TextView tvKebieName = rootView.findViewById(id);
      if (tvKebieName == null) {
        break missingId;
      }

      id = R.id.tvKeshi;
      TextView tvKeshi = rootView.findViewById(id);
      if (tvKeshi == null) {
        break missingId;
      }

      id = R.id.tvKoukuan;
      TextView tvKoukuan = rootView.findViewById(id);
      if (tvKoukuan == null) {
        break missingId;
      }

      id = R.id.tvOrderMoney;
      TextView tvOrderMoney = rootView.findViewById(id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tvShishou;
      TextView tvShishou = rootView.findViewById(id);
      if (tvShishou == null) {
        break missingId;
      }

      id = R.id.tvYingshou;
      TextView tvYingshou = rootView.findViewById(id);
      if (tvYingshou == null) {
        break missingId;
      }

      id = R.id.tvYouhui;
      TextView tvYouhui = rootView.findViewById(id);
      if (tvYouhui == null) {
        break missingId;
      }

      id = R.id.tvZhijian;
      TextView tvZhijian = rootView.findViewById(id);
      if (tvZhijian == null) {
        break missingId;
      }

      // Every local passed here has already passed its null check, so the constructor never
      // receives null.
      return new LayoutShoujuKechengBinding((LinearLayout) rootView, llShoujuKecheng, tvBuyType,
          tvKebieName, tvKeshi, tvKoukuan, tvOrderMoney, tvShishou, tvYingshou, tvYouhui, tvZhijian);
    }
    // findViewById searches the root and all its descendants, so a missing id here means no view
    // in the whole tree has it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
