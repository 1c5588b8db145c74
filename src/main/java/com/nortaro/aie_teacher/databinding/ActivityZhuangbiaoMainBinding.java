/*
 * Binds the activity_zhuangbiao_main layout to twelve typed, final fields. These include a
 * FrameImageView, a HorizontalListView, a title-bar RelativeLayout, six LinearLayouts and two
 * TextViews under a RelativeLayout root. inflate builds the tree and bind finds each view by ID,
 * stopping at the first absent one. Only when all twelve are present does bind call the private
 * constructor, so callers can use every field without null checks. A missing view ends in a
 * NullPointerException whose message carries the resource name of its ID.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.widget.FrameImageView;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.widget.HorizontalListView;

public final class ActivityZhuangbiaoMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FrameImageView and HorizontalListView are this app's own view classes; the binding only stores
   * them and calls none of their methods.
   */
  @NonNull
  public final FrameImageView fivFrame;

  @NonNull
  public final HorizontalListView hlvList;

  /**
   * Declared as ImageView, so the view under ib_back_button may be an ImageView or any subclass,
   * such as ImageButton.
   */
  @NonNull
  public final ImageView ibBackButton;

  @NonNull
  public final LinearLayout llChangjing;

  @NonNull
  public final LinearLayout llCut;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final LinearLayout llHor;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llPapers;

  /**
   * A RelativeLayout nested inside the RelativeLayout root. getRoot() returns the outer one and
   * this field returns the inner one.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvOperaName;

  /**
   * Six of these parameters are LinearLayouts and two are TextViews. Swapping two arguments of the
   * same type would compile and quietly bind a field to the wrong view.
   */
  private ActivityZhuangbiaoMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameImageView fivFrame, @NonNull HorizontalListView hlvList,
      @NonNull ImageView ibBackButton, @NonNull LinearLayout llChangjing,
      @NonNull LinearLayout llCut, @NonNull LinearLayout llFrame, @NonNull LinearLayout llHor,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llPapers,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView submit, @NonNull TextView tvOperaName) {
    this.rootView = rootView;
    this.fivFrame = fivFrame;
    this.hlvList = hlvList;
    this.ibBackButton = ibBackButton;
    this.llChangjing = llChangjing;
    this.llCut = llCut;
    this.llFrame = llFrame;
    this.llHor = llHor;
    this.llOperation = llOperation;
    this.llPapers = llPapers;
    this.rlTitleBar = rlTitleBar;
    this.submit = submit;
    this.tvOperaName = tvOperaName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuangbiaoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuangbiaoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. With attach true the inflater would return the
    // parent, and the RelativeLayout cast in bind would then apply to the parent instead.
    View root = inflater.inflate(R.layout.activity_zhuangbiao_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuangbiaoMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error code with a
    // plain break. The twelve lookups run in string order of their ID names, from fiv_frame to
    // tv_opera_name, and stop at the first null.
    missingId: {
      id = R.id.fiv_frame;
      // The generic result is cast on assignment, so a view under fiv_frame of another class
      // throws ClassCastException rather than breaking to the error path.
      FrameImageView fivFrame = rootView.findViewById(id);
      if (fivFrame == null) {
        break missingId;
      }

      id = R.id.hlv_list;
      HorizontalListView hlvList = rootView.findViewById(id);
      if (hlvList == null) {
        break missingId;
      }

      id = R.id.ib_back_button;
      ImageView ibBackButton = rootView.findViewById(id);
      if (ibBackButton == null) {
        break missingId;
      }

      id = R.id.ll_changjing;
      LinearLayout llChangjing = rootView.findViewById(id);
      if (llChangjing == null) {
        break missingId;
      }

      id = R.id.ll_cut;
      LinearLayout llCut = rootView.findViewById(id);
      if (llCut == null) {
        break missingId;
      }

      id = R.id.ll_frame;
      LinearLayout llFrame = rootView.findViewById(id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.ll_hor;
      LinearLayout llHor = rootView.findViewById(id);
      if (llHor == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_papers;
      LinearLayout llPapers = rootView.findViewById(id);
      if (llPapers == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_opera_name;
      TextView tvOperaName = rootView.findViewById(id);
      if (tvOperaName == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ActivityZhuangbiaoMainBinding((RelativeLayout) rootView, fivFrame, hlvList,
          ibBackButton, llChangjing, llCut, llFrame, llHor, llOperation, llPapers, rlTitleBar,
          submit, tvOperaName);
    }
    // If ll_cut is missing, id is R.id.ll_cut and the message ends in
    // com.nortaro.aie_teacher:id/ll_cut; views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
