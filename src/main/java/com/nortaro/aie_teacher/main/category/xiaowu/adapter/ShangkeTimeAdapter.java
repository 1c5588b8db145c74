/*
 * Renders each lesson-time entry as a formatted start–end range plus a duration with a text
 * suffix. It registers the delete icon as a child click target so the hosting code can remove
 * rows.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.adapter;

import androidx.annotation.Nullable;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.ShangkeTimeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShangkeTimeAdapter extends BaseQuickAdapter<ShangkeTimeBean, BaseViewHolder> {

    public ShangkeTimeAdapter(int layoutResId, @Nullable List<ShangkeTimeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangkeTimeBean item) {
        // The shangkeTime string resource receives courseTimeStart and courseTimeEnd as its two
        // format arguments; the delete icon's taps reach the base adapter's child-click listener
        // together with the row position.
        helper.setText(R.id.tvShangkeTimeItem, mContext.getResources().getString(R.string.shangkeTime, item.courseTimeStart, item.courseTimeEnd))
                .setText(R.id.tvShangkeDurationItem, item.courseTimeLength + "分钟")
                .addOnClickListener(R.id.ivDeleteShangke);
    }
}
