/*
 * Lists campuses by showing each CampusBean's deptName in tvTitle, and binds no other campus
 * field.
 */
package com.telratia.moudule_tuandui_manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratia.moudule_tuandui_manager.R;
import com.telratia.moudule_tuandui_manager.bean.PersonInfoBean;

import java.util.List;

/**
 * Rows come in through the constructor list, and the row layout must contain a tvTitle view.
 */
public class XiaoquAllAdapter extends BaseQuickAdapter<PersonInfoBean.CampusBean, BaseViewHolder> {
    public XiaoquAllAdapter(int layoutResId, List<PersonInfoBean.CampusBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonInfoBean.CampusBean item) {
      helper.setText(R.id.tvTitle,item.deptName);
    }
}
