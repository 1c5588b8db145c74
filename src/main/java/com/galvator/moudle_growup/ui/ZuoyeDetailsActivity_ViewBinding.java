/*
 * Wires ZuoyeDetailsActivity's fields to views found under a root view and sends clicks on tvRight
 * and imageBack to onViewClicked. The one-argument constructor uses the activity's decor view as
 * the root. It keeps the two clickable views so that unbind can detach their listeners, and unbind
 * may run only once.
 */
package com.galvator.moudle_growup.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvator.moudle_growup.R;

public class ZuoyeDetailsActivity_ViewBinding implements Unbinder {
  private ZuoyeDetailsActivity target;

  /**
   * Holds the imageBack view so unbind can remove its click listener.
   */
  private View viewe59;

  /**
   * Holds the tvRight view, which is bound both as a field and as a click source.
   */
  private View view1092;

  public ZuoyeDetailsActivity_ViewBinding(ZuoyeDetailsActivity target) {
    // Passing the decor view lets lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ZuoyeDetailsActivity_ViewBinding(final ZuoyeDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    view1092 = view;
    // DebouncingOnClickListener drops clicks that follow too soon after one another, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mTvZuoyeBanji = Utils.findRequiredViewAsType(source, R.id.tvZuoyeBanji, "field 'mTvZuoyeBanji'", TextView.class);
    target.mTvZuoyeKebie = Utils.findRequiredViewAsType(source, R.id.tvZuoyeKebie, "field 'mTvZuoyeKebie'", TextView.class);
    target.mTvZuoyeTeacher = Utils.findRequiredViewAsType(source, R.id.tvZuoyeTeacher, "field 'mTvZuoyeTeacher'", TextView.class);
    target.mTvZuoyeDate = Utils.findRequiredViewAsType(source, R.id.tvZuoyeDate, "field 'mTvZuoyeDate'", TextView.class);
    target.mTvZuoyeNeirong = Utils.findRequiredViewAsType(source, R.id.tvZuoyeNeirong, "field 'mTvZuoyeNeirong'", TextView.class);
    target.mRvZuoyePic = Utils.findRequiredViewAsType(source, R.id.rvZuoyePic, "field 'mRvZuoyePic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewe59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ZuoyeDetailsActivity target = this.target;
    // A second call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mFlBaseTitle = null;
    target.mTvZuoyeBanji = null;
    target.mTvZuoyeKebie = null;
    target.mTvZuoyeTeacher = null;
    target.mTvZuoyeDate = null;
    target.mTvZuoyeNeirong = null;
    target.mRvZuoyePic = null;

    // Listeners are removed before the references are dropped so the views no longer point back to
    // the activity.
    view1092.setOnClickListener(null);
    view1092 = null;
    viewe59.setOnClickListener(null);
    viewe59 = null;
  }
}
