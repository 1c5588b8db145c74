/*
 * Exposes the thirteen views of the activity_tuji_main layout as typed public fields. These are
 * two ViewStubs, an EditText, three ImageViews, two inner LinearLayouts, a RecyclerView, a
 * SlidingTabLayout, two TextViews and a ViewPager, all under a LinearLayout root. The inflate
 * overloads produce the tree and defer to bind, which looks up each id in turn. bind either builds
 * the binding with every view present or throws a NullPointerException naming the first absent id.
 * The binding only holds references and does no work of its own after construction.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.aie_teacher.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityTujiMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is one of the two ViewStub fields. Inflating a stub swaps it out of its parent, so bind
   * has to see the tree before either stub is inflated, or its lookup no longer yields a ViewStub.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llNormalResult;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * This id also appears in the search layout's binding. That does not clash, because bind
   * searches only the root it is given.
   */
  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * Typed as the FlycoTabLayout SlidingTabLayout. A layout element of another class under this id
   * makes bind throw ClassCastException on assignment.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvEnterSearch;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * The ViewPager is looked up last. A tree missing only this view gets through twelve successful
   * lookups before failing.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityTujiMainBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull EditText etText, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llNormalResult, @NonNull LinearLayout llSearch,
      @NonNull ViewStub noContentView, @NonNull RecyclerView rvSearchResult,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvEnterSearch,
      @NonNull TextView tvHeaderTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.etText = etText;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.llNormalResult = llNormalResult;
    this.llSearch = llSearch;
    this.noContentView = noContentView;
    this.rvSearchResult = rvSearchResult;
    this.tabLayout = tabLayout;
    this.tvEnterSearch = tvEnterSearch;
    this.tvHeaderTitle = tvHeaderTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTujiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTujiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView separately keeps the returned root equal to this
    // layout's top element, which the cast in bind requires.
    View root = inflater.inflate(R.layout.activity_tuji_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTujiMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Ids are checked in the order fields are declared. If both rvSearchResult and viewPager are
    // absent, the message names rvSearchResult.
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      // The same R.id.iv_back value is used by the shufazitie layout binding. Lookups are confined
      // to rootView's subtree, so each binding finds its own view.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llNormalResult;
      LinearLayout llNormalResult = rootView.findViewById(id);
      if (llNormalResult == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_enter_search;
      TextView tvEnterSearch = rootView.findViewById(id);
      if (tvEnterSearch == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups returned non-null, so every @NonNull field
      // is satisfied; only a non-LinearLayout root can still fail, with ClassCastException.
      return new ActivityTujiMainBinding((LinearLayout) rootView, badNetworkView, etText, ivBack,
          ivClear, ivSearch, llNormalResult, llSearch, noContentView, rvSearchResult, tabLayout,
          tvEnterSearch, tvHeaderTitle, viewPager);
    }
    // id still holds the failed lookup's value, so a missing tabLayout produces a message ending
    // in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
