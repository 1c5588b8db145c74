/*
 * Binds the views of BukeClassActivity and sends clicks on submit, back and search to its
 * onViewClicked. Each view is found by id in a source view and cast; a missing id or a wrong type
 * raises an exception whose message names the field or method. The clickable views are kept in
 * this binder so that unbind can remove their listeners. unbind clears the activity's four bound
 * fields and the three listeners, and it fails if it is called twice.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class BukeClassActivity_ViewBinding implements Unbinder {
  private BukeClassActivity target;

  private View tvSubmitView;

  private View imageBackView;

  private View tvSearchView;

  @UiThread
  public BukeClassActivity_ViewBinding(BukeClassActivity target) {
    // With no explicit source, the window's decor view is searched, so the content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BukeClassActivity_ViewBinding(final BukeClassActivity target, View source) {
    this.target = target;

    target.mEvTitle = Utils.findRequiredViewAsType(source, R.id.evTitle, "field 'mEvTitle'", EditText.class);
    View view;
    // tvSubmit is both a field and a click target, because the activity disables it while an
    // upload is running.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flBaseTitle is bound as a LinearLayout, so castView throws if the layout declares another
    // type under that id.
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BukeClassActivity target = this.target;
    // A repeated unbind fails here instead of touching listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEvTitle = null;
    target.mTvSubmit = null;
    target.mFlBaseTitle = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops their captured reference to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
