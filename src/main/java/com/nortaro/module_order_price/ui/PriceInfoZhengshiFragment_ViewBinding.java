/*
 * Binds the fragment's view fields to views in the given source layout and routes clicks on
 * tvPriceSet through a debouncing listener to onViewClicked. The fields must be bound before the
 * fragment touches them, and unbind nulls them again and detaches the click listener. A second
 * unbind call throws.
 */
package com.nortaro.module_order_price.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_order_price.R;

public class PriceInfoZhengshiFragment_ViewBinding implements Unbinder {
  private PriceInfoZhengshiFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View priceSetView;

  public PriceInfoZhengshiFragment_ViewBinding(final PriceInfoZhengshiFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvPriceLessonName = Utils.findRequiredViewAsType(source, R.id.tvPriceLessonName, "field 'mTvPriceLessonName'", TextView.class);
    // Fetched as a plain View first, because it serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.tvPriceSet, "field 'mTvPriceSet' and method 'onViewClicked'");
    target.mTvPriceSet = Utils.castView(view, R.id.tvPriceSet, "field 'mTvPriceSet'", TextView.class);
    priceSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvPriceUnit, "field 'mTvPriceUnit'", TextView.class);
    target.mTvAddLessonMenu = Utils.findRequiredViewAsType(source, R.id.tvAddLessonMenu, "field 'mTvAddLessonMenu'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PriceInfoZhengshiFragment target = this.target;
    // Clearing target first makes any later unbind call fail here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPriceLessonName = null;
    target.mTvPriceSet = null;
    target.mTvPriceUnit = null;
    target.mTvAddLessonMenu = null;
    target.mRecyclerView = null;

    // Detaching the listener keeps the view from holding a callback into the unbound fragment.
    priceSetView.setOnClickListener(null);
    priceSetView = null;
  }
}
