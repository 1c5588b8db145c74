/*
 * Wraps the dingjin_pay_view layout, whose LinearLayout root holds the single EditText
 * etDingjinPayMoney. inflate creates the layout, and bind looks the field up, failing with a
 * NullPointerException that names the id if the layout lacks it.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;

/**
 * 交定金-输入金额布局
 */
public final class DingjinPayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDingjinPayMoney;

  private DingjinPayViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDingjinPayMoney) {
    this.rootView = rootView;
    this.etDingjinPayMoney = etDingjinPayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DingjinPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DingjinPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dingjin_pay_view, parent, false);
    // Attaching happens here, not in the inflater call, so that bind always receives the layout
    // root; with attachToRoot true, the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DingjinPayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etDingjinPayMoney;
      EditText etDingjinPayMoney = rootView.findViewById(id);
      if (etDingjinPayMoney == null) {
        break missingId;
      }

      // This line is only reached when the lookup succeeded, so the field is never null; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new DingjinPayViewBinding((LinearLayout) rootView, etDingjinPayMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
