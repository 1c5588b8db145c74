/*
 * Connects AllKebieActivity's fields to views in its layout and routes taps on the back image, the
 * search text and the search frame to onViewClicked. The one-argument constructor searches the
 * activity's decor view, so it must run after the layout has been set. Each required lookup throws
 * if its id is missing or has the wrong type, so the layout has to contain every bound id. unbind
 * clears the fields and detaches the three click listeners, and it may run only once.
 */
package com.nortaro.module_caiwu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_caiwu.R;

public class AllKebieActivity_ViewBinding implements Unbinder {
  private AllKebieActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewImageBack;

  private View viewTvSearch;

  private View viewFlSearch;

  @UiThread
  public AllKebieActivity_ViewBinding(AllKebieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllKebieActivity_ViewBinding(final AllKebieActivity target, View source) {
    this.target = target;

    View view;
    // The same view supplies both the mImageBack field and a click target.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    viewImageBack = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'mTvSearchContent'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // tvSearch and flSearch have no field in the activity; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.flSearch, "method 'onViewClicked'");
    viewFlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AllKebieActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTvTitle = null;
    target.mTvSearchContent = null;
    target.mFlBaseTitle = null;
    target.mRecyclerView = null;
    target.mEtSearch = null;
    target.mRefreshLayout = null;

    // Detaching the listeners stops these views from calling into the activity after the bindings
    // are released.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewFlSearch.setOnClickListener(null);
    viewFlSearch = null;
  }
}
