/*
 * Binds the activity_clue_item_details layout to twelve typed final fields under a LinearLayout
 * root: two ViewStubs, four LinearLayouts, a RecyclerView, a SlidingTabLayout, three TextViews and
 * a ViewPager. Either inflate overload creates the tree and defers to bind. bind resolves every
 * child by ID in field order and stops at the first one absent, throwing with that view's resource
 * name. A binding therefore exists only when all twelve views are present; callers reach them
 * through the public fields and reach the root through getRoot.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selmelor.module_jiameng.R;

public final class ActivityClueItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub badNetworkImage;

  @NonNull
  public final LinearLayout llAddContact;

  @NonNull
  public final LinearLayout llCallTelephone;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llEditRecord;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final SlidingTabLayout tabLayoutDetails;

  @NonNull
  public final TextView tvClueName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvResponsibleName;

  @NonNull
  public final ViewPager vpDetails;

  /**
   * Private, so instances come only from bind after every argument has been found; the parameters
   * follow the field order.
   */
  private ActivityClueItemDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkImage, @NonNull LinearLayout llAddContact,
      @NonNull LinearLayout llCallTelephone, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llEditRecord, @NonNull ViewStub noContentView,
      @NonNull RecyclerView rvContactList, @NonNull SlidingTabLayout tabLayoutDetails,
      @NonNull TextView tvClueName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvResponsibleName, @NonNull ViewPager vpDetails) {
    this.rootView = rootView;
    this.badNetworkImage = badNetworkImage;
    this.llAddContact = llAddContact;
    this.llCallTelephone = llCallTelephone;
    this.llDetails = llDetails;
    this.llEditRecord = llEditRecord;
    this.noContentView = noContentView;
    this.rvContactList = rvContactList;
    this.tabLayoutDetails = tabLayoutDetails;
    this.tvClueName = tvClueName;
    this.tvCreateTime = tvCreateTime;
    this.tvResponsibleName = tvResponsibleName;
    this.vpDetails = vpDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClueItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClueItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the binding is built on the detached root. The
    // addView below attaches it afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_clue_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClueItemDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup skip to the shared throw below with id still
    // holding the ID that was searched for, so one throw covers all twelve views.
    missingId: {
      id = R.id.badNetworkImage;
      // findViewById searches rootView and its descendants. This stub is found only before it has
      // been inflated, because inflating a ViewStub removes it from the tree.
      ViewStub badNetworkImage = rootView.findViewById(id);
      if (badNetworkImage == null) {
        break missingId;
      }

      id = R.id.llAddContact;
      LinearLayout llAddContact = rootView.findViewById(id);
      if (llAddContact == null) {
        break missingId;
      }

      id = R.id.llCallTelephone;
      LinearLayout llCallTelephone = rootView.findViewById(id);
      if (llCallTelephone == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llEditRecord;
      LinearLayout llEditRecord = rootView.findViewById(id);
      if (llEditRecord == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.rvContactList;
      RecyclerView rvContactList = rootView.findViewById(id);
      if (rvContactList == null) {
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

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvResponsibleName;
      TextView tvResponsibleName = rootView.findViewById(id);
      if (tvResponsibleName == null) {
        break missingId;
      }

      id = R.id.vpDetails;
      ViewPager vpDetails = rootView.findViewById(id);
      if (vpDetails == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast needs the layout root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivityClueItemDetailsBinding((LinearLayout) rootView, badNetworkImage,
          llAddContact, llCallTelephone, llDetails, llEditRecord, noContentView, rvContactList,
          tabLayoutDetails, tvClueName, tvCreateTime, tvResponsibleName, vpDetails);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message. For
    // example, arriving here from the tvCreateTime check reports that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
