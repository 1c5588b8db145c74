/*
 * Gives typed access to the activity_paint layout under a LinearLayout root: two ViewStub
 * placeholders, a back ImageView, a SlidingTabLayout and a ViewPager. inflate hands the root to
 * bind, which looks up the five views in declaration order and stops at the first absent one with
 * an exception naming it. The object only stores references and wires nothing together.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.aie_teacher.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityPaintBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A single-use lazy placeholder; once inflated it is detached from the hierarchy and this field
   * no longer points at a live view.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Lower-case viewpager matches the id R.id.viewpager, and this class sets no adapter on it.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityPaintBinding(@NonNull LinearLayout rootView, @NonNull ViewStub badNetworkView,
      @NonNull ImageView ivBack, @NonNull ViewStub noContentView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.ivBack = ivBack;
    this.noContentView = noContentView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only contributes layout params; attaching happens below on
    // request.
    View root = inflater.inflate(R.layout.activity_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      // Looked up as R.id.iv_back but stored as ivBack, so a missing view is reported under
      // iv_back.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityPaintBinding((LinearLayout) rootView, badNetworkView, ivBack,
          noContentView, tabLayout, viewpager);
    }
    // Example: without the tab strip, the first three lookups pass, id holds R.id.tabLayout, and
    // the message names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
