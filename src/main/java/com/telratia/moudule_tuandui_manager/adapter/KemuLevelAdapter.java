/*
 * Inner-list adapter that shows only the label of each child course node, and does not display the
 * node's own children.
 */
package com.telratia.moudule_tuandui_manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratia.moudule_tuandui_manager.R;
import com.telratia.moudule_tuandui_manager.bean.AllLessonBean;

import java.util.List;

public class KemuLevelAdapter extends BaseQuickAdapter<AllLessonBean.ChildrenBean, BaseViewHolder> {
    public KemuLevelAdapter(int layoutResId, List<AllLessonBean.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllLessonBean.ChildrenBean item) {
        // Only label is read here, and id, disabled and the other fields are ignored.
        holder.setText(R.id.tvTitleLevel,item.label);
    }
}
