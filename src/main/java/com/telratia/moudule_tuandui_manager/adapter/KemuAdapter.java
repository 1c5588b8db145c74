/*
 * Renders one row per top-level course node, showing its label and filling a nested vertical list
 * with the node's children through KemuLevelAdapter. A two-level course tree therefore appears as
 * grouped lists.
 */
package com.telratia.moudule_tuandui_manager.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratia.moudule_tuandui_manager.R;
import com.telratia.moudule_tuandui_manager.bean.AllLessonBean;

import java.util.List;

public class KemuAdapter extends BaseQuickAdapter<AllLessonBean.ChildrenBean, BaseViewHolder> {
    public KemuAdapter(int layoutResId, List<AllLessonBean.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllLessonBean.ChildrenBean item) {
        holder.setText(R.id.tvClassTitle,item.label);

        RecyclerView rv = holder.getView(R.id.recyclerViewClass);
        // A new layout manager and adapter are built on every bind, so a recycled row never keeps
        // the previous item's children.
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(new KemuLevelAdapter(R.layout.adapter_kemu_level,item.children));



    }
}
