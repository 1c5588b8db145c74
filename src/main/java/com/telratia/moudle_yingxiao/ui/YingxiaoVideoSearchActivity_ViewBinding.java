/*
 * Connects the search activity's fields and click handlers to the views of its layout through
 * ButterKnife, and undoes that connection on unbind. The constructor looks up each required view
 * in the given root and assigns seven view fields on the target. It also gives the finish, search
 * and delete-all views listeners that forward to onViewClicked. Those three views are kept so
 * unbind can remove their listeners.
 */
package com.telratia.moudle_yingxiao.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.telratia.moudle_yingxiao.R;

public class YingxiaoVideoSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private YingxiaoVideoSearchActivity target;

  private View ivFinishView;

  private View tvSearchView;

  private View ivDeleteAllView;

  @UiThread
  public YingxiaoVideoSearchActivity_ViewBinding(YingxiaoVideoSearchActivity target) {
    // Uses the window's decor view as the lookup root, so views anywhere in the activity layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YingxiaoVideoSearchActivity_ViewBinding(final YingxiaoVideoSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so the layout must hold all seven views.
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'mEtSearchContent'", EditText.class);
    target.mFlexHotSearch = Utils.findRequiredViewAsType(source, R.id.flexHotSearch, "field 'mFlexHotSearch'", FlexboxLayout.class);
    target.mLlHotSearch = Utils.findRequiredViewAsType(source, R.id.llHotSearch, "field 'mLlHotSearch'", LinearLayout.class);
    target.mFlexRecordSearch = Utils.findRequiredViewAsType(source, R.id.flexRecordSearch, "field 'mFlexRecordSearch'", FlexboxLayout.class);
    target.mLlRecordSearch = Utils.findRequiredViewAsType(source, R.id.llRecordSearch, "field 'mLlRecordSearch'", LinearLayout.class);
    target.mScrollViewSearch = Utils.findRequiredViewAsType(source, R.id.scrollViewSearch, "field 'mScrollViewSearch'", NestedScrollView.class);
    target.mRecyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerViewSearch, "field 'mRecyclerViewSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivFinish, "method 'onViewClicked'");
    ivFinishView = view;
    // All three buttons share onViewClicked, which tells them apart by view id. The debouncing
    // listener drops a click that follows too closely on the previous one.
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
    view = Utils.findRequiredView(source, R.id.ivDeleteAll, "method 'onViewClicked'");
    ivDeleteAllView = view;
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
    YingxiaoVideoSearchActivity target = this.target;
    // A second unbind throws instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled and listeners removed, so this object no longer references the views or
    // the activity.
    target.mEtSearchContent = null;
    target.mFlexHotSearch = null;
    target.mLlHotSearch = null;
    target.mFlexRecordSearch = null;
    target.mLlRecordSearch = null;
    target.mScrollViewSearch = null;
    target.mRecyclerViewSearch = null;

    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivDeleteAllView.setOnClickListener(null);
    ivDeleteAllView = null;
  }
}
