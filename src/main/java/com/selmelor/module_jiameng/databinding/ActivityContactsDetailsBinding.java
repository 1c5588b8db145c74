/*
 * Binds the activity_contacts_details layout to typed fields so callers can reach its views
 * without their own lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up seven required children by id and stops at the first one that is absent, so a returned
 * object always holds a non-null reference to every child and to the LinearLayout root. Callers
 * that already hold an inflated tree can call bind directly instead.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selmelor.module_jiameng.R;

public final class ActivityContactsDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCallTelephone;

  @NonNull
  public final LinearLayout llEditRecord;

  @NonNull
  public final SlidingTabLayout tabLayoutDetails;

  @NonNull
  public final TextView tvClueName;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final ViewPager vpDetails;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * passed here is non-null.
   */
  private ActivityContactsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCallTelephone, @NonNull LinearLayout llEditRecord,
      @NonNull SlidingTabLayout tabLayoutDetails, @NonNull TextView tvClueName,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone,
      @NonNull ViewPager vpDetails) {
    this.rootView = rootView;
    this.llCallTelephone = llCallTelephone;
    this.llEditRecord = llEditRecord;
    this.tabLayoutDetails = tabLayoutDetails;
    this.tvClueName = tvClueName;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.vpDetails = vpDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_contacts_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the missing view's id; the checks run in a fixed order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.llCallTelephone;
      LinearLayout llCallTelephone = rootView.findViewById(id);
      if (llCallTelephone == null) {
        break missingId;
      }

      id = R.id.llEditRecord;
      LinearLayout llEditRecord = rootView.findViewById(id);
      if (llEditRecord == null) {
        break missingId;
      }

      id = R.id.tabLayoutDetails;
      SlidingTabLayout tabLayoutDetails = rootView.findViewById(id);
      if (tabLayoutDetails == null) {
        break missingId;
      }

      id = R.id.tvClueName;
      TextView tvClueName = rootView.findViewById(id);
      if (tvClueName == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.vpDetails;
      ViewPager vpDetails = rootView.findViewById(id);
      if (vpDetails == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityContactsDetailsBinding((LinearLayout) rootView, llCallTelephone,
          llEditRecord, tabLayoutDetails, tvClueName, tvContactName, tvContactPhone, vpDetails);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
