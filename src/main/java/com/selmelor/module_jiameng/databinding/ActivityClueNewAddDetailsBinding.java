/*
 * Binds the activity_clue_new_add_details layout, a LinearLayout root with a HorizontalStepView
 * and a ViewPager2, to typed final fields. inflate builds the tree, and bind locates both children
 * by ID before calling the private constructor. If a child is missing, bind throws with the
 * resource name of the first one not found.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.baoyachi.stepview.HorizontalStepView;
import com.selmelor.module_jiameng.R;

public final class ActivityClueNewAddDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalStepView stepView;

  @NonNull
  public final ViewPager2 vpThreadInfo;

  private ActivityClueNewAddDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalStepView stepView, @NonNull ViewPager2 vpThreadInfo) {
    this.rootView = rootView;
    this.stepView = stepView;
    this.vpThreadInfo = vpThreadInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClueNewAddDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClueNewAddDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching waits for the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clue_new_add_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClueNewAddDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup so the throw after the block names the view that failed. For
    // example, a missing stepView stops the search before vpThreadInfo is looked up.
    missingId: {
      id = R.id.stepView;
      HorizontalStepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.vpThreadInfo;
      ViewPager2 vpThreadInfo = rootView.findViewById(id);
      if (vpThreadInfo == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new ActivityClueNewAddDetailsBinding((LinearLayout) rootView, stepView, vpThreadInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
