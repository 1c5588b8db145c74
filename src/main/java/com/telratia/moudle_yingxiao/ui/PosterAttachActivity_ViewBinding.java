/*
 * Connects PosterAttachActivity to its layout. The constructor looks up seven views by id into the
 * activity's fields and routes clicks on the back and filter views to onViewClicked, and unbind
 * undoes all of it. unbind may run only once per instance.
 */
package com.telratia.moudle_yingxiao.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.moudle_yingxiao.R;

public class PosterAttachActivity_ViewBinding implements Unbinder {
  private PosterAttachActivity target;

  private View imageBackView;

  private View llShaixuanView;

  @UiThread
  public PosterAttachActivity_ViewBinding(PosterAttachActivity target) {
    // With only the activity given, views are searched under its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterAttachActivity_ViewBinding(final PosterAttachActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // and the message names the field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
    target.mTvAllNum = Utils.findRequiredViewAsType(source, R.id.tvAllNum, "field 'mTvAllNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvShuju = Utils.findRequiredViewAsType(source, R.id.tvShuju, "field 'mTvShuju'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    // The debouncing listener ignores taps that follow one another too closely, so rapid repeated
    // taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShaixuan, "method 'onViewClicked'");
    llShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterAttachActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mFlBaseTitle = null;
    target.mEtSearch = null;
    target.mTvAllNum = null;
    target.mRecyclerView = null;
    target.mTvShuju = null;

    // Removing the listeners drops their references to the activity, since each listener captured
    // target.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    llShaixuanView.setOnClickListener(null);
    llShaixuanView = null;
  }
}
