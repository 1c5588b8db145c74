/*
 * Holds the 25 child views of the activity_paike_add_again layout, together with its LinearLayout
 * root, as public final fields so callers skip repeated findViewById calls. inflate builds the
 * layout and hands its root to bind. bind resolves each id in turn against that tree and only then
 * calls the private constructor, so no field is null in a returned binding. One absent view aborts
 * the whole binding with a NullPointerException that names its id.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityPaikeAddAgainBinding implements ViewBinding {
  /**
   * The layout root, reached through getRoot. Its type is LinearLayout because bind casts the root
   * it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxCheck;

  @NonNull
  public final FrameLayout flAddShangkeTime;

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
  public final LinearLayout llXingqi;

  /**
   * One of two separate RecyclerViews held by this binding, the other being rvShangkeTime; each
   * has its own id and is configured independently.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvShangkeTime;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvExpendHour;

  @NonNull
  public final TextView tvJiaoshi;

  @NonNull
  public final TextView tvKebieName;

  @NonNull
  public final TextView tvOverDate;

  /**
   * Typed as EditText despite the tv prefix, so it takes user input, and its text can change after
   * binding.
   */
  @NonNull
  public final EditText tvPaikeNumber;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as ImageView despite the tv prefix; TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvShangkeTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXingqi;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter after
   * checking each one for null.
   */
  private ActivityPaikeAddAgainBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxCheck, @NonNull FrameLayout flAddShangkeTime,
      @NonNull FrameLayout flBaseTitle, @NonNull FrameLayout flCheck, @NonNull ImageView imageBack,
      @NonNull ImageView ivHourAdd, @NonNull ImageView ivHourMinus, @NonNull ImageView ivMore,
      @NonNull LinearLayout llBanji, @NonNull LinearLayout llKebie, @NonNull LinearLayout llXingqi,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvShangkeTime,
      @NonNull TextView tvClassName, @NonNull TextView tvExpendHour, @NonNull TextView tvJiaoshi,
      @NonNull TextView tvKebieName, @NonNull TextView tvOverDate, @NonNull EditText tvPaikeNumber,
      @NonNull TextView tvRight, @NonNull ImageView tvShangkeTime,
      @NonNull TextView tvStartDate, @NonNull TextView tvTeacherName, @NonNull TextView tvTitle,
      @NonNull TextView tvXingqi) {
    this.rootView = rootView;
    this.checkBoxCheck = checkBoxCheck;
    this.flAddShangkeTime = flAddShangkeTime;
    this.flBaseTitle = flBaseTitle;
    this.flCheck = flCheck;
    this.imageBack = imageBack;
    this.ivHourAdd = ivHourAdd;
    this.ivHourMinus = ivHourMinus;
    this.ivMore = ivMore;
    this.llBanji = llBanji;
    this.llKebie = llKebie;
    this.llXingqi = llXingqi;
    this.recyclerView = recyclerView;
    this.rvShangkeTime = rvShangkeTime;
    this.tvClassName = tvClassName;
    this.tvExpendHour = tvExpendHour;
    this.tvJiaoshi = tvJiaoshi;
    this.tvKebieName = tvKebieName;
    this.tvOverDate = tvOverDate;
    this.tvPaikeNumber = tvPaikeNumber;
    this.tvRight = tvRight;
    this.tvShangkeTime = tvShangkeTime;
    this.tvStartDate = tvStartDate;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.tvXingqi = tvXingqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaikeAddAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaikeAddAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and makes it return the layout root. A given parent
    // is used only to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_paike_add_again, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaikeAddAgainBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Lookups follow a fixed order, and only the first missing id in this sequence is reported,
      // even if later ones are absent too.
      id = R.id.checkBoxCheck;
      CheckBox checkBoxCheck = rootView.findViewById(id);
      if (checkBoxCheck == null) {
        break missingId;
      }

      id = R.id.flAddShangkeTime;
      FrameLayout flAddShangkeTime = rootView.findViewById(id);
      if (flAddShangkeTime == null) {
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

      id = R.id.llXingqi;
      LinearLayout llXingqi = rootView.findViewById(id);
      if (llXingqi == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvShangkeTime;
      RecyclerView rvShangkeTime = rootView.findViewById(id);
      if (rvShangkeTime == null) {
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

      id = R.id.tvOverDate;
      TextView tvOverDate = rootView.findViewById(id);
      if (tvOverDate == null) {
        break missingId;
      }

      id = R.id.tvPaikeNumber;
      // findViewById is generic, so this assignment casts the found view. A view with this id that
      // is not an EditText throws ClassCastException here instead of being reported as missing.
      EditText tvPaikeNumber = rootView.findViewById(id);
      if (tvPaikeNumber == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvShangkeTime;
      // The same cast rule applies: the view with this id must be an ImageView.
      ImageView tvShangkeTime = rootView.findViewById(id);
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

      id = R.id.tvXingqi;
      TextView tvXingqi = rootView.findViewById(id);
      if (tvXingqi == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The root passed to bind must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ActivityPaikeAddAgainBinding((LinearLayout) rootView, checkBoxCheck,
          flAddShangkeTime, flBaseTitle, flCheck, imageBack, ivHourAdd, ivHourMinus, ivMore,
          llBanji, llKebie, llXingqi, recyclerView, rvShangkeTime, tvClassName, tvExpendHour,
          tvJiaoshi, tvKebieName, tvOverDate, tvPaikeNumber, tvRight, tvShangkeTime, tvStartDate,
          tvTeacherName, tvTitle, tvXingqi);
    }
    // Example: if tvOverDate is absent, the break leaves id at R.id.tvOverDate, and
    // getResourceName returns its full name in package:type/entry form. Later ids such as
    // tvPaikeNumber are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
