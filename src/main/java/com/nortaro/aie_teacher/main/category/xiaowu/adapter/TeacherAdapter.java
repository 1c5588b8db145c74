/*
 * Shows each teacher entry by writing its realName into the tvDes view of the layout given to the
 * constructor.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.adapter;

import androidx.annotation.Nullable;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiTeacherListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeacherAdapter extends BaseQuickAdapter<BanjiTeacherListBean.DataBean, BaseViewHolder> {

    public TeacherAdapter(int layoutResId, @Nullable List<BanjiTeacherListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BanjiTeacherListBean.DataBean item) {
        // The shown name comes from realName, not from the separate userName field.
        helper.setText(R.id.tvDes, item.realName);
    }
}
