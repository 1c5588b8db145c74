/*
 * Connects the fragment's annotated fields to views in its inflated layout. Clicks on the
 * previous-month arrow, the date label and the next-month arrow are all routed to the fragment's
 * onClick. unbind nulls those fields and removes the three click listeners.
 */
package com.telratia.module_zhengshi_student.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.telratia.module_zhengshi_student.R;

public class StudentDetailsInfoFragment_ViewBinding implements Unbinder {
  private StudentDetailsInfoFragment target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view535;

  private View view539;

  private View view53c;

  public StudentDetailsInfoFragment_ViewBinding(final StudentDetailsInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout has no view with this id, and the message names
    // the field.
    target.mRvKebiao = Utils.findRequiredViewAsType(source, R.id.rvKebiao, "field 'mRvKebiao'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvPreMonth, "field 'mTvPreMonth' and method 'onClick'");
    target.mTvPreMonth = Utils.castView(view, R.id.tvPreMonth, "field 'mTvPreMonth'", ImageView.class);
    view535 = view;
    // The debouncing listener drops clicks that follow too quickly after another, so a double tap
    // on an arrow cannot fire onClick twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCurrDate, "field 'mTvCurrDate' and method 'onClick'");
    target.mTvCurrDate = Utils.castView(view, R.id.tvCurrDate, "field 'mTvCurrDate'", TextView.class);
    view539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNextMonth, "field 'mTvNextMonth' and method 'onClick'");
    target.mTvNextMonth = Utils.castView(view, R.id.tvNextMonth, "field 'mTvNextMonth'", ImageView.class);
    view53c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
  }

  @Override
  public void unbind() {
    StudentDetailsInfoFragment target = this.target;
    // target is cleared before the fields are, so a second unbind fails here instead of touching
    // the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvKebiao = null;
    target.mTvPreMonth = null;
    target.mTvCurrDate = null;
    target.mTvNextMonth = null;
    target.mCalendarView = null;

    view535.setOnClickListener(null);
    view535 = null;
    view539.setOnClickListener(null);
    view539 = null;
    view53c.setOnClickListener(null);
    view53c = null;
  }
}
