/*
 * Holds typed references to the sixteen TextViews of fragment_clue_details, with a ScrollView as
 * the root. inflate builds the layout and passes its root to bind. bind looks up every view by id,
 * in the same order as the fields, and only then calls the private constructor. So either every
 * field is filled, or a NullPointerException names the first id that could not be found.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

/**
 * View references for fragment_clue_details: one TextView per clue field, all required.
 */
public final class FragmentClueDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields, constructor parameters and lookups in bind all follow the same alphabetical order;
   * keep the three in step when a view is added or removed.
   */
  @NonNull
  public final TextView tvChengjiaoDate;

  @NonNull
  public final TextView tvClueAddress;

  @NonNull
  public final TextView tvClueCity;

  @NonNull
  public final TextView tvClueFund;

  @NonNull
  public final TextView tvClueName;

  @NonNull
  public final TextView tvClueRemark;

  @NonNull
  public final TextView tvClueResponse;

  @NonNull
  public final TextView tvClueScale;

  @NonNull
  public final TextView tvClueSource;

  @NonNull
  public final TextView tvClueState;

  @NonNull
  public final TextView tvClueStudentNum;

  @NonNull
  public final TextView tvClueTeacherNum;

  @NonNull
  public final TextView tvClueWeight;

  @NonNull
  public final TextView tvIsChengjiao;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvThreadSchoolNum;

  private FragmentClueDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvChengjiaoDate, @NonNull TextView tvClueAddress,
      @NonNull TextView tvClueCity, @NonNull TextView tvClueFund, @NonNull TextView tvClueName,
      @NonNull TextView tvClueRemark, @NonNull TextView tvClueResponse,
      @NonNull TextView tvClueScale, @NonNull TextView tvClueSource, @NonNull TextView tvClueState,
      @NonNull TextView tvClueStudentNum, @NonNull TextView tvClueTeacherNum,
      @NonNull TextView tvClueWeight, @NonNull TextView tvIsChengjiao, @NonNull TextView tvMoney,
      @NonNull TextView tvThreadSchoolNum) {
    this.rootView = rootView;
    this.tvChengjiaoDate = tvChengjiaoDate;
    this.tvClueAddress = tvClueAddress;
    this.tvClueCity = tvClueCity;
    this.tvClueFund = tvClueFund;
    this.tvClueName = tvClueName;
    this.tvClueRemark = tvClueRemark;
    this.tvClueResponse = tvClueResponse;
    this.tvClueScale = tvClueScale;
    this.tvClueSource = tvClueSource;
    this.tvClueState = tvClueState;
    this.tvClueStudentNum = tvClueStudentNum;
    this.tvClueTeacherNum = tvClueTeacherNum;
    this.tvClueWeight = tvClueWeight;
    this.tvIsChengjiao = tvIsChengjiao;
    this.tvMoney = tvMoney;
    this.tvThreadSchoolNum = tvThreadSchoolNum;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers get scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives LayoutInflater nothing to build layout params from, so the
    // root's layout_ attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind sees the layout root rather than the parent; when
    // attaching is asked for, addView does it afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clue_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClueDetailsBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // All sixteen lookups share the one id variable, and each null check breaks out while id still
    // holds the id it just searched. For example, if tvClueName is absent, the four views before
    // it are found, id is R.id.tvClueName at the break, and the views after it are never looked
    // up.
    missingId: {
      id = R.id.tvChengjiaoDate;
      // findViewById searches the whole tree under rootView. If an id appears twice, whichever
      // view the search reaches first is the one bound.
      TextView tvChengjiaoDate = rootView.findViewById(id);
      if (tvChengjiaoDate == null) {
        break missingId;
      }

      id = R.id.tvClueAddress;
      TextView tvClueAddress = rootView.findViewById(id);
      if (tvClueAddress == null) {
        break missingId;
      }

      id = R.id.tvClueCity;
      TextView tvClueCity = rootView.findViewById(id);
      if (tvClueCity == null) {
        break missingId;
      }

      id = R.id.tvClueFund;
      TextView tvClueFund = rootView.findViewById(id);
      if (tvClueFund == null) {
        break missingId;
      }

      id = R.id.tvClueName;
      TextView tvClueName = rootView.findViewById(id);
      if (tvClueName == null) {
        break missingId;
      }

      id = R.id.tvClueRemark;
      TextView tvClueRemark = rootView.findViewById(id);
      if (tvClueRemark == null) {
        break missingId;
      }

      id = R.id.tvClueResponse;
      TextView tvClueResponse = rootView.findViewById(id);
      if (tvClueResponse == null) {
        break missingId;
      }

      id = R.id.tvClueScale;
      TextView tvClueScale = rootView.findViewById(id);
      if (tvClueScale == null) {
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

      id = R.id.tvClueStudentNum;
      TextView tvClueStudentNum = rootView.findViewById(id);
      if (tvClueStudentNum == null) {
        break missingId;
      }

      id = R.id.tvClueTeacherNum;
      TextView tvClueTeacherNum = rootView.findViewById(id);
      if (tvClueTeacherNum == null) {
        break missingId;
      }

      id = R.id.tvClueWeight;
      TextView tvClueWeight = rootView.findViewById(id);
      if (tvClueWeight == null) {
        break missingId;
      }

      id = R.id.tvIsChengjiao;
      TextView tvIsChengjiao = rootView.findViewById(id);
      if (tvIsChengjiao == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvThreadSchoolNum;
      TextView tvThreadSchoolNum = rootView.findViewById(id);
      if (tvThreadSchoolNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, for example when bind
      // is given a child of the layout instead of its root.
      return new FragmentClueDetailsBinding((ScrollView) rootView, tvChengjiaoDate, tvClueAddress,
          tvClueCity, tvClueFund, tvClueName, tvClueRemark, tvClueResponse, tvClueScale,
          tvClueSource, tvClueState, tvClueStudentNum, tvClueTeacherNum, tvClueWeight,
          tvIsChengjiao, tvMoney, tvThreadSchoolNum);
    }
    // getResourceName gives the package:type/entry form of the id, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
