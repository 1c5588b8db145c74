/*
 * Binds frag_jiaoxue, a screen rooted in a FrameLayout with thirteen child views: two ViewStubs, a
 * FocusBorderView, two SimpleDraweeViews, an ImageView, two LinearLayouts, a TvRecyclerView, a
 * SlidingTabLayout, two TextViews and a ViewPager. bind resolves them one by one in the
 * alphabetical order of their field names and passes them to the private constructor in that same
 * order. Any absent id ends the labeled block at once and leaves id set to that view so the
 * exception can name it. Views later in the sequence are not checked.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selmelor.mybase.weight_tv.FocusBorderView;
import com.selmelor.mybase.weight_tv.TvRecyclerView;

public final class FragJiaoxueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final FocusBorderView focusView;

  @NonNull
  public final SimpleDraweeView ivBackgroundThumb;

  @NonNull
  public final ImageView ivXiaoqu;

  @NonNull
  public final SimpleDraweeView ivXiaoquLogo;

  @NonNull
  public final LinearLayout llAllSchool;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final TvRecyclerView recyclerViewLeibie;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvXiaoqu;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Several parameters share a type (two ViewStubs, two SimpleDraweeViews, two LinearLayouts, two
   * TextViews), so the compiler cannot catch a swapped pair; the argument order must match the
   * lookup order in bind.
   */
  private FragJiaoxueBinding(@NonNull FrameLayout rootView, @NonNull ViewStub badNetworkView,
      @NonNull FocusBorderView focusView, @NonNull SimpleDraweeView ivBackgroundThumb,
      @NonNull ImageView ivXiaoqu, @NonNull SimpleDraweeView ivXiaoquLogo,
      @NonNull LinearLayout llAllSchool, @NonNull LinearLayout llTitle,
      @NonNull ViewStub noContentView, @NonNull TvRecyclerView recyclerViewLeibie,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvDate, @NonNull TextView tvXiaoqu,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.focusView = focusView;
    this.ivBackgroundThumb = ivBackgroundThumb;
    this.ivXiaoqu = ivXiaoqu;
    this.ivXiaoquLogo = ivXiaoquLogo;
    this.llAllSchool = llAllSchool;
    this.llTitle = llTitle;
    this.noContentView = noContentView;
    this.recyclerViewLeibie = recyclerViewLeibie;
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
    this.tvXiaoqu = tvXiaoqu;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragJiaoxueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragJiaoxueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout root itself rather than parent, which the cast in bind
    // depends on.
    View root = inflater.inflate(R.layout.frag_jiaoxue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragJiaoxueBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      // Both ViewStubs are found only while uninflated, because inflating a stub removes it from
      // its parent.
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.focusView;
      // findViewById casts to the declared type at this assignment, so a view with this id of
      // another class throws ClassCastException instead of reaching the null check.
      FocusBorderView focusView = rootView.findViewById(id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.ivBackgroundThumb;
      SimpleDraweeView ivBackgroundThumb = rootView.findViewById(id);
      if (ivBackgroundThumb == null) {
        break missingId;
      }

      id = R.id.ivXiaoqu;
      ImageView ivXiaoqu = rootView.findViewById(id);
      if (ivXiaoqu == null) {
        break missingId;
      }

      id = R.id.ivXiaoquLogo;
      SimpleDraweeView ivXiaoquLogo = rootView.findViewById(id);
      if (ivXiaoquLogo == null) {
        break missingId;
      }

      id = R.id.llAllSchool;
      LinearLayout llAllSchool = rootView.findViewById(id);
      if (llAllSchool == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLeibie;
      TvRecyclerView recyclerViewLeibie = rootView.findViewById(id);
      if (recyclerViewLeibie == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // For example, if tvDate is absent, the ten earlier lookups succeed, the block breaks here
      // with id equal to R.id.tvDate, and tvXiaoqu and viewPager are never looked up.
      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvXiaoqu;
      TextView tvXiaoqu = rootView.findViewById(id);
      if (tvXiaoqu == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the root cast fails with
      // ClassCastException if the layout root is not a FrameLayout.
      return new FragJiaoxueBinding((FrameLayout) rootView, badNetworkView, focusView,
          ivBackgroundThumb, ivXiaoqu, ivXiaoquLogo, llAllSchool, llTitle, noContentView,
          recyclerViewLeibie, tabLayout, tvDate, tvXiaoqu, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
