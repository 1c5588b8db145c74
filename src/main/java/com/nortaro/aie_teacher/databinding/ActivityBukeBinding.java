/*
 * Binds the activity_buke layout, a LinearLayout root with eight required children: an EditText,
 * two LinearLayouts, an ImageView, two TextViews, a SlidingTabLayout and a ViewPager. Both inflate
 * overloads reduce to bind. bind checks the children in a fixed order and constructs the
 * final-field holder only when all are found.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.aie_teacher.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityBukeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout flBaseTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: instances come only from bind, after every argument has been checked against null.
   */
  private ActivityBukeBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout flBaseTitle, @NonNull ImageView imageBack,
      @NonNull LinearLayout llSearch, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flBaseTitle = flBaseTitle;
    this.imageBack = imageBack;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBukeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the inflater then cannot derive layout
    // parameters for the root from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBukeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout root; attaching
    // happens after, so bind always gets the root.
    View root = inflater.inflate(R.layout.activity_buke, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBukeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is etSearch, flBaseTitle, imageBack, llSearch, tabLayout, tvRight, tvTitle,
    // viewPager. If, say, tabLayout is missing, id equals R.id.tabLayout when control leaves this
    // block, and later children are not searched.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flBaseTitle;
      LinearLayout flBaseTitle = rootView.findViewById(id);
      if (flBaseTitle == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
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

      // Cast of the bound view to LinearLayout; a differently typed root throws
      // ClassCastException.
      return new ActivityBukeBinding((LinearLayout) rootView, etSearch, flBaseTitle, imageBack,
          llSearch, tabLayout, tvRight, tvTitle, viewPager);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
