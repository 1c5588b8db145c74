/*
 * Holds typed references to the views of the activity_sport_test_preview layout, so callers reach
 * each view through a field instead of repeated lookups. Both inflate overloads end in bind, and a
 * caller that already has an inflated root can call bind directly. bind resolves every required id
 * under the root and calls the private constructor only once all lookups succeed, so any instance
 * that exists has every field set to a real view. The root must be a LinearLayout, and it doubles
 * as llSportTestParent, so those two references are one object. If a view is missing, bind throws
 * a NullPointerException that names its id, rather than returning a partial binding.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Every field is final and assigned once in the constructor, and the class is final, so a binding
 * never changes after bind returns. Adding or removing a view means changing the field, the
 * constructor parameter, the lookup in bind and the constructor call together.
 */
public final class ActivitySportTestPreviewBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot. bind stores the exact
   * view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are charts from the MPAndroidChart library. This class sets no data, axes or styling on
   * them, so they show no data until a caller supplies it.
   */
  @NonNull
  public final LineChart chartLine1;

  @NonNull
  public final LineChart chartLine11;

  @NonNull
  public final LineChart chartLine2;

  @NonNull
  public final LineChart chartLine22;

  @NonNull
  public final RadarChart chartRadar;

  /**
   * This class applies no visibility or content to the FrameLayout containers. It only hands out
   * the references it found in bind.
   */
  @NonNull
  public final FrameLayout flBeimianZhao;

  @NonNull
  public final FrameLayout flBottomNext;

  /**
   * This field is typed TextView, not FrameLayout like the fields around it, and bind looks it up
   * as a TextView. The layout element under this id must therefore be a text view, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView flBottomNextText;

  @NonNull
  public final FrameLayout flCemianZhao;

  @NonNull
  public final FrameLayout flCepingJieguo;

  @NonNull
  public final FrameLayout flDuizhaoBiao;

  @NonNull
  public final FrameLayout flJiankangBiaozhun;

  @NonNull
  public final FrameLayout flJieduanBianhua;

  @NonNull
  public final FrameLayout flJinengZhangwo;

  @NonNull
  public final FrameLayout flJinqiRongyu;

  @NonNull
  public final FrameLayout flStudentInfo;

  @NonNull
  public final FrameLayout flSuzhi;

  @NonNull
  public final FrameLayout flTeacherRemark;

  @NonNull
  public final FrameLayout flTitle1;

  @NonNull
  public final FrameLayout flTitle2;

  @NonNull
  public final FrameLayout flYingxiangWeihai;

  @NonNull
  public final FrameLayout flZhengmianZhao;

  @NonNull
  public final FrameLayout flZhongyaoXing;

  @NonNull
  public final FrameLayout flZonghe;

  /**
   * bind loads nothing into these ImageViews, so each one shows whatever the layout declares until
   * a caller changes it.
   */
  @NonNull
  public final ImageView ivBeimianBiaozhunTu;

  @NonNull
  public final ImageView ivBeimianBiaozhunTuPerson;

  @NonNull
  public final ImageView ivCemianBiaozhunTu;

  @NonNull
  public final ImageView ivCemianBiaozhunTuPerson;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivFinish2;

  @NonNull
  public final ImageView ivPinpaiLogo;

  @NonNull
  public final ImageView ivReportBackgroundTop;

  @NonNull
  public final ImageView ivResultScore;

  @NonNull
  public final ImageView ivTaiquandaoLevel;

  @NonNull
  public final ImageView ivTypeName;

  /**
   * This field is typed as the picture library's SubsamplingScaleImageView, not ImageView. The
   * layout must declare that class under this id, or bind's assignment throws a
   * ClassCastException.
   */
  @NonNull
  public final SubsamplingScaleImageView ivYingxiang;

  @NonNull
  public final ImageView ivZhengmianBiaozhunTu;

  @NonNull
  public final ImageView ivZhengmianBiaozhunTuPerson;

  /**
   * Has the same scaled-image type as ivYingxiang and the same layout requirement.
   */
  @NonNull
  public final SubsamplingScaleImageView ivZhongyaoxing;

  /**
   * This is not a separate child view. bind assigns it the root itself, so it is the same object
   * getRoot returns, and changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llSportTestParent;

  /**
   * Unlike llSportTestParent, this nested LinearLayout is found by id, so a layout without it
   * sends bind to the error path.
   */
  @NonNull
  public final LinearLayout llTaiquandaoScore;

  /**
   * bind only locates these RecyclerViews. It sets no adapter and no layout manager, so a caller
   * must supply them before any rows can appear.
   */
  @NonNull
  public final RecyclerView recyclerViewBeimianZhao;

  @NonNull
  public final RecyclerView recyclerViewCemianZhao;

  @NonNull
  public final RecyclerView recyclerViewCepingJieguo;

  @NonNull
  public final RecyclerView recyclerViewInfoImage;

  @NonNull
  public final RecyclerView recyclerViewJiankangBiaozhun;

  @NonNull
  public final RecyclerView recyclerViewJieduanDuibi;

  @NonNull
  public final RecyclerView recyclerViewJineng;

  @NonNull
  public final RecyclerView recyclerViewJinqiRongyu;

  @NonNull
  public final RecyclerView recyclerViewTarget;

  @NonNull
  public final RecyclerView recyclerViewTeacherRemark;

  @NonNull
  public final RecyclerView recyclerViewZhengmianZhao;

  /**
   * Each TextView is required by bind, and its text starts as whatever the layout sets.
   */
  @NonNull
  public final TextView tvBeimianZhaoTitle;

  @NonNull
  public final TextView tvCemianZhaoTitle;

  @NonNull
  public final TextView tvDuizhaoBiao;

  @NonNull
  public final TextView tvDuizhaoBiaoHeight;

  @NonNull
  public final TextView tvDuizhaoBiaoWeight;

  @NonNull
  public final TextView tvJiankangBiaozhunTitle;

  @NonNull
  public final TextView tvJinengZhangwo;

  @NonNull
  public final TextView tvJinqiRongyuOther;

  @NonNull
  public final TextView tvPingjia;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvStudentAge;

  @NonNull
  public final TextView tvStudentHeight;

  @NonNull
  public final TextView tvStudentInfo;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentWeight;

  @NonNull
  public final TextView tvSuzhi;

  @NonNull
  public final TextView tvTaiquanDaoLevel;

  @NonNull
  public final TextView tvTaiquanDaoSuccess;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherRemark;

  @NonNull
  public final TextView tvTestTime;

  @NonNull
  public final TextView tvYingxiang;

  @NonNull
  public final TextView tvZhengmianZhaoTitle;

  @NonNull
  public final TextView tvZhongyaoXing;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has checked
   * every argument for null first. Many parameters share a type, so if two were swapped in bind's
   * call the code would still compile but wire the wrong view to a field. The argument order must
   * follow this parameter list exactly.
   */
  private ActivitySportTestPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartLine1, @NonNull LineChart chartLine11, @NonNull LineChart chartLine2,
      @NonNull LineChart chartLine22, @NonNull RadarChart chartRadar,
      @NonNull FrameLayout flBeimianZhao, @NonNull FrameLayout flBottomNext,
      @NonNull TextView flBottomNextText, @NonNull FrameLayout flCemianZhao,
      @NonNull FrameLayout flCepingJieguo, @NonNull FrameLayout flDuizhaoBiao,
      @NonNull FrameLayout flJiankangBiaozhun, @NonNull FrameLayout flJieduanBianhua,
      @NonNull FrameLayout flJinengZhangwo, @NonNull FrameLayout flJinqiRongyu,
      @NonNull FrameLayout flStudentInfo, @NonNull FrameLayout flSuzhi,
      @NonNull FrameLayout flTeacherRemark, @NonNull FrameLayout flTitle1,
      @NonNull FrameLayout flTitle2, @NonNull FrameLayout flYingxiangWeihai,
      @NonNull FrameLayout flZhengmianZhao, @NonNull FrameLayout flZhongyaoXing,
      @NonNull FrameLayout flZonghe, @NonNull ImageView ivBeimianBiaozhunTu,
      @NonNull ImageView ivBeimianBiaozhunTuPerson, @NonNull ImageView ivCemianBiaozhunTu,
      @NonNull ImageView ivCemianBiaozhunTuPerson, @NonNull ImageView ivFinish,
      @NonNull ImageView ivFinish2, @NonNull ImageView ivPinpaiLogo,
      @NonNull ImageView ivReportBackgroundTop, @NonNull ImageView ivResultScore,
      @NonNull ImageView ivTaiquandaoLevel, @NonNull ImageView ivTypeName,
      @NonNull SubsamplingScaleImageView ivYingxiang, @NonNull ImageView ivZhengmianBiaozhunTu,
      @NonNull ImageView ivZhengmianBiaozhunTuPerson,
      @NonNull SubsamplingScaleImageView ivZhongyaoxing, @NonNull LinearLayout llSportTestParent,
      @NonNull LinearLayout llTaiquandaoScore, @NonNull RecyclerView recyclerViewBeimianZhao,
      @NonNull RecyclerView recyclerViewCemianZhao, @NonNull RecyclerView recyclerViewCepingJieguo,
      @NonNull RecyclerView recyclerViewInfoImage,
      @NonNull RecyclerView recyclerViewJiankangBiaozhun,
      @NonNull RecyclerView recyclerViewJieduanDuibi, @NonNull RecyclerView recyclerViewJineng,
      @NonNull RecyclerView recyclerViewJinqiRongyu, @NonNull RecyclerView recyclerViewTarget,
      @NonNull RecyclerView recyclerViewTeacherRemark,
      @NonNull RecyclerView recyclerViewZhengmianZhao, @NonNull TextView tvBeimianZhaoTitle,
      @NonNull TextView tvCemianZhaoTitle, @NonNull TextView tvDuizhaoBiao,
      @NonNull TextView tvDuizhaoBiaoHeight, @NonNull TextView tvDuizhaoBiaoWeight,
      @NonNull TextView tvJiankangBiaozhunTitle, @NonNull TextView tvJinengZhangwo,
      @NonNull TextView tvJinqiRongyuOther, @NonNull TextView tvPingjia,
      @NonNull TextView tvPrevious, @NonNull TextView tvPublish, @NonNull TextView tvStudentAge,
      @NonNull TextView tvStudentHeight, @NonNull TextView tvStudentInfo,
      @NonNull TextView tvStudentName, @NonNull TextView tvStudentWeight,
      @NonNull TextView tvSuzhi, @NonNull TextView tvTaiquanDaoLevel,
      @NonNull TextView tvTaiquanDaoSuccess, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherRemark, @NonNull TextView tvTestTime,
      @NonNull TextView tvYingxiang, @NonNull TextView tvZhengmianZhaoTitle,
      @NonNull TextView tvZhongyaoXing) {
    // These are plain assignments with no checks of their own. The non-null guarantee on each
    // field rests on the lookups in bind.
    this.rootView = rootView;
    this.chartLine1 = chartLine1;
    this.chartLine11 = chartLine11;
    this.chartLine2 = chartLine2;
    this.chartLine22 = chartLine22;
    this.chartRadar = chartRadar;
    this.flBeimianZhao = flBeimianZhao;
    this.flBottomNext = flBottomNext;
    this.flBottomNextText = flBottomNextText;
    this.flCemianZhao = flCemianZhao;
    this.flCepingJieguo = flCepingJieguo;
    this.flDuizhaoBiao = flDuizhaoBiao;
    this.flJiankangBiaozhun = flJiankangBiaozhun;
    this.flJieduanBianhua = flJieduanBianhua;
    this.flJinengZhangwo = flJinengZhangwo;
    this.flJinqiRongyu = flJinqiRongyu;
    this.flStudentInfo = flStudentInfo;
    this.flSuzhi = flSuzhi;
    this.flTeacherRemark = flTeacherRemark;
    this.flTitle1 = flTitle1;
    this.flTitle2 = flTitle2;
    this.flYingxiangWeihai = flYingxiangWeihai;
    this.flZhengmianZhao = flZhengmianZhao;
    this.flZhongyaoXing = flZhongyaoXing;
    this.flZonghe = flZonghe;
    this.ivBeimianBiaozhunTu = ivBeimianBiaozhunTu;
    this.ivBeimianBiaozhunTuPerson = ivBeimianBiaozhunTuPerson;
    this.ivCemianBiaozhunTu = ivCemianBiaozhunTu;
    this.ivCemianBiaozhunTuPerson = ivCemianBiaozhunTuPerson;
    this.ivFinish = ivFinish;
    this.ivFinish2 = ivFinish2;
    this.ivPinpaiLogo = ivPinpaiLogo;
    this.ivReportBackgroundTop = ivReportBackgroundTop;
    this.ivResultScore = ivResultScore;
    this.ivTaiquandaoLevel = ivTaiquandaoLevel;
    this.ivTypeName = ivTypeName;
    this.ivYingxiang = ivYingxiang;
    this.ivZhengmianBiaozhunTu = ivZhengmianBiaozhunTu;
    this.ivZhengmianBiaozhunTuPerson = ivZhengmianBiaozhunTuPerson;
    this.ivZhongyaoxing = ivZhongyaoxing;
    // Receives the same object as rootView above, because bind passes the root for both
    // parameters.
    this.llSportTestParent = llSportTestParent;
    this.llTaiquandaoScore = llTaiquandaoScore;
    this.recyclerViewBeimianZhao = recyclerViewBeimianZhao;
    this.recyclerViewCemianZhao = recyclerViewCemianZhao;
    this.recyclerViewCepingJieguo = recyclerViewCepingJieguo;
    this.recyclerViewInfoImage = recyclerViewInfoImage;
    this.recyclerViewJiankangBiaozhun = recyclerViewJiankangBiaozhun;
    this.recyclerViewJieduanDuibi = recyclerViewJieduanDuibi;
    this.recyclerViewJineng = recyclerViewJineng;
    this.recyclerViewJinqiRongyu = recyclerViewJinqiRongyu;
    this.recyclerViewTarget = recyclerViewTarget;
    this.recyclerViewTeacherRemark = recyclerViewTeacherRemark;
    this.recyclerViewZhengmianZhao = recyclerViewZhengmianZhao;
    this.tvBeimianZhaoTitle = tvBeimianZhaoTitle;
    this.tvCemianZhaoTitle = tvCemianZhaoTitle;
    this.tvDuizhaoBiao = tvDuizhaoBiao;
    this.tvDuizhaoBiaoHeight = tvDuizhaoBiaoHeight;
    this.tvDuizhaoBiaoWeight = tvDuizhaoBiaoWeight;
    this.tvJiankangBiaozhunTitle = tvJiankangBiaozhunTitle;
    this.tvJinengZhangwo = tvJinengZhangwo;
    this.tvJinqiRongyuOther = tvJinqiRongyuOther;
    this.tvPingjia = tvPingjia;
    this.tvPrevious = tvPrevious;
    this.tvPublish = tvPublish;
    this.tvStudentAge = tvStudentAge;
    this.tvStudentHeight = tvStudentHeight;
    this.tvStudentInfo = tvStudentInfo;
    this.tvStudentName = tvStudentName;
    this.tvStudentWeight = tvStudentWeight;
    this.tvSuzhi = tvSuzhi;
    this.tvTaiquanDaoLevel = tvTaiquanDaoLevel;
    this.tvTaiquanDaoSuccess = tvTaiquanDaoSuccess;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherRemark = tvTeacherRemark;
    this.tvTestTime = tvTestTime;
    this.tvYingxiang = tvYingxiang;
    this.tvZhengmianZhaoTitle = tvZhengmianZhaoTitle;
    this.tvZhongyaoXing = tvZhongyaoXing;
  }

  /**
   * Implements ViewBinding with a return type narrowed to LinearLayout, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root rather than searching again, so every call yields the same object.
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, LayoutInflater creates no layout params for the
   * root from its XML attributes, so whatever container later receives the root decides its layout
   * params.
   */
  @NonNull
  public static ActivitySportTestPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportTestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the view. The branch below does the adding, and only when asked.
    View root = inflater.inflate(R.layout.activity_sport_test_preview, parent, false);
    // If attachToParent is true while parent is null, the call below throws a
    // NullPointerException, so a non-null parent is required whenever attaching.
    if (attachToParent) {
      // addView keeps the layout params the root got during inflation against this same parent, so
      // its XML layout attributes take effect.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, because findViewById on the root
    // searches only the root and its descendants, never the parent.
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a LinearLayout. Once the lookups before it succeed, the
   * llSportTestParent step casts the root, and a root of another type throws a ClassCastException
   * there. findViewById checks the root and then its descendants, and if an id occurs more than
   * once, only the first match it reaches is bound.
   */
  @NonNull
  public static ActivitySportTestPreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path below when a required view is missing.
    int id;
    // id is declared outside this labeled block so the code after it can still read the value set
    // just before the failing lookup. The block ends in a return, so control reaches the code
    // after it only through a break.
    missingId: {
      // Each step assigns id before calling findViewById, so a null result leaves id holding
      // exactly this view's id for the error message. If the two lines were reversed, the message
      // would name the previous view instead.
      id = R.id.chartLine1;
      // findViewById is generic, so the cast to LineChart happens at this assignment. A view of an
      // unrelated class under this id throws a ClassCastException here instead of taking the null
      // path.
      LineChart chartLine1 = rootView.findViewById(id);
      if (chartLine1 == null) {
        break missingId;
      }

      id = R.id.chartLine11;
      LineChart chartLine11 = rootView.findViewById(id);
      if (chartLine11 == null) {
        break missingId;
      }

      id = R.id.chartLine2;
      LineChart chartLine2 = rootView.findViewById(id);
      if (chartLine2 == null) {
        break missingId;
      }

      id = R.id.chartLine22;
      LineChart chartLine22 = rootView.findViewById(id);
      if (chartLine22 == null) {
        break missingId;
      }

      id = R.id.chartRadar;
      RadarChart chartRadar = rootView.findViewById(id);
      if (chartRadar == null) {
        break missingId;
      }

      id = R.id.flBeimianZhao;
      FrameLayout flBeimianZhao = rootView.findViewById(id);
      if (flBeimianZhao == null) {
        break missingId;
      }

      id = R.id.flBottomNext;
      FrameLayout flBottomNext = rootView.findViewById(id);
      if (flBottomNext == null) {
        break missingId;
      }

      id = R.id.flBottomNextText;
      // Resolved as a TextView, which matches its field type.
      TextView flBottomNextText = rootView.findViewById(id);
      if (flBottomNextText == null) {
        break missingId;
      }

      id = R.id.flCemianZhao;
      FrameLayout flCemianZhao = rootView.findViewById(id);
      if (flCemianZhao == null) {
        break missingId;
      }

      id = R.id.flCepingJieguo;
      FrameLayout flCepingJieguo = rootView.findViewById(id);
      if (flCepingJieguo == null) {
        break missingId;
      }

      id = R.id.flDuizhaoBiao;
      FrameLayout flDuizhaoBiao = rootView.findViewById(id);
      if (flDuizhaoBiao == null) {
        break missingId;
      }

      id = R.id.flJiankangBiaozhun;
      FrameLayout flJiankangBiaozhun = rootView.findViewById(id);
      if (flJiankangBiaozhun == null) {
        break missingId;
      }

      id = R.id.flJieduanBianhua;
      FrameLayout flJieduanBianhua = rootView.findViewById(id);
      if (flJieduanBianhua == null) {
        break missingId;
      }

      id = R.id.flJinengZhangwo;
      FrameLayout flJinengZhangwo = rootView.findViewById(id);
      if (flJinengZhangwo == null) {
        break missingId;
      }

      id = R.id.flJinqiRongyu;
      FrameLayout flJinqiRongyu = rootView.findViewById(id);
      if (flJinqiRongyu == null) {
        break missingId;
      }

      id = R.id.flStudentInfo;
      FrameLayout flStudentInfo = rootView.findViewById(id);
      if (flStudentInfo == null) {
        break missingId;
      }

      id = R.id.flSuzhi;
      FrameLayout flSuzhi = rootView.findViewById(id);
      if (flSuzhi == null) {
        break missingId;
      }

      id = R.id.flTeacherRemark;
      FrameLayout flTeacherRemark = rootView.findViewById(id);
      if (flTeacherRemark == null) {
        break missingId;
      }

      id = R.id.flTitle1;
      FrameLayout flTitle1 = rootView.findViewById(id);
      if (flTitle1 == null) {
        break missingId;
      }

      id = R.id.flTitle2;
      FrameLayout flTitle2 = rootView.findViewById(id);
      if (flTitle2 == null) {
        break missingId;
      }

      id = R.id.flYingxiangWeihai;
      FrameLayout flYingxiangWeihai = rootView.findViewById(id);
      if (flYingxiangWeihai == null) {
        break missingId;
      }

      id = R.id.flZhengmianZhao;
      FrameLayout flZhengmianZhao = rootView.findViewById(id);
      if (flZhengmianZhao == null) {
        break missingId;
      }

      id = R.id.flZhongyaoXing;
      FrameLayout flZhongyaoXing = rootView.findViewById(id);
      if (flZhongyaoXing == null) {
        break missingId;
      }

      id = R.id.flZonghe;
      FrameLayout flZonghe = rootView.findViewById(id);
      if (flZonghe == null) {
        break missingId;
      }

      id = R.id.ivBeimianBiaozhunTu;
      ImageView ivBeimianBiaozhunTu = rootView.findViewById(id);
      if (ivBeimianBiaozhunTu == null) {
        break missingId;
      }

      id = R.id.ivBeimianBiaozhunTuPerson;
      ImageView ivBeimianBiaozhunTuPerson = rootView.findViewById(id);
      if (ivBeimianBiaozhunTuPerson == null) {
        break missingId;
      }

      id = R.id.ivCemianBiaozhunTu;
      ImageView ivCemianBiaozhunTu = rootView.findViewById(id);
      if (ivCemianBiaozhunTu == null) {
        break missingId;
      }

      id = R.id.ivCemianBiaozhunTuPerson;
      ImageView ivCemianBiaozhunTuPerson = rootView.findViewById(id);
      if (ivCemianBiaozhunTuPerson == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivFinish2;
      ImageView ivFinish2 = rootView.findViewById(id);
      if (ivFinish2 == null) {
        break missingId;
      }

      id = R.id.ivPinpaiLogo;
      ImageView ivPinpaiLogo = rootView.findViewById(id);
      if (ivPinpaiLogo == null) {
        break missingId;
      }

      id = R.id.ivReportBackgroundTop;
      ImageView ivReportBackgroundTop = rootView.findViewById(id);
      if (ivReportBackgroundTop == null) {
        break missingId;
      }

      id = R.id.ivResultScore;
      ImageView ivResultScore = rootView.findViewById(id);
      if (ivResultScore == null) {
        break missingId;
      }

      id = R.id.ivTaiquandaoLevel;
      ImageView ivTaiquandaoLevel = rootView.findViewById(id);
      if (ivTaiquandaoLevel == null) {
        break missingId;
      }

      id = R.id.ivTypeName;
      ImageView ivTypeName = rootView.findViewById(id);
      if (ivTypeName == null) {
        break missingId;
      }

      id = R.id.ivYingxiang;
      // The expected type here is the scaled-image view class. A plain ImageView under this id
      // fails the cast at this assignment, not the null check.
      SubsamplingScaleImageView ivYingxiang = rootView.findViewById(id);
      if (ivYingxiang == null) {
        break missingId;
      }

      id = R.id.ivZhengmianBiaozhunTu;
      ImageView ivZhengmianBiaozhunTu = rootView.findViewById(id);
      if (ivZhengmianBiaozhunTu == null) {
        break missingId;
      }

      id = R.id.ivZhengmianBiaozhunTuPerson;
      ImageView ivZhengmianBiaozhunTuPerson = rootView.findViewById(id);
      if (ivZhengmianBiaozhunTuPerson == null) {
        break missingId;
      }

      id = R.id.ivZhongyaoxing;
      SubsamplingScaleImageView ivZhongyaoxing = rootView.findViewById(id);
      if (ivZhongyaoxing == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused directly, which is why this step has neither a
      // null check nor a break. It is also where a root that is not a LinearLayout fails, with a
      // ClassCastException instead of the missing-view error.
      LinearLayout llSportTestParent = (LinearLayout) rootView;

      // Lookups by id resume here for the remaining descendants.
      id = R.id.llTaiquandaoScore;
      LinearLayout llTaiquandaoScore = rootView.findViewById(id);
      if (llTaiquandaoScore == null) {
        break missingId;
      }

      // Each RecyclerView lookup follows the same pattern: a missing list ends the block with id
      // set to that list's id.
      id = R.id.recyclerViewBeimianZhao;
      RecyclerView recyclerViewBeimianZhao = rootView.findViewById(id);
      if (recyclerViewBeimianZhao == null) {
        break missingId;
      }

      id = R.id.recyclerViewCemianZhao;
      RecyclerView recyclerViewCemianZhao = rootView.findViewById(id);
      if (recyclerViewCemianZhao == null) {
        break missingId;
      }

      id = R.id.recyclerViewCepingJieguo;
      RecyclerView recyclerViewCepingJieguo = rootView.findViewById(id);
      if (recyclerViewCepingJieguo == null) {
        break missingId;
      }

      id = R.id.recyclerViewInfoImage;
      RecyclerView recyclerViewInfoImage = rootView.findViewById(id);
      if (recyclerViewInfoImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewJiankangBiaozhun;
      RecyclerView recyclerViewJiankangBiaozhun = rootView.findViewById(id);
      if (recyclerViewJiankangBiaozhun == null) {
        break missingId;
      }

      id = R.id.recyclerViewJieduanDuibi;
      RecyclerView recyclerViewJieduanDuibi = rootView.findViewById(id);
      if (recyclerViewJieduanDuibi == null) {
        break missingId;
      }

      id = R.id.recyclerViewJineng;
      RecyclerView recyclerViewJineng = rootView.findViewById(id);
      if (recyclerViewJineng == null) {
        break missingId;
      }

      id = R.id.recyclerViewJinqiRongyu;
      RecyclerView recyclerViewJinqiRongyu = rootView.findViewById(id);
      if (recyclerViewJinqiRongyu == null) {
        break missingId;
      }

      id = R.id.recyclerViewTarget;
      RecyclerView recyclerViewTarget = rootView.findViewById(id);
      if (recyclerViewTarget == null) {
        break missingId;
      }

      id = R.id.recyclerViewTeacherRemark;
      RecyclerView recyclerViewTeacherRemark = rootView.findViewById(id);
      if (recyclerViewTeacherRemark == null) {
        break missingId;
      }

      id = R.id.recyclerViewZhengmianZhao;
      RecyclerView recyclerViewZhengmianZhao = rootView.findViewById(id);
      if (recyclerViewZhengmianZhao == null) {
        break missingId;
      }

      // The TextView lookups follow, in the same order as their fields. A missing text view stops
      // binding even if every chart, container and list was found.
      id = R.id.tvBeimianZhaoTitle;
      TextView tvBeimianZhaoTitle = rootView.findViewById(id);
      if (tvBeimianZhaoTitle == null) {
        break missingId;
      }

      id = R.id.tvCemianZhaoTitle;
      TextView tvCemianZhaoTitle = rootView.findViewById(id);
      if (tvCemianZhaoTitle == null) {
        break missingId;
      }

      id = R.id.tvDuizhaoBiao;
      TextView tvDuizhaoBiao = rootView.findViewById(id);
      if (tvDuizhaoBiao == null) {
        break missingId;
      }

      id = R.id.tvDuizhaoBiaoHeight;
      TextView tvDuizhaoBiaoHeight = rootView.findViewById(id);
      if (tvDuizhaoBiaoHeight == null) {
        break missingId;
      }

      id = R.id.tvDuizhaoBiaoWeight;
      TextView tvDuizhaoBiaoWeight = rootView.findViewById(id);
      if (tvDuizhaoBiaoWeight == null) {
        break missingId;
      }

      id = R.id.tvJiankangBiaozhunTitle;
      TextView tvJiankangBiaozhunTitle = rootView.findViewById(id);
      if (tvJiankangBiaozhunTitle == null) {
        break missingId;
      }

      id = R.id.tvJinengZhangwo;
      TextView tvJinengZhangwo = rootView.findViewById(id);
      if (tvJinengZhangwo == null) {
        break missingId;
      }

      id = R.id.tvJinqiRongyuOther;
      TextView tvJinqiRongyuOther = rootView.findViewById(id);
      if (tvJinqiRongyuOther == null) {
        break missingId;
      }

      id = R.id.tvPingjia;
      TextView tvPingjia = rootView.findViewById(id);
      if (tvPingjia == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvStudentAge;
      TextView tvStudentAge = rootView.findViewById(id);
      if (tvStudentAge == null) {
        break missingId;
      }

      id = R.id.tvStudentHeight;
      TextView tvStudentHeight = rootView.findViewById(id);
      if (tvStudentHeight == null) {
        break missingId;
      }

      id = R.id.tvStudentInfo;
      TextView tvStudentInfo = rootView.findViewById(id);
      if (tvStudentInfo == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvStudentWeight;
      TextView tvStudentWeight = rootView.findViewById(id);
      if (tvStudentWeight == null) {
        break missingId;
      }

      id = R.id.tvSuzhi;
      TextView tvSuzhi = rootView.findViewById(id);
      if (tvSuzhi == null) {
        break missingId;
      }

      id = R.id.tvTaiquanDaoLevel;
      TextView tvTaiquanDaoLevel = rootView.findViewById(id);
      if (tvTaiquanDaoLevel == null) {
        break missingId;
      }

      id = R.id.tvTaiquanDaoSuccess;
      TextView tvTaiquanDaoSuccess = rootView.findViewById(id);
      if (tvTaiquanDaoSuccess == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTeacherRemark;
      TextView tvTeacherRemark = rootView.findViewById(id);
      if (tvTeacherRemark == null) {
        break missingId;
      }

      id = R.id.tvTestTime;
      TextView tvTestTime = rootView.findViewById(id);
      if (tvTestTime == null) {
        break missingId;
      }

      id = R.id.tvYingxiang;
      TextView tvYingxiang = rootView.findViewById(id);
      if (tvYingxiang == null) {
        break missingId;
      }

      id = R.id.tvZhengmianZhaoTitle;
      TextView tvZhengmianZhaoTitle = rootView.findViewById(id);
      if (tvZhengmianZhaoTitle == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every required view exists, so the constructor
      // below receives no null.
      id = R.id.tvZhongyaoXing;
      TextView tvZhongyaoXing = rootView.findViewById(id);
      if (tvZhongyaoXing == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter and also passed, already cast, as
      // llSportTestParent. Every findViewById call walks the subtree from the root, so bind does
      // that work once, and keeping the returned binding avoids repeating it.
      return new ActivitySportTestPreviewBinding((LinearLayout) rootView, chartLine1, chartLine11,
          chartLine2, chartLine22, chartRadar, flBeimianZhao, flBottomNext, flBottomNextText,
          flCemianZhao, flCepingJieguo, flDuizhaoBiao, flJiankangBiaozhun, flJieduanBianhua,
          flJinengZhangwo, flJinqiRongyu, flStudentInfo, flSuzhi, flTeacherRemark, flTitle1, flTitle2,
          flYingxiangWeihai, flZhengmianZhao, flZhongyaoXing, flZonghe, ivBeimianBiaozhunTu,
          ivBeimianBiaozhunTuPerson, ivCemianBiaozhunTu, ivCemianBiaozhunTuPerson, ivFinish,
          ivFinish2, ivPinpaiLogo, ivReportBackgroundTop, ivResultScore, ivTaiquandaoLevel,
          ivTypeName, ivYingxiang, ivZhengmianBiaozhunTu, ivZhengmianBiaozhunTuPerson, ivZhongyaoxing,
          llSportTestParent, llTaiquandaoScore, recyclerViewBeimianZhao, recyclerViewCemianZhao,
          recyclerViewCepingJieguo, recyclerViewInfoImage, recyclerViewJiankangBiaozhun,
          recyclerViewJieduanDuibi, recyclerViewJineng, recyclerViewJinqiRongyu, recyclerViewTarget,
          recyclerViewTeacherRemark, recyclerViewZhengmianZhao, tvBeimianZhaoTitle, tvCemianZhaoTitle,
          tvDuizhaoBiao, tvDuizhaoBiaoHeight, tvDuizhaoBiaoWeight, tvJiankangBiaozhunTitle,
          tvJinengZhangwo, tvJinqiRongyuOther, tvPingjia, tvPrevious, tvPublish, tvStudentAge,
          tvStudentHeight, tvStudentInfo, tvStudentName, tvStudentWeight, tvSuzhi, tvTaiquanDaoLevel,
          tvTaiquanDaoSuccess, tvTeacherName, tvTeacherRemark, tvTestTime, tvYingxiang,
          tvZhengmianZhaoTitle, tvZhongyaoXing);
    }
    // Only one id is reported, the first missing one in lookup order, because id is overwritten
    // before each lookup and the block exits at the first failure. The resource name has the form
    // package:type/entry, for example com.nortaro.module_sports:id/chartLine1, which names the exact
    // view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull return promise. A layout
    // that lacks a required view or id fails at binding time, not later at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
