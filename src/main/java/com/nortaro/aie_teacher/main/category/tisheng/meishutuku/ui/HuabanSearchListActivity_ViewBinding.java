/*
 * Binds HuabanSearchListActivity's annotated fields to views found by id under a root view, and
 * sends tvRight clicks to onViewClicked. unbind clears the fields and the listener, and it can run
 * only once.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class HuabanSearchListActivity_ViewBinding implements Unbinder {
  private HuabanSearchListActivity target;

  private View view7f0a0bb9;

  public HuabanSearchListActivity_ViewBinding(HuabanSearchListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HuabanSearchListActivity_ViewBinding(final HuabanSearchListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
    target.mLlBaseSearch = Utils.findRequiredViewAsType(source, R.id.llBaseSearch, "field 'mLlBaseSearch'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // tvRight is only a click target with no field, so the view is kept solely to clear its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onViewClicked'");
    view7f0a0bb9 = view;
    // The debouncing listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuabanSearchListActivity target = this.target;
    // A second unbind fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlBaseTitle = null;
    target.mEtSearch = null;
    target.mLlBaseSearch = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    view7f0a0bb9.setOnClickListener(null);
    view7f0a0bb9 = null;
  }
}
