/*
 * Holds typed references to the views of the activity_lesson_details_roll layout. The inflate
 * overloads build the tree and pass its root to bind. bind takes the root itself as flLayout, then
 * looks up seven views by id before calling the private constructor. A failed lookup ends bind
 * with a NullPointerException naming the id, so a binding that is returned has no null field.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.aie_teacher.R;

public final class ActivityLessonDetailsRollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is always the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivBackAll;

  @NonNull
  public final ImageView ivBaiban;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShangyige;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivXiayige;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLessonDetailsRollBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull ImageView ivBackAll, @NonNull ImageView ivBaiban,
      @NonNull ImageView ivSetting, @NonNull ImageView ivShangyige, @NonNull ImageView ivSound,
      @NonNull ImageView ivXiayige, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.ivBackAll = ivBackAll;
    this.ivBaiban = ivBaiban;
    this.ivSetting = ivSetting;
    this.ivShangyige = ivShangyige;
    this.ivSound = ivSound;
    this.ivXiayige = ivXiayige;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonDetailsRollBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attach, so the root is created detached with no
    // container to resolve its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonDetailsRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's root instead of the parent,
    // which is the view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_lesson_details_roll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonDetailsRollBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than the missing-view error. No null check is needed here
      // because the root is not looked up.
      FrameLayout flLayout = (FrameLayout) rootView;

      id = R.id.ivBackAll;
      ImageView ivBackAll = rootView.findViewById(id);
      if (ivBackAll == null) {
        break missingId;
      }

      id = R.id.ivBaiban;
      ImageView ivBaiban = rootView.findViewById(id);
      if (ivBaiban == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivShangyige;
      ImageView ivShangyige = rootView.findViewById(id);
      if (ivShangyige == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ivXiayige;
      ImageView ivXiayige = rootView.findViewById(id);
      if (ivXiayige == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLessonDetailsRollBinding((FrameLayout) rootView, flLayout, ivBackAll,
          ivBaiban, ivSetting, ivShangyige, ivSound, ivXiayige, viewPager);
    }
    // Only the lookups after the cast can break to here, so id is always one of the seven assigned
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
