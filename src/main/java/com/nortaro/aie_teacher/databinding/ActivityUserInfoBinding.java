/*
 * Binds the activity_user_info layout under a LinearLayout root: a FrameLayout, a SimpleDraweeView
 * and four TextViews. inflate creates the tree and calls bind. bind resolves the six ids in order
 * and throws a NullPointerException naming the first one it cannot find, so a successful binding
 * has every field set.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flExit;

  /**
   * Typed as the Fresco SimpleDraweeView. A layout element of another class under this id makes
   * bind throw ClassCastException on assignment.
   */
  @NonNull
  public final SimpleDraweeView ivUserPhoto;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserStatus;

  /**
   * Private, so instances exist only after bind has confirmed all six views.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flExit,
      @NonNull SimpleDraweeView ivUserPhoto, @NonNull TextView tvExit,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull TextView tvUserStatus) {
    this.rootView = rootView;
    this.flExit = flExit;
    this.ivUserPhoto = ivUserPhoto;
    this.tvExit = tvExit;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvUserStatus = tvUserStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false, because the true branch calls
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups go flExit, ivUserPhoto, tvExit, tvUserName, tvUserPhone, tvUserStatus. If
    // ivUserPhoto and tvUserName are both missing, ivUserPhoto is reported.
    missingId: {
      id = R.id.flExit;
      FrameLayout flExit = rootView.findViewById(id);
      if (flExit == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      SimpleDraweeView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tvUserStatus;
      TextView tvUserStatus = rootView.findViewById(id);
      if (tvUserStatus == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has passed, so a wrong root class surfaces
      // as ClassCastException, not as a missing view.
      return new ActivityUserInfoBinding((LinearLayout) rootView, flExit, ivUserPhoto, tvExit,
          tvUserName, tvUserPhone, tvUserStatus);
    }
    // Reached only by a break from the labelled block. A missing tvUserStatus, for example, gives
    // a message ending in id/tvUserStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
