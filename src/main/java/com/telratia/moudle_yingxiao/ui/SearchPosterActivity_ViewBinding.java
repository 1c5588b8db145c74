/*
 * Binds SearchPosterActivity's search field, flex layout, result list, history panel and tvRight
 * to its fields, and sends clicks on tvRight and the delete view to onViewClicked. unbind releases
 * all of these and may run only once.
 */
package com.telratia.moudle_yingxiao.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.telratia.moudle_yingxiao.R;

public class SearchPosterActivity_ViewBinding implements Unbinder {
  private SearchPosterActivity target;

  /**
   * Kept so unbind can detach tvRight's listener; the next field does the same for the delete
   * view.
   */
  private View view7f0c0e22;

  private View view7f0c08a8;

  public SearchPosterActivity_ViewBinding(SearchPosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPosterActivity_ViewBinding(final SearchPosterActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
    target.mFlexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'mFlexLayout'", FlexboxLayout.class);
    target.mRecyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recyclerViewAll, "field 'mRecyclerViewAll'", RecyclerView.class);
    target.mLlHisTab = Utils.findRequiredViewAsType(source, R.id.llHisTab, "field 'mLlHisTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    view7f0c0e22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete view gets a click listener but no activity field; it must still exist in the
    // layout, or findRequiredView throws.
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    view7f0c08a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchPosterActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mFlexLayout = null;
    target.mRecyclerViewAll = null;
    target.mLlHisTab = null;
    target.mTvRight = null;

    // Detaching the listeners drops their captured reference to the activity.
    view7f0c0e22.setOnClickListener(null);
    view7f0c0e22 = null;
    view7f0c08a8.setOnClickListener(null);
    view7f0c08a8 = null;
  }
}
