/*
 * Binds the activity_record_details layout: a LinearLayout root holding a CardView, an ImageView,
 * a RecyclerView and twelve TextViews, all required. The inflate overloads build the tree and pass
 * it to bind. bind resolves the fifteen children one by one and throws on the first missing id. A
 * binding object therefore exists only when every field points at a view in that root. Callers
 * read the views from the public final fields and place the tree on screen through getRoot.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class ActivityRecordDetailsBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; bind obtains it by casting the view it is given, so the layout
   * must start with a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the androidx CardView; the layout element with this id must be that class or a
   * subclass, because the assignment from findViewById in bind throws ClassCastException on a
   * mismatch.
   */
  @NonNull
  public final CardView cardRecordDetails;

  @NonNull
  public final ImageView ivContactGender;

  @NonNull
  public final RecyclerView rvFileType;

  @NonNull
  public final TextView tvAddRecord;

  @NonNull
  public final TextView tvClueName;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactTelephone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGoutongContent;

  @NonNull
  public final TextView tvGoutongDate;

  @NonNull
  public final TextView tvNextDate;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvResponsibleName;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvZhiwei;

  /**
   * Private; bind is the only caller and calls it only after all fifteen lookups have returned
   * non-null views.
   */
  private ActivityRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardRecordDetails, @NonNull ImageView ivContactGender,
      @NonNull RecyclerView rvFileType, @NonNull TextView tvAddRecord,
      @NonNull TextView tvClueName, @NonNull TextView tvContactName,
      @NonNull TextView tvContactTelephone, @NonNull TextView tvEmail,
      @NonNull TextView tvGoutongContent, @NonNull TextView tvGoutongDate,
      @NonNull TextView tvNextDate, @NonNull TextView tvQQ, @NonNull TextView tvResponsibleName,
      @NonNull TextView tvWeixin, @NonNull TextView tvZhiwei) {
    this.rootView = rootView;
    this.cardRecordDetails = cardRecordDetails;
    this.ivContactGender = ivContactGender;
    this.rvFileType = rvFileType;
    this.tvAddRecord = tvAddRecord;
    this.tvClueName = tvClueName;
    this.tvContactName = tvContactName;
    this.tvContactTelephone = tvContactTelephone;
    this.tvEmail = tvEmail;
    this.tvGoutongContent = tvGoutongContent;
    this.tvGoutongDate = tvGoutongDate;
    this.tvNextDate = tvNextDate;
    this.tvQQ = tvQQ;
    this.tvResponsibleName = tvResponsibleName;
    this.tvWeixin = tvWeixin;
    this.tvZhiwei = tvZhiwei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that container,
    // while attachment stays under the caller's control below.
    View root = inflater.inflate(R.layout.activity_record_details, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // With fifteen ordered lookups, a layout lacking both tvGoutongDate and tvZhiwei fails at
    // tvGoutongDate, the tenth check, and the message names only that view; the missing tvZhiwei
    // is reported only once the first is restored.
    missingId: {
      id = R.id.cardRecordDetails;
      CardView cardRecordDetails = rootView.findViewById(id);
      if (cardRecordDetails == null) {
        break missingId;
      }

      id = R.id.ivContactGender;
      ImageView ivContactGender = rootView.findViewById(id);
      if (ivContactGender == null) {
        break missingId;
      }

      id = R.id.rvFileType;
      RecyclerView rvFileType = rootView.findViewById(id);
      if (rvFileType == null) {
        break missingId;
      }

      id = R.id.tvAddRecord;
      TextView tvAddRecord = rootView.findViewById(id);
      if (tvAddRecord == null) {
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

      id = R.id.tvContactTelephone;
      TextView tvContactTelephone = rootView.findViewById(id);
      if (tvContactTelephone == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGoutongContent;
      TextView tvGoutongContent = rootView.findViewById(id);
      if (tvGoutongContent == null) {
        break missingId;
      }

      id = R.id.tvGoutongDate;
      TextView tvGoutongDate = rootView.findViewById(id);
      if (tvGoutongDate == null) {
        break missingId;
      }

      id = R.id.tvNextDate;
      TextView tvNextDate = rootView.findViewById(id);
      if (tvNextDate == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      TextView tvQQ = rootView.findViewById(id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.tvResponsibleName;
      TextView tvResponsibleName = rootView.findViewById(id);
      if (tvResponsibleName == null) {
        break missingId;
      }

      id = R.id.tvWeixin;
      TextView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tvZhiwei;
      TextView tvZhiwei = rootView.findViewById(id);
      if (tvZhiwei == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivityRecordDetailsBinding((LinearLayout) rootView, cardRecordDetails,
          ivContactGender, rvFileType, tvAddRecord, tvClueName, tvContactName, tvContactTelephone,
          tvEmail, tvGoutongContent, tvGoutongDate, tvNextDate, tvQQ, tvResponsibleName, tvWeixin,
          tvZhiwei);
    }
    // Maps the id held at the break point to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
