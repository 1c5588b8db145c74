/*
 * Binds the layout_painting layout: a LinearLayout root and eight child views, two of them
 * SimpleDraweeView images and one the app's own OverlapListLayout. The inflate overloads build the
 * view tree and pass it to bind, which finds each child by id in declaration order and throws a
 * NullPointerException naming the first id it cannot find. Only a full set of eight views reaches
 * the private constructor, so no field is ever null.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.weight.OverlapListLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LayoutPaintingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGo;

  /**
   * Typed as the custom OverlapListLayout, so the view under iv_overlap_list must be that class or
   * a subclass, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final OverlapListLayout ivOverlapList;

  @NonNull
  public final SimpleDraweeView ivPaintPic;

  @NonNull
  public final SimpleDraweeView ivPainter;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvPaintingCount;

  @NonNull
  public final TextView tvTitle;

  private LayoutPaintingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGo,
      @NonNull OverlapListLayout ivOverlapList, @NonNull SimpleDraweeView ivPaintPic,
      @NonNull SimpleDraweeView ivPainter, @NonNull LinearLayout llInfo, @NonNull TextView tvDis,
      @NonNull TextView tvPaintingCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivOverlapList = ivOverlapList;
    this.ivPaintPic = ivPaintPic;
    this.ivPainter = ivPainter;
    this.llInfo = llInfo;
    this.tvDis = tvDis;
    this.tvPaintingCount = tvPaintingCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root the inflated LinearLayout rather than parent, while parent
    // still shapes its layout params; attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.layout_painting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaintingBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // After a break, id names the view that was missing; with iv_go present and iv_overlap_list
    // absent, the message names iv_overlap_list.
    missingId: {
      id = R.id.iv_go;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_overlap_list;
      OverlapListLayout ivOverlapList = rootView.findViewById(id);
      if (ivOverlapList == null) {
        break missingId;
      }

      id = R.id.iv_paint_pic;
      SimpleDraweeView ivPaintPic = rootView.findViewById(id);
      if (ivPaintPic == null) {
        break missingId;
      }

      id = R.id.iv_painter;
      SimpleDraweeView ivPainter = rootView.findViewById(id);
      if (ivPainter == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_dis;
      TextView tvDis = rootView.findViewById(id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_painting_count;
      TextView tvPaintingCount = rootView.findViewById(id);
      if (tvPaintingCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child lookup
      // has already succeeded.
      return new LayoutPaintingBinding((LinearLayout) rootView, ivGo, ivOverlapList, ivPaintPic,
          ivPainter, llInfo, tvDis, tvPaintingCount, tvTitle);
    }
    // Only reached through break; the resource name gives a readable id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
