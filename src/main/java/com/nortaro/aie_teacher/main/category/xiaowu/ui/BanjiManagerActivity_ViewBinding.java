/*
 * Binds the views of a BanjiManagerActivity and sends clicks from three views to its
 * onViewClicked. The constructor finds each view by id in a source view, casts it to the field's
 * type and stores it in the activity. The three clickable views are also kept in this binder so
 * that unbind can detach their listeners. unbind may run only once, and afterwards every bound
 * field of the activity is null.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class BanjiManagerActivity_ViewBinding implements Unbinder {
  private BanjiManagerActivity target;

  private View ivRightView;

  private View imageBackView;

  private View llShaixuanView;

  @UiThread
  public BanjiManagerActivity_ViewBinding(BanjiManagerActivity target) {
    // With no explicit source, the activity window's decor view is searched, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanjiManagerActivity_ViewBinding(final BanjiManagerActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    View view;
    // ivRight is both a bound field and a click target; the description string only appears in the
    // exception message if the id is missing from the layout or has the wrong type.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mLlSearch2 = Utils.findRequiredViewAsType(source, R.id.llSearch2, "field 'mLlSearch2'", LinearLayout.class);
    // imageBack and llShaixuan have no field in the activity and are held only here, so unbind can
    // still clear their listeners.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShaixuan, "method 'onViewClicked'");
    llShaixuanView = view;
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
    BanjiManagerActivity target = this.target;
    // A second unbind call fails here rather than calling methods on views that were already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mEtSearch = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mFlBaseTitle = null;
    target.mLlSearch2 = null;

    // Removing the listeners drops their reference to the activity, which is captured by each
    // anonymous listener.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    llShaixuanView.setOnClickListener(null);
    llShaixuanView = null;
  }
}
