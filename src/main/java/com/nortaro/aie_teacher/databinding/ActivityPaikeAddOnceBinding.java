/*
 * Holds the 20 child views of the activity_paike_add_once layout, plus its LinearLayout root, as
 * public final fields. Both inflate overloads produce a view tree and pass its root to bind. bind
 * looks up every id in order, keeps the results in locals and calls the private constructor only
 * when none is null. Any absent id stops binding with a NullPointerException that names it, so a
 * returned binding never holds a null field.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityPaikeAddOnceBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a LinearLayout because bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxCheck;

  @NonNull
  public final FrameLayout flBaseTitle;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivHourAdd;

  @NonNull
  public final ImageView ivHourMinus;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBanji;

  @NonNull
  public final LinearLayout llKebie;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvExpendHour;

  @NonNull
  public final TextView tvJiaoshi;

  @NonNull
  public final TextView tvKebieName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShangkeDuration;

  @NonNull
  public final TextView tvShangkeTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiakeTime;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected every null
   * view before calling this.
   */
  private ActivityPaikeAddOnceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxCheck, @NonNull FrameLayout flBaseTitle,
      @NonNull FrameLayout flCheck, @NonNull ImageView imageBack, @NonNull ImageView ivHourAdd,
      @NonNull ImageView ivHourMinus, @NonNull ImageView ivMore, @NonNull LinearLayout llBanji,
      @NonNull LinearLayout llKebie, @NonNull TextView tvClassName, @NonNull TextView tvExpendHour,
      @NonNull TextView tvJiaoshi, @NonNull TextView tvKebieName, @NonNull TextView tvRight,
      @NonNull TextView tvShangkeDuration, @NonNull TextView tvShangkeTime,
      @NonNull TextView tvStartDate, @NonNull TextView tvTeacherName, @NonNull TextView tvTitle,
      @NonNull TextView tvXiakeTime) {
    this.rootView = rootView;
    this.checkBoxCheck = checkBoxCheck;
    this.flBaseTitle = flBaseTitle;
    this.flCheck = flCheck;
    this.imageBack = imageBack;
    this.ivHourAdd = ivHourAdd;
    this.ivHourMinus = ivHourMinus;
    this.ivMore = ivMore;
    this.llBanji = llBanji;
    this.llKebie = llKebie;
    this.tvClassName = tvClassName;
    this.tvExpendHour = tvExpendHour;
    this.tvJiaoshi = tvJiaoshi;
    this.tvKebieName = tvKebieName;
    this.tvRight = tvRight;
    this.tvShangkeDuration = tvShangkeDuration;
    this.tvShangkeTime = tvShangkeTime;
    this.tvStartDate = tvStartDate;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.tvXiakeTime = tvXiakeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaikeAddOnceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaikeAddOnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself. A given parent only supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_paike_add_once, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaikeAddOnceBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and the first null ends the block, so ids after it
      // are never looked up.
      id = R.id.checkBoxCheck;
      CheckBox checkBoxCheck = rootView.findViewById(id);
      if (checkBoxCheck == null) {
        break missingId;
      }

      id = R.id.flBaseTitle;
      FrameLayout flBaseTitle = rootView.findViewById(id);
      if (flBaseTitle == null) {
        break missingId;
      }

      id = R.id.flCheck;
      FrameLayout flCheck = rootView.findViewById(id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ivHourAdd;
      ImageView ivHourAdd = rootView.findViewById(id);
      if (ivHourAdd == null) {
        break missingId;
      }

      id = R.id.ivHourMinus;
      ImageView ivHourMinus = rootView.findViewById(id);
      if (ivHourMinus == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llBanji;
      LinearLayout llBanji = rootView.findViewById(id);
      if (llBanji == null) {
        break missingId;
      }

      id = R.id.llKebie;
      LinearLayout llKebie = rootView.findViewById(id);
      if (llKebie == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvExpendHour;
      TextView tvExpendHour = rootView.findViewById(id);
      if (tvExpendHour == null) {
        break missingId;
      }

      id = R.id.tvJiaoshi;
      TextView tvJiaoshi = rootView.findViewById(id);
      if (tvJiaoshi == null) {
        break missingId;
      }

      id = R.id.tvKebieName;
      TextView tvKebieName = rootView.findViewById(id);
      if (tvKebieName == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvShangkeDuration;
      // findViewById is generic, so the assignment casts. A view with this id that is not a
      // TextView throws ClassCastException rather than being reported as missing.
      TextView tvShangkeDuration = rootView.findViewById(id);
      if (tvShangkeDuration == null) {
        break missingId;
      }

      id = R.id.tvShangkeTime;
      TextView tvShangkeTime = rootView.findViewById(id);
      if (tvShangkeTime == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXiakeTime;
      TextView tvXiakeTime = rootView.findViewById(id);
      if (tvXiakeTime == null) {
        break missingId;
      }

      // Reached only after all 20 lookups returned views. The cast requires the root given to bind
      // to be a LinearLayout, otherwise ClassCastException.
      return new ActivityPaikeAddOnceBinding((LinearLayout) rootView, checkBoxCheck, flBaseTitle,
          flCheck, imageBack, ivHourAdd, ivHourMinus, ivMore, llBanji, llKebie, tvClassName,
          tvExpendHour, tvJiaoshi, tvKebieName, tvRight, tvShangkeDuration, tvShangkeTime,
          tvStartDate, tvTeacherName, tvTitle, tvXiakeTime);
    }
    // Example: with llKebie absent but every earlier view present, id equals R.id.llKebie at the
    // break, and the message reports its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
