/*
 * Shows each class row by writing its className into the tvDes view of the layout given to the
 * constructor.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.adapter;

import androidx.annotation.Nullable;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ListAdapter extends BaseQuickAdapter<BanjiDetailsBean.RowsBean, BaseViewHolder> {

    public ListAdapter(int layoutResId, @Nullable List<BanjiDetailsBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BanjiDetailsBean.RowsBean item) {
        // Other row fields, such as classroom and times, are not displayed.
        helper.setText(R.id.tvDes, item.className);
    }
}
