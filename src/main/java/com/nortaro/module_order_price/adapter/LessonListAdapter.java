/*
 * Binds each course row from the paged course list into the list item layout, showing the category
 * name and always hiding the state label.
 */
package com.nortaro.module_order_price.adapter;

import android.view.View;

import com.nortaro.module_order_price.R;
import com.nortaro.module_order_price.bean.PriceLessonListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LessonListAdapter extends BaseQuickAdapter<PriceLessonListBean.RowsBean, BaseViewHolder> {

    public LessonListAdapter(int layoutId, List<PriceLessonListBean.RowsBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceLessonListBean.RowsBean item) {
        helper.setText(R.id.tvPriceLessonName, item.categoryName);//课程名称
        // Hidden for every row, so the item layout's state view never appears on this screen.
        helper.getView(R.id.tvPriceLessonState).setVisibility(View.GONE);
    }

}
