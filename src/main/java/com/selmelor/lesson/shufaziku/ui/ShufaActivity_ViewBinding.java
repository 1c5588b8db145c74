/*
 * Connects ShufaActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up the edit text, tab layout and pager by id and fails if a view is missing or
 * has the wrong type. It routes clicks on the clear and finish views to onViewClicked through
 * debouncing listeners. unbind undoes this once: it nulls the fields, removes both listeners and
 * throws if called again.
 */
package com.selmelor.lesson.shufaziku.ui;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.selmelor.lesson.R;

public class ShufaActivity_ViewBinding implements Unbinder {
  private ShufaActivity target;

  /**
   * Kept so unbind can remove their click listeners.
   */
  private View ivClearView;
  private View ivFinishView;

  public ShufaActivity_ViewBinding(ShufaActivity activity) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  public ShufaActivity_ViewBinding(final ShufaActivity target, View source) {
    this.target = target;

    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'mEtContent'", EditText.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivClear, "method 'onViewClicked'");
    ivClearView = view;
    // The debouncing listener drops a repeat click that arrives before the next frame, so a fast
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFinish, "method 'onViewClicked'");
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShufaActivity target = this.target;
    // target is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
  }
}
