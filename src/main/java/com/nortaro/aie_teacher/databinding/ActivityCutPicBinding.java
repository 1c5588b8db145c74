/*
 * Binds the activity_cut_pic layout: a RelativeLayout root holding two Buttons, a ClipView and a
 * ClipImageView from the app's own package. inflate builds the tree and binds it. bind verifies
 * all four children and returns a holder with final fields, or throws naming the first missing
 * one.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.widget.ClipImageView;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.widget.ClipView;

public final class ActivityCutPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancle;

  @NonNull
  public final Button btSure;

  @NonNull
  public final ClipView clipview;

  @NonNull
  public final ClipImageView srcPic;

  private ActivityCutPicBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancle,
      @NonNull Button btSure, @NonNull ClipView clipview, @NonNull ClipImageView srcPic) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.btSure = btSure;
    this.clipview = clipview;
    this.srcPic = srcPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; any attachment is
    // done in the next step.
    View root = inflater.inflate(R.layout.activity_cut_pic, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutPicBinding bind(@NonNull View rootView) {
    int id;
    // XML ids such as bt_cancle and src_pic map to the fields btCancle and srcPic. They are looked
    // up in the order btCancle, btSure, clipview, srcPic, and the id of the first null one stays
    // in id.
    missingId: {
      id = R.id.bt_cancle;
      Button btCancle = rootView.findViewById(id);
      if (btCancle == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.clipview;
      ClipView clipview = rootView.findViewById(id);
      if (clipview == null) {
        break missingId;
      }

      id = R.id.src_pic;
      ClipImageView srcPic = rootView.findViewById(id);
      if (srcPic == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another type throws ClassCastException here.
      return new ActivityCutPicBinding((RelativeLayout) rootView, btCancle, btSure, clipview,
          srcPic);
    }
    // Produces the resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
