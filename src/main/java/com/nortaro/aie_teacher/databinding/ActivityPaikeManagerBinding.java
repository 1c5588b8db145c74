/*
 * Wraps the activity_paike_manager layout, whose root is a LinearLayout, and exposes seven
 * required views: a FrameLayout, three ImageViews, a TextView, a SlidingTabLayout from the flyco
 * tab library and a ViewPager. inflate produces the root and passes it to bind, which checks the
 * views in declaration order and throws on the first missing one. The binding only finds the tab
 * strip and the pager; linking them and filling the pager are left to the code that uses it.
 */
package com.nortaro.aie_teacher.databinding;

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

import com.nortaro.aie_teacher.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityPaikeManagerBinding implements ViewBinding {
  /**
   * Root view, typed as a LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBaseTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * The tab strip is a required view, so removing it from the layout makes every bind call throw.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found but given no adapter here, so the pager shows nothing until the caller sets one.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private ActivityPaikeManagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBaseTitle, @NonNull ImageView imageBack, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flBaseTitle = flBaseTitle;
    this.imageBack = imageBack;
    this.ivLeft = ivLeft;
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
  public static ActivityPaikeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaikeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent supplies only layout params; addView below
    // attaches it if requested.
    View root = inflater.inflate(R.layout.activity_paike_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaikeManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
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

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityPaikeManagerBinding((LinearLayout) rootView, flBaseTitle, imageBack, ivLeft,
          ivRight, tabLayout, tvTitle, viewPager);
    }
    // Example: if ivRight is missing, id holds R.id.ivRight at the break, and the message names it
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
