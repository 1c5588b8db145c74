/*
 * Binds HuabanPersonListActivity's annotated fields to views found by id under a root view, and
 * sends back-button clicks to onViewClicked. unbind reverses both, clearing the fields and the
 * listener. A binding can be unbound only once.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui;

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

import com.nortaro.aie_teacher.R;

public class HuabanPersonListActivity_ViewBinding implements Unbinder {
  private HuabanPersonListActivity target;

  private View view7f0a03cf;

  public HuabanPersonListActivity_ViewBinding(HuabanPersonListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public HuabanPersonListActivity_ViewBinding(final HuabanPersonListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mLlBaseSearch = Utils.findRequiredViewAsType(source, R.id.llBaseSearch, "field 'mLlBaseSearch'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // This view is both a bound field and a click target, so it is kept to clear its listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    view7f0a03cf = view;
    // The debouncing listener drops rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuabanPersonListActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mLlBaseSearch = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.imageBack = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    view7f0a03cf.setOnClickListener(null);
    view7f0a03cf = null;
  }
}
