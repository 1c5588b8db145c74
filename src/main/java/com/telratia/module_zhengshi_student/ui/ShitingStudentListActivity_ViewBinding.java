/*
 * Binds the student list activity's annotated fields to views under a root view, looking each one
 * up by id as a required view of the expected type. Only the back image gets a click handler: a
 * debouncing listener that forwards to onViewClicked. That view is kept in a field so unbind can
 * remove its listener. The one-argument constructor uses the window's decor view as the root.
 * unbind nulls every bound field and may run only once.
 */
package com.telratia.module_zhengshi_student.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.module_zhengshi_student.R;

public class ShitingStudentListActivity_ViewBinding implements Unbinder {
  private ShitingStudentListActivity target;

  private View view2131624160;

  public ShitingStudentListActivity_ViewBinding(ShitingStudentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShitingStudentListActivity_ViewBinding(final ShitingStudentListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
    target.mLlShaixuan = Utils.findRequiredViewAsType(source, R.id.llShaixuan, "field 'mLlShaixuan'", LinearLayout.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'mTvNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The back image is looked up only for its click handler, since no field on the activity holds
    // it.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    view2131624160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShitingStudentListActivity target = this.target;
    // Clearing target marks the binding as released, so a second unbind fails here instead of
    // dereferencing the nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mEtSearch = null;
    target.mLlShaixuan = null;
    target.mTvNum = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listener stops back taps reaching the released activity; the view field is then
    // dropped.
    view2131624160.setOnClickListener(null);
    view2131624160 = null;
  }
}
