/*
 * Gives typed access to the sixteen views of fragment_clue_add_step_one under a ScrollView root.
 * Both inflate overloads inflate that layout and pass the root to bind, which looks the ids up in
 * field order and, at the first absent one, throws a NullPointerException carrying its resource
 * name.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

/**
 * View references for fragment_clue_add_step_one, the first wizard step (name, state, weight, source,
 * region, address, deal card). Only bind creates it, and bind throws rather than returning a partly
 * filled binding.
 */
public final class FragmentClueAddStepOneBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot can return it without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public fields are final and set once in the constructor, so a binding always points at the
   * same views.
   */
  @NonNull
  public final CardView cvDeal;

  @NonNull
  public final EditText etClueAddress;

  @NonNull
  public final EditText etClueName;

  @NonNull
  public final EditText etMoney;

  /**
   * The four ll rows and their tv partners are paired by the same suffix: City, Import, Source and
   * State.
   */
  @NonNull
  public final LinearLayout llClueCity;

  @NonNull
  public final LinearLayout llClueImport;

  @NonNull
  public final LinearLayout llClueSource;

  @NonNull
  public final LinearLayout llClueState;

  @NonNull
  public final TextView tvClueCity;

  @NonNull
  public final TextView tvClueImport;

  @NonNull
  public final TextView tvClueSource;

  @NonNull
  public final TextView tvClueState;

  @NonNull
  public final TextView tvEndDate;

  /**
   * Both Chengjiao text views are required, so a layout that has only one of them fails in bind.
   */
  @NonNull
  public final TextView tvSelectChengjiaoNo;

  @NonNull
  public final TextView tvSelectChengjiaoYes;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private; bind is the only caller, and only after all sixteen lookups have succeeded.
   */
  private FragmentClueAddStepOneBinding(@NonNull ScrollView rootView, @NonNull CardView cvDeal,
      @NonNull EditText etClueAddress, @NonNull EditText etClueName, @NonNull EditText etMoney,
      @NonNull LinearLayout llClueCity, @NonNull LinearLayout llClueImport,
      @NonNull LinearLayout llClueSource, @NonNull LinearLayout llClueState,
      @NonNull TextView tvClueCity, @NonNull TextView tvClueImport, @NonNull TextView tvClueSource,
      @NonNull TextView tvClueState, @NonNull TextView tvEndDate,
      @NonNull TextView tvSelectChengjiaoNo, @NonNull TextView tvSelectChengjiaoYes,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.cvDeal = cvDeal;
    this.etClueAddress = etClueAddress;
    this.etClueName = etClueName;
    this.etMoney = etMoney;
    this.llClueCity = llClueCity;
    this.llClueImport = llClueImport;
    this.llClueSource = llClueSource;
    this.llClueState = llClueState;
    this.tvClueCity = tvClueCity;
    this.tvClueImport = tvClueImport;
    this.tvClueSource = tvClueSource;
    this.tvClueState = tvClueState;
    this.tvEndDate = tvEndDate;
    this.tvSelectChengjiaoNo = tvSelectChengjiaoNo;
    this.tvSelectChengjiaoYes = tvSelectChengjiaoYes;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClueAddStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClueAddStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clue_add_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share bind, so an inflated layout is checked exactly like a view passed
    // in directly.
    return bind(root);
  }

  @NonNull
  public static FragmentClueAddStepOneBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it names the lookup that failed, and
    // the views after it are never searched.
    missingId: {
      id = R.id.cvDeal;
      CardView cvDeal = rootView.findViewById(id);
      if (cvDeal == null) {
        break missingId;
      }

      id = R.id.etClueAddress;
      EditText etClueAddress = rootView.findViewById(id);
      if (etClueAddress == null) {
        break missingId;
      }

      id = R.id.etClueName;
      EditText etClueName = rootView.findViewById(id);
      if (etClueName == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      // For example, if the layout lacks llClueCity, the first four lookups succeed, id equals
      // R.id.llClueCity at the break, and the message ends with that id's resource name.
      id = R.id.llClueCity;
      LinearLayout llClueCity = rootView.findViewById(id);
      if (llClueCity == null) {
        break missingId;
      }

      id = R.id.llClueImport;
      LinearLayout llClueImport = rootView.findViewById(id);
      if (llClueImport == null) {
        break missingId;
      }

      id = R.id.llClueSource;
      LinearLayout llClueSource = rootView.findViewById(id);
      if (llClueSource == null) {
        break missingId;
      }

      id = R.id.llClueState;
      LinearLayout llClueState = rootView.findViewById(id);
      if (llClueState == null) {
        break missingId;
      }

      id = R.id.tvClueCity;
      TextView tvClueCity = rootView.findViewById(id);
      if (tvClueCity == null) {
        break missingId;
      }

      id = R.id.tvClueImport;
      TextView tvClueImport = rootView.findViewById(id);
      if (tvClueImport == null) {
        break missingId;
      }

      id = R.id.tvClueSource;
      TextView tvClueSource = rootView.findViewById(id);
      if (tvClueSource == null) {
        break missingId;
      }

      id = R.id.tvClueState;
      TextView tvClueState = rootView.findViewById(id);
      if (tvClueState == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvSelectChengjiaoNo;
      TextView tvSelectChengjiaoNo = rootView.findViewById(id);
      if (tvSelectChengjiaoNo == null) {
        break missingId;
      }

      id = R.id.tvSelectChengjiaoYes;
      TextView tvSelectChengjiaoYes = rootView.findViewById(id);
      if (tvSelectChengjiaoYes == null) {
        break missingId;
      }

      // tvStartDate is the last lookup, so once it is found the binding can be built.
      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ScrollView; a different root type throws
      // ClassCastException here even when every child was found.
      return new FragmentClueAddStepOneBinding((ScrollView) rootView, cvDeal, etClueAddress,
          etClueName, etMoney, llClueCity, llClueImport, llClueSource, llClueState, tvClueCity,
          tvClueImport, tvClueSource, tvClueState, tvEndDate, tvSelectChengjiaoNo,
          tvSelectChengjiaoYes, tvStartDate);
    }
    // getResourceName maps the integer id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
