/*
 * Gives typed access to the activity_main_home layout: a CommonTabLayout, a ViewPager2 and two
 * ViewStub placeholders under a FrameLayout root. Inflation always goes through bind, which checks
 * the four IDs in order and throws a NullPointerException naming the first one missing.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nortaro.aie_teacher.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityMainHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the ViewStub found at bind time. Inflating a ViewStub replaces it in the hierarchy, so
   * after that this field still points to the detached stub, not to the inflated content.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final CommonTabLayout tabLayoutMain;

  @NonNull
  public final ViewPager2 viewpagerMain;

  private ActivityMainHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull ViewStub noContentView,
      @NonNull CommonTabLayout tabLayoutMain, @NonNull ViewPager2 viewpagerMain) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.noContentView = noContentView;
    this.tabLayoutMain = tabLayoutMain;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so whichever check breaks out leaves the ID of the
    // missing view for the message below.
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.tabLayoutMain;
      CommonTabLayout tabLayoutMain = rootView.findViewById(id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      id = R.id.viewpagerMain;
      ViewPager2 viewpagerMain = rootView.findViewById(id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // FrameLayout.
      return new ActivityMainHomeBinding((FrameLayout) rootView, badNetworkView, noContentView,
          tabLayoutMain, viewpagerMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
