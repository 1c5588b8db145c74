/*
 * Connects ReceiptListActivity to its layout with ButterKnife. The constructor finds each bound
 * view under a root view and casts it into the activity's field. It also attaches debounced click
 * listeners to four views, and each one forwards to onViewClicked. unbind reverses this: it nulls
 * the fields and detaches those listeners, which is why the activity checks views for null in
 * callbacks that arrive later. The view2dad, view2e0e, view2f3a and view2f3b fields keep the
 * clicked views so unbind can reach them.
 */
package com.nortaro.module_caiwu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_caiwu.R;

public class ReceiptListActivity_ViewBinding implements Unbinder {
  private ReceiptListActivity target;

  private View view2dad;

  private View view2e0e;

  private View view2f3a;

  private View view2f3b;

  public ReceiptListActivity_ViewBinding(ReceiptListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptListActivity_ViewBinding(final ReceiptListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    view2dad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    view2e0e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
    target.mTvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'mTvSearchContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tvSearch, "field 'mTvSearch'", TextView.class);
    view2f3a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGetMoney = Utils.findRequiredViewAsType(source, R.id.tvGetMoney, "field 'mTvGetMoney'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mTvDate'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // flSearch gets a listener but has no field in the activity, so only its view is kept here.
    view = Utils.findRequiredView(source, R.id.flSearch, "method 'onViewClicked'");
    view2f3b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mFlBaseTitle = null;
    target.mEtSearch = null;
    target.mTvSearchContent = null;
    target.mTvSearch = null;
    target.mTvGetMoney = null;
    target.mTvDate = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // The listeners are removed so the views no longer hold callbacks into the activity.
    view2dad.setOnClickListener(null);
    view2dad = null;
    view2e0e.setOnClickListener(null);
    view2e0e = null;
    view2f3a.setOnClickListener(null);
    view2f3a = null;
    view2f3b.setOnClickListener(null);
    view2f3b = null;
  }
}
