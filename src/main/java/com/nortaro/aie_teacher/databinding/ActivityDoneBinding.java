/*
 * Wraps the activity_done layout, whose root is a RelativeLayout, in an object whose final fields
 * hold an image button, an image view, three relative layouts and a text view. inflate builds the
 * tree and delegates to bind. bind finds all six views and constructs the holder, or throws an
 * exception naming the first one it did not find.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityDoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibBackButton;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlShare2;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvOperaName;

  /**
   * Accepts only references that bind has already checked, so the NonNull promise on each field
   * holds for every instance.
   */
  private ActivityDoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibBackButton,
      @NonNull ImageView ivPic, @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlShare2,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvOperaName) {
    this.rootView = rootView;
    this.ibBackButton = ibBackButton;
    this.ivPic = ivPic;
    this.rlShare = rlShare;
    this.rlShare2 = rlShare2;
    this.rlTitleBar = rlTitleBar;
    this.tvOperaName = tvOperaName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_done, parent, false);
    if (attachToParent) {
      // Adding the root here, instead of passing true to the inflater, keeps the returned view as
      // the layout's own root. With true, the inflater would return the parent, and bind could not
      // cast that to RelativeLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // IDs are checked in field order. If both ib_back_button and iv_pic were missing, only
      // ib_back_button would be reported, because the first break ends the search.
      id = R.id.ib_back_button;
      ImageButton ibBackButton = rootView.findViewById(id);
      if (ibBackButton == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_share2;
      RelativeLayout rlShare2 = rootView.findViewById(id);
      if (rlShare2 == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_opera_name;
      TextView tvOperaName = rootView.findViewById(id);
      if (tvOperaName == null) {
        break missingId;
      }

      return new ActivityDoneBinding((RelativeLayout) rootView, ibBackButton, ivPic, rlShare,
          rlShare2, rlTitleBar, tvOperaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
