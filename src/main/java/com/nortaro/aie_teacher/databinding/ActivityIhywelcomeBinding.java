/*
 * Binds the view tree from activity_ihywelcome and gives typed access to two TextViews and four
 * ImageViews inside it. inflate builds the tree and passes it to bind. bind finds each child by
 * id, stops at the first one that is missing, and otherwise stores all six alongside the root. The
 * root is kept as a plain View with no cast, so any root element type is accepted.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityIhywelcomeBinding implements ViewBinding {
  /**
   * Held as View rather than as a layout subclass, so a caller of getRoot must cast it before
   * using any container-specific methods.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btPhoto;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivOnOff;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvNameZhuang;

  @NonNull
  public final TextView tvNameZhuangSub;

  /**
   * Stores the references without copying or checking them. bind is the only caller, and it has
   * already rejected null for each argument.
   */
  private ActivityIhywelcomeBinding(@NonNull View rootView, @NonNull TextView btPhoto,
      @NonNull ImageView ivBack2, @NonNull ImageView ivOnOff, @NonNull ImageView ivPic,
      @NonNull TextView tvNameZhuang, @NonNull TextView tvNameZhuangSub) {
    this.rootView = rootView;
    this.btPhoto = btPhoto;
    this.ivBack2 = ivBack2;
    this.ivOnOff = ivOnOff;
    this.ivPic = ivPic;
    this.tvNameZhuang = tvNameZhuang;
    this.tvNameZhuangSub = tvNameZhuangSub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIhywelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIhywelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ihywelcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIhywelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // These ids use underscores (bt_photo, iv_back_2), while the fields use camel case. If an id
    // is renamed in the layout, the matching R.id name here must change with it, or bind throws.
    missingId: {
      id = R.id.bt_photo;
      TextView btPhoto = rootView.findViewById(id);
      if (btPhoto == null) {
        break missingId;
      }

      id = R.id.iv_back_2;
      ImageView ivBack2 = rootView.findViewById(id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_on_off;
      ImageView ivOnOff = rootView.findViewById(id);
      if (ivOnOff == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name_zhuang;
      TextView tvNameZhuang = rootView.findViewById(id);
      if (tvNameZhuang == null) {
        break missingId;
      }

      id = R.id.tv_name_zhuang_sub;
      TextView tvNameZhuangSub = rootView.findViewById(id);
      if (tvNameZhuangSub == null) {
        break missingId;
      }

      // No cast is applied, so whatever element type the layout's root is, this call succeeds once
      // all six children are found.
      return new ActivityIhywelcomeBinding(rootView, btPhoto, ivBack2, ivOnOff, ivPic,
          tvNameZhuang, tvNameZhuangSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
