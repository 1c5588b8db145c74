/*
 * Wraps the views of the activity_renew layout in typed final fields, so callers can reach them
 * without their own findViewById calls. A caller gets an instance from either inflate method,
 * which inflates the layout and passes its root to bind, or calls bind on a view tree that already
 * exists. bind resolves eleven child views by ID under that root. It then either builds the object
 * from all of them or throws an exception naming the first ID it could not find. The fields are
 * final, so one binding stays tied to the single view tree it was built from.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;

public final class ActivityRenewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as the unexpanded ViewStub; inflating a stub removes it from the hierarchy, so after
   * that this reference no longer points at an attached view.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llDingjin;

  @NonNull
  public final LinearLayout llDingjinContent;

  @NonNull
  public final LinearLayout llKecheng;

  @NonNull
  public final LinearLayout llLessonList;

  @NonNull
  public final LinearLayout llShiting;

  @NonNull
  public final LinearLayout llShitingPay;

  /**
   * Also a ViewStub, so the same detach-on-inflate rule as badNetworkView applies.
   */
  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvJiesuan;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has returned
   * non-null; no field of a built instance is null.
   */
  private ActivityRenewBinding(@NonNull LinearLayout rootView, @NonNull ViewStub badNetworkView,
      @NonNull EditText etRemark, @NonNull LinearLayout llDingjin,
      @NonNull LinearLayout llDingjinContent, @NonNull LinearLayout llKecheng,
      @NonNull LinearLayout llLessonList, @NonNull LinearLayout llShiting,
      @NonNull LinearLayout llShitingPay, @NonNull ViewStub noContentView,
      @NonNull TextView tvAllMoney, @NonNull TextView tvJiesuan) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.etRemark = etRemark;
    this.llDingjin = llDingjin;
    this.llDingjinContent = llDingjinContent;
    this.llKecheng = llKecheng;
    this.llLessonList = llLessonList;
    this.llShiting = llShiting;
    this.llShitingPay = llShitingPay;
    this.noContentView = noContentView;
    this.tvAllMoney = tvAllMoney;
    this.tvJiesuan = tvJiesuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted: the parent still supplies
    // layout params, and inflate returns the layout's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_renew, parent, false);
    // A true flag with a null parent throws NullPointerException here, so attaching requires a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.llDingjin;
      LinearLayout llDingjin = rootView.findViewById(id);
      if (llDingjin == null) {
        break missingId;
      }

      id = R.id.llDingjinContent;
      LinearLayout llDingjinContent = rootView.findViewById(id);
      if (llDingjinContent == null) {
        break missingId;
      }

      id = R.id.llKecheng;
      LinearLayout llKecheng = rootView.findViewById(id);
      if (llKecheng == null) {
        break missingId;
      }

      id = R.id.llLessonList;
      LinearLayout llLessonList = rootView.findViewById(id);
      if (llLessonList == null) {
        break missingId;
      }

      id = R.id.llShiting;
      LinearLayout llShiting = rootView.findViewById(id);
      if (llShiting == null) {
        break missingId;
      }

      id = R.id.llShitingPay;
      LinearLayout llShitingPay = rootView.findViewById(id);
      if (llShitingPay == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.tvAllMoney;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tvJiesuan;
      TextView tvJiesuan = rootView.findViewById(id);
      if (tvJiesuan == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityRenewBinding((LinearLayout) rootView, badNetworkView, etRemark, llDingjin,
          llDingjinContent, llKecheng, llLessonList, llShiting, llShitingPay, noContentView,
          tvAllMoney, tvJiesuan);
    }
    // Reached only through a break, when id still holds the ID that failed. For example, if
    // etRemark is absent, badNetworkView is found, id becomes R.id.etRemark, and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
