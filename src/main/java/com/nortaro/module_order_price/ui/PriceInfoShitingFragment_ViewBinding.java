/*
 * Looks up PriceInfoShitingFragment's views by id under the given root view, stores them in the
 * fragment's fields, and sends clicks on tvPriceSet to the fragment's no-argument onViewClicked.
 * The clickable view is kept so unbind can remove its listener. unbind clears target first, so a
 * second call throws.
 */
package com.nortaro.module_order_price.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_order_price.R;

public class PriceInfoShitingFragment_ViewBinding implements Unbinder {
  private PriceInfoShitingFragment target;

  private View tvPriceSetClickView;

  public PriceInfoShitingFragment_ViewBinding(final PriceInfoShitingFragment target, View source) {
    this.target = target;

    View view;
    target.mLlPriceTitle = Utils.findRequiredViewAsType(source, R.id.llPriceTitle, "field 'mLlPriceTitle'", LinearLayout.class);
    target.mTvPriceLessonName = Utils.findRequiredViewAsType(source, R.id.tvPriceLessonName, "field 'mTvPriceLessonName'", TextView.class);
    // findRequiredView fails when tvPriceSet is missing; the description string names the field
    // and the handler it serves.
    view = Utils.findRequiredView(source, R.id.tvPriceSet, "field 'mTvPriceSet' and method 'onViewClicked'");
    target.mTvPriceSet = Utils.castView(view, R.id.tvPriceSet, "field 'mTvPriceSet'", TextView.class);
    tvPriceSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View is not passed on, because the fragment's handler takes no argument and
        // serves only this one view.
        target.onViewClicked();
      }
    });
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvPriceUnit, "field 'mTvPriceUnit'", TextView.class);
    target.mTvAddLessonMenu = Utils.findRequiredViewAsType(source, R.id.tvAddLessonMenu, "field 'mTvAddLessonMenu'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PriceInfoShitingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlPriceTitle = null;
    target.mTvPriceLessonName = null;
    target.mTvPriceSet = null;
    target.mTvPriceUnit = null;
    target.mTvAddLessonMenu = null;
    target.mRecyclerView = null;

    // Removing the listener means the view no longer references the fragment through the anonymous
    // click handler.
    tvPriceSetClickView.setOnClickListener(null);
    tvPriceSetClickView = null;
  }
}
