/*
 * Butter Knife view binding: the constructor finds each view under a root view, assigns it to the
 * activity's fields and gives each click target a listener, keeping its own reference to those
 * targets. All listeners call onViewClicked with the tapped view, so the activity must branch on
 * its id. Bind after the layout is set and unbind once; a second unbind throws.
 */
package com.galvator.moudle_growup.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvator.moudle_growup.R;
import com.haibin.calendarview.CalendarView;

/**
 * Binds the calendar screen's views and its six click targets, all to onViewClicked; unbind
 * reverses every assignment made in the constructor.
 */
public class GrowupActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which reads that null as a second call.
   */
  private GrowupActivity target;

  /**
   * Kept so unbind can remove listeners, including from tvPreMonth, tvNextMonth and tvDucu, which
   * the activity has no field for.
   */
  private View viewImageBack;

  private View viewTvCurrDate;

  private View viewTvRight;

  private View viewTvPreMonth;

  private View viewTvNextMonth;

  private View viewTvDucu;

  public GrowupActivity_ViewBinding(GrowupActivity target) {
    // Uses the decor view as root, so setContentView must run first or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GrowupActivity_ViewBinding(final GrowupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted text if the id is absent; castView throws if the
    // view is of another type.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    viewImageBack = view;
    // The debounced listener captures target, hence final, and forwards the tapped view; a tap
    // arriving before the main thread has run again after the last handled click is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCurrDate, "field 'mTvCurrDate' and method 'onViewClicked'");
    target.mTvCurrDate = Utils.castView(view, R.id.tvCurrDate, "field 'mTvCurrDate'", TextView.class);
    viewTvCurrDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling get a single typed lookup; a missing id or wrong type fails
    // here at bind time.
    target.mCalendarViewGrowup = Utils.findRequiredViewAsType(source, R.id.calendarViewGrowup, "field 'mCalendarViewGrowup'", CalendarView.class);
    target.mRvGrowup = Utils.findRequiredViewAsType(source, R.id.rvGrowup, "field 'mRvGrowup'", RecyclerView.class);
    target.mLlHadDone = Utils.findRequiredViewAsType(source, R.id.llHadDone, "field 'mLlHadDone'", LinearLayout.class);
    target.mLlMine = Utils.findRequiredViewAsType(source, R.id.llMine, "field 'mLlMine'", LinearLayout.class);
    target.mLlNotDone = Utils.findRequiredViewAsType(source, R.id.llNotDone, "field 'mLlNotDone'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRrvNotDone = Utils.findRequiredViewAsType(source, R.id.rvNotDone, "field 'mRrvNotDone'", RecyclerView.class);
    target.mRvHadDone = Utils.findRequiredViewAsType(source, R.id.rvHadDone, "field 'mRvHadDone'", RecyclerView.class);
    target.mRvMine = Utils.findRequiredViewAsType(source, R.id.rvMine, "field 'mRvMine'", RecyclerView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    // These three are bound only for clicks; the view is held only by this binding.
    view = Utils.findRequiredView(source, R.id.tvPreMonth, "method 'onViewClicked'");
    viewTvPreMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNextMonth, "method 'onViewClicked'");
    viewTvNextMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDucu, "method 'onViewClicked'");
    viewTvDucu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GrowupActivity target = this.target;
    // Checked before anything is cleared, so a repeated call throws and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor set, so activity code using them after unbind
    // sees null.
    target.mImageBack = null;
    target.mTvCurrDate = null;
    target.mCalendarViewGrowup = null;
    target.mRvGrowup = null;
    target.mLlHadDone = null;
    target.mLlMine = null;
    target.mLlNotDone = null;
    target.mRefreshLayout = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRrvNotDone = null;
    target.mRvHadDone = null;
    target.mRvMine = null;
    target.mFlBaseTitle = null;

    // Each listener holds target, so removing it from its view drops that path to the activity;
    // then the view reference is dropped too.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTvCurrDate.setOnClickListener(null);
    viewTvCurrDate = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvPreMonth.setOnClickListener(null);
    viewTvPreMonth = null;
    viewTvNextMonth.setOnClickListener(null);
    viewTvNextMonth = null;
    viewTvDucu.setOnClickListener(null);
    viewTvDucu = null;
  }
}
