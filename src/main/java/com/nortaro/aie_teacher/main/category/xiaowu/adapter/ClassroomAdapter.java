/*
 * Shows each classroom entry by writing its classroomName into the tvDes text view; the layout id
 * passed to the constructor must contain a view with that id.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.adapter;

import androidx.annotation.Nullable;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiClassroomList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassroomAdapter extends BaseQuickAdapter<BanjiClassroomList.DataBean, BaseViewHolder> {

    public ClassroomAdapter(int layoutResId, @Nullable List<BanjiClassroomList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BanjiClassroomList.DataBean item) {
        // Only the name is shown; the entry's other fields are ignored.
        helper.setText(R.id.tvDes, item.classroomName);
    }
}
