/*
 * Wraps the view tree inflated from activity_huaji, which is rooted at a FrameLayout, and exposes
 * six of its children as final fields. Both inflate overloads build the tree and then call bind.
 * bind resolves the children by id in a fixed order and refuses to build the object if any of them
 * is absent. After that, the fields and getRoot only hand back references, and nothing in the
 * class changes state.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.aie_teacher.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityHuajiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final EditText etSousuo;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView tvFinish;

  @NonNull
  public final ViewPager viewPager;

  private ActivityHuajiBinding(@NonNull FrameLayout rootView, @NonNull ViewStub badNetworkView,
      @NonNull EditText etSousuo, @NonNull ViewStub noContentView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ImageView tvFinish,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.etSousuo = etSousuo;
    this.noContentView = noContentView;
    this.tabLayout = tabLayout;
    this.tvFinish = tvFinish;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout parameters declared on the root element are not resolved, and
   * the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHuajiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuajiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_huaji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuajiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order, so when several views are absent the exception names the earliest
    // one. For example, a layout lacking both etSousuo and viewPager reports etSousuo.
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.etSousuo;
      EditText etSousuo = rootView.findViewById(id);
      if (etSousuo == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The assignment casts the found view to SlidingTabLayout, so a view of another type under
      // this id throws ClassCastException instead of the missing-view error.
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      ImageView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHuajiBinding((FrameLayout) rootView, badNetworkView, etSousuo,
          noContentView, tabLayout, tvFinish, viewPager);
    }
    // getResourceName turns the numeric id back into a readable name of the form package:id/entry,
    // for example package:id/tabLayout. The message therefore points at the layout entry rather
    // than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
