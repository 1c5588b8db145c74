/*
 * Shows each duration entry as its timeLength followed by a fixed text suffix in the tvDes view,
 * using the layout passed to the constructor.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.adapter;

import androidx.annotation.Nullable;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeDurationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DurationListAdapter extends BaseQuickAdapter<PaikeDurationBean.DataBean, BaseViewHolder> {

    public DurationListAdapter(int layoutResId, @Nullable List<PaikeDurationBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaikeDurationBean.DataBean item) {
        // String concatenation here means a timeLength of "45" shows as "45" plus the suffix,
        // while a null timeLength shows the text "null" plus the suffix.
        helper.setText(R.id.tvDes, item.timeLength + "分钟");
    }
}
