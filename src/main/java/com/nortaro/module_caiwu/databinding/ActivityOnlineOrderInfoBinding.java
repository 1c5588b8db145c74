/*
 * Binds the activity_online_order_info layout: a LinearLayout root holding two ViewStubs
 * (badNetworkView and noContentView), a LinearLayout llCallPhone and eleven TextViews. bind looks
 * up all fourteen ids in a fixed sequence and stops at the first absent one; the private
 * constructor then stores the results in final fields. inflate creates a detached hierarchy and
 * passes its root to bind, so both entry points run the same checks. The fields are plain view
 * references, and this class never sets their content.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;

public final class ActivityOnlineOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewStub removes itself from the hierarchy when it is inflated, so this field keeps pointing
   * at the stub and not at the view that replaces it. The same holds for noContentView.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoOnPay;

  @NonNull
  public final TextView tvKebieName;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after all fourteen lookups have returned non-null
   * views.
   */
  private ActivityOnlineOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull LinearLayout llCallPhone,
      @NonNull ViewStub noContentView, @NonNull TextView tvCreateTime,
      @NonNull TextView tvGoOnPay, @NonNull TextView tvKebieName,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPayState, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvRealMoney, @NonNull TextView tvRemark, @NonNull TextView tvStudentName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.llCallPhone = llCallPhone;
    this.noContentView = noContentView;
    this.tvCreateTime = tvCreateTime;
    this.tvGoOnPay = tvGoOnPay;
    this.tvKebieName = tvKebieName;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvPayState = tvPayState;
    this.tvPhoneNum = tvPhoneNum;
    this.tvRealMoney = tvRealMoney;
    this.tvRemark = tvRemark;
    this.tvStudentName = tvStudentName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, which yields a standalone root with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; adding it to parent is done by hand
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_online_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // With fourteen sequential checks, a missing tvRealMoney (the eleventh) leaves id at
    // R.id.tvRealMoney after ten successful lookups, and tvRemark, tvStudentName and tvType are
    // skipped.
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.llCallPhone;
      LinearLayout llCallPhone = rootView.findViewById(id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvGoOnPay;
      TextView tvGoOnPay = rootView.findViewById(id);
      if (tvGoOnPay == null) {
        break missingId;
      }

      id = R.id.tvKebieName;
      TextView tvKebieName = rootView.findViewById(id);
      if (tvKebieName == null) {
        break missingId;
      }

      id = R.id.tvOrderMoney;
      TextView tvOrderMoney = rootView.findViewById(id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvPayState;
      TextView tvPayState = rootView.findViewById(id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvRealMoney;
      TextView tvRealMoney = rootView.findViewById(id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most of them are TextViews, so
      // two swapped arguments would still compile but bind the wrong fields.
      return new ActivityOnlineOrderInfoBinding((LinearLayout) rootView, badNetworkView,
          llCallPhone, noContentView, tvCreateTime, tvGoOnPay, tvKebieName, tvOrderMoney,
          tvOrderNum, tvPayState, tvPhoneNum, tvRealMoney, tvRemark, tvStudentName, tvType);
    }
    // This point is reached only after a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
