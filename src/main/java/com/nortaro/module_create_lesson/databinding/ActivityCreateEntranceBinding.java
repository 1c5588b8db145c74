/*
 * Binds the activity_create_entrance layout, whose root is a FrameLayout, to fifteen typed fields.
 * They cover an app bar, a coordinator layout, several frame and linear containers, image views,
 * text views, a SlidingTabLayout and a ViewPager. inflate builds the view tree and passes its root
 * to bind, which resolves each field by ID in declaration order and only then calls the private
 * constructor. If the layout lacks any of these IDs, bind throws instead of returning a partly
 * filled object.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.module_create_lesson.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCreateEntranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout barParent;

  @NonNull
  public final CoordinatorLayout cLayout;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final LinearLayout flDeleteBottom;

  @NonNull
  public final FrameLayout flDrag;

  @NonNull
  public final FrameLayout flFunctionTop;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivCreateFinish;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final ImageView ivSetting;

  /**
   * A SlidingTabLayout from the com.flyco.tablayout library. The binding only stores the
   * reference; linking it to viewPager is not done here.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelDelete;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only from bind, which passes every argument after a non-null check, so no field of a
   * built instance is null.
   */
  private ActivityCreateEntranceBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout barParent, @NonNull CoordinatorLayout cLayout,
      @NonNull FrameLayout flDelete, @NonNull LinearLayout flDeleteBottom,
      @NonNull FrameLayout flDrag, @NonNull FrameLayout flFunctionTop,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivCreateFinish,
      @NonNull ImageView ivFunction, @NonNull ImageView ivSetting,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelDelete, @NonNull TextView tvSure, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.barParent = barParent;
    this.cLayout = cLayout;
    this.flDelete = flDelete;
    this.flDeleteBottom = flDeleteBottom;
    this.flDrag = flDrag;
    this.flFunctionTop = flFunctionTop;
    this.flIcon = flIcon;
    this.ivCreateFinish = ivCreateFinish;
    this.ivFunction = ivFunction;
    this.ivSetting = ivSetting;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvCancelDelete = tvCancelDelete;
    this.tvSure = tvSure;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root itself rather than
    // the parent, which is what bind needs. Attaching happens through addView instead.
    View root = inflater.inflate(R.layout.activity_create_entrance, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEntranceBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID it is about to search into id, and a null result breaks out of this
    // block. That leaves id naming exactly the first missing view. For example, a missing flDrag
    // stops the search before flFunctionTop and the nine views after it.
    missingId: {
      id = R.id.barParent;
      AppBarLayout barParent = rootView.findViewById(id);
      if (barParent == null) {
        break missingId;
      }

      id = R.id.cLayout;
      CoordinatorLayout cLayout = rootView.findViewById(id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = rootView.findViewById(id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.flDeleteBottom;
      LinearLayout flDeleteBottom = rootView.findViewById(id);
      if (flDeleteBottom == null) {
        break missingId;
      }

      id = R.id.flDrag;
      FrameLayout flDrag = rootView.findViewById(id);
      if (flDrag == null) {
        break missingId;
      }

      id = R.id.flFunctionTop;
      FrameLayout flFunctionTop = rootView.findViewById(id);
      if (flFunctionTop == null) {
        break missingId;
      }

      id = R.id.flIcon;
      FrameLayout flIcon = rootView.findViewById(id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.ivCreateFinish;
      ImageView ivCreateFinish = rootView.findViewById(id);
      if (ivCreateFinish == null) {
        break missingId;
      }

      id = R.id.ivFunction;
      ImageView ivFunction = rootView.findViewById(id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // findViewById casts to the variable's type, so a view with this ID that is not a
      // SlidingTabLayout throws ClassCastException here rather than returning null.
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelDelete;
      TextView tvCancelDelete = rootView.findViewById(id);
      if (tvCancelDelete == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException if the layout's top element
      // is of another type.
      return new ActivityCreateEntranceBinding((FrameLayout) rootView, barParent, cLayout, flDelete,
          flDeleteBottom, flDrag, flFunctionTop, flIcon, ivCreateFinish, ivFunction, ivSetting,
          tabLayout, tvCancel, tvCancelDelete, tvSure, viewPager);
    }
    // Converts the numeric ID into its full resource name for the message; this runs only on the
    // missing-view path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
