/*
 * Exposes ten views of the activity_shouju_details_info layout, under a FrameLayout root, as typed
 * final fields. The inflate methods inflate the layout and pass its root to bind. bind looks up
 * each child by ID in a fixed order, then either builds the binding from all of them or throws for
 * the first one missing. Two of the fields are ViewStubs, which the caller must inflate before
 * their content appears.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;

public final class ActivityShoujuDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Still a ViewStub at binding time; once it is inflated, it is replaced in the hierarchy, and
   * this reference stays pointing at the detached stub.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final LinearLayout llCallPhone;

  /**
   * Same ViewStub rule as badNetworkView: the field is not updated after the stub is inflated.
   */
  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final TextView tvCashOrNet;

  @NonNull
  public final TextView tvJiaoyiTime;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShoukuanType;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTeacher;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private ActivityShoujuDetailsInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull LinearLayout llCallPhone,
      @NonNull ViewStub noContentView, @NonNull TextView tvCashOrNet,
      @NonNull TextView tvJiaoyiTime, @NonNull TextView tvPhoneNum, @NonNull TextView tvRemark,
      @NonNull TextView tvShoukuanType, @NonNull TextView tvStudentName,
      @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.llCallPhone = llCallPhone;
    this.noContentView = noContentView;
    this.tvCashOrNet = tvCashOrNet;
    this.tvJiaoyiTime = tvJiaoyiTime;
    this.tvPhoneNum = tvPhoneNum;
    this.tvRemark = tvRemark;
    this.tvShoukuanType = tvShoukuanType;
    this.tvStudentName = tvStudentName;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoujuDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoujuDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so that inflate returns the layout's root, not the parent; the
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_shouju_details_info, parent, false);
    // Asking to attach with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoujuDetailsInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in the order listed. If several views are missing, only the first in this order
    // is reported; for example, if both llCallPhone and tvTeacher are absent, the error names
    // llCallPhone.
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

      id = R.id.tvCashOrNet;
      TextView tvCashOrNet = rootView.findViewById(id);
      if (tvCashOrNet == null) {
        break missingId;
      }

      id = R.id.tvJiaoyiTime;
      TextView tvJiaoyiTime = rootView.findViewById(id);
      if (tvJiaoyiTime == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvShoukuanType;
      TextView tvShoukuanType = rootView.findViewById(id);
      if (tvShoukuanType == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      // Casting requires a FrameLayout root; a different root type throws ClassCastException.
      return new ActivityShoujuDetailsInfoBinding((FrameLayout) rootView, badNetworkView,
          llCallPhone, noContentView, tvCashOrNet, tvJiaoyiTime, tvPhoneNum, tvRemark,
          tvShoukuanType, tvStudentName, tvTeacher);
    }
    // id still holds the failed lookup's ID; getResourceName gives its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
