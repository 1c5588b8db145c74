/*
 * Binds the activity_income_way layout: a FrameLayout root with two RoundCheckBox views, two
 * FrameLayout containers and two TextViews, tvPayMoney and tvSurePay. Each field is resolved once
 * by id and held for the binding's lifetime, so callers reach the views without searching again.
 * inflate produces a detached hierarchy and delegates to bind, which checks the six ids in
 * declaration order and throws on the first one that is missing.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.weight.RoundCheckBox;

public final class ActivityIncomeWayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundCheckBox cbXianjin;

  @NonNull
  public final RoundCheckBox cbYinlian;

  @NonNull
  public final FrameLayout flXianjin;

  @NonNull
  public final FrameLayout flYinlian;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvSurePay;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null.
   */
  private ActivityIncomeWayBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCheckBox cbXianjin, @NonNull RoundCheckBox cbYinlian,
      @NonNull FrameLayout flXianjin, @NonNull FrameLayout flYinlian,
      @NonNull TextView tvPayMoney, @NonNull TextView tvSurePay) {
    this.rootView = rootView;
    this.cbXianjin = cbXianjin;
    this.cbYinlian = cbYinlian;
    this.flXianjin = flXianjin;
    this.flYinlian = flYinlian;
    this.tvPayMoney = tvPayMoney;
    this.tvSurePay = tvSurePay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always passes false, so it returns the layout root. With true it would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_income_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeWayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The six checks share one exit. For example, a layout missing flYinlian passes cbXianjin,
    // cbYinlian and flXianjin, then breaks with id set to R.id.flYinlian, and tvPayMoney and
    // tvSurePay are never looked up.
    missingId: {
      id = R.id.cbXianjin;
      RoundCheckBox cbXianjin = rootView.findViewById(id);
      if (cbXianjin == null) {
        break missingId;
      }

      id = R.id.cbYinlian;
      RoundCheckBox cbYinlian = rootView.findViewById(id);
      if (cbYinlian == null) {
        break missingId;
      }

      id = R.id.flXianjin;
      FrameLayout flXianjin = rootView.findViewById(id);
      if (flXianjin == null) {
        break missingId;
      }

      id = R.id.flYinlian;
      FrameLayout flYinlian = rootView.findViewById(id);
      if (flYinlian == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvSurePay;
      TextView tvSurePay = rootView.findViewById(id);
      if (tvSurePay == null) {
        break missingId;
      }

      return new ActivityIncomeWayBinding((FrameLayout) rootView, cbXianjin, cbYinlian, flXianjin,
          flYinlian, tvPayMoney, tvSurePay);
    }
    // Resolving the name needs the root's Resources, so it is done only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
