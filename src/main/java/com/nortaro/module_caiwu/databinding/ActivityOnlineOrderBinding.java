/*
 * Binds the activity_online_order layout: a LinearLayout root with a FrameLayout flBaseTitle, two
 * ImageViews, a TextView tvTitle, a SlidingTabLayout tabLayout and a ViewPager viewPager. bind
 * resolves all six by id in one pass, and the constructor stores them in final fields. This class
 * only holds the tab layout and the pager and does not link them to each other. Both inflate
 * overloads funnel into bind, so every instance has all six views present.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.module_caiwu.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityOnlineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBaseTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOnlineOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBaseTitle, @NonNull ImageView imageBack, @NonNull ImageView ivRight,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flBaseTitle = flBaseTitle;
    this.imageBack = imageBack;
    this.ivRight = ivRight;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_online_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineOrderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // findViewById searches the root and all its descendants, so views such as imageBack are found
    // however deeply they are nested. The first absent id ends the block with id still set to that
    // id.
    missingId: {
      id = R.id.flBaseTitle;
      FrameLayout flBaseTitle = rootView.findViewById(id);
      if (flBaseTitle == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; a root of any other type
      // throws ClassCastException.
      return new ActivityOnlineOrderBinding((LinearLayout) rootView, flBaseTitle, imageBack, ivRight,
          tabLayout, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
