/*
 * Binds the dialog_guide_draw layout: a close icon, a TabLayout, a ViewPager, and the root
 * LinearLayout, which is also exposed as llGuide. bind looks up ivClose, tabContainer and
 * viewpagerGuide by id in that order. It stops at the first that is missing and throws
 * NullPointerException with that view's resource name. Nothing here connects the tabs to the
 * pager.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.aie_teacher.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogGuideDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The same LinearLayout as the private root, so getRoot and llGuide are interchangeable.
   */
  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final TabLayout tabContainer;

  @NonNull
  public final ViewPager viewpagerGuide;

  private DialogGuideDrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llGuide, @NonNull TabLayout tabContainer,
      @NonNull ViewPager viewpagerGuide) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llGuide = llGuide;
    this.tabContainer = tabContainer;
    this.viewpagerGuide = viewpagerGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding by hand, means bind always receives the layout's
    // own root. Attaching during inflation would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.dialog_guide_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideDrawBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This step needs no lookup and leaves id unchanged, and it can fail only by
      // ClassCastException. Any later missing child still sets id before breaking, so the reported
      // name stays correct.
      LinearLayout llGuide = (LinearLayout) rootView;

      id = R.id.tabContainer;
      TabLayout tabContainer = (TabLayout) rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.viewpagerGuide;
      ViewPager viewpagerGuide = (ViewPager) rootView.findViewById(id);
      if (viewpagerGuide == null) {
        break missingId;
      }

      return new DialogGuideDrawBinding((LinearLayout) rootView, ivClose, llGuide, tabContainer,
          viewpagerGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
