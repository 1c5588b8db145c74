/*
 * Renders one formal-lesson package row from the shared package bean. It shows the name, price,
 * bought and presented hours, the package validity range and the class-hour validity range, and
 * registers edit and delete as child click targets.
 */
package com.nortaro.module_order_price.adapter;

import android.text.TextUtils;

import com.nortaro.module_order_price.R;
import com.nortaro.module_order_price.bean.PriceTaocanZhengshiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.util.NumberUtil;

import java.util.List;

public class ZhengshiMenuAdapter extends BaseQuickAdapter<PriceTaocanZhengshiBean.RowsBean, BaseViewHolder> {

    public ZhengshiMenuAdapter(int layoutId, List<PriceTaocanZhengshiBean.RowsBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceTaocanZhengshiBean.RowsBean item) {


        // The price is shown as the total directly, with no multiplication by hours. Each date
        // range always contains 至, so two empty ends display just 至. A null presentedHour prints
        // as the text null.
        helper.setText(R.id.tvTaocanName, item.formalName == null ? "" : item.formalName)
                .setText(R.id.tvTaocanTotalPrice, NumberUtil.toDoubleStringNum("" + item.price))
                .setText(R.id.tvTaocanBuyHours, "" + item.classHour)

                .setText(R.id.tvTaocanGiveHours, "" + item.presentedHour)
                .setText(R.id.tvTaocanEffectDate, (TextUtils.isEmpty(item.startTime) ? "" : item.startTime) + "至" + (TextUtils.isEmpty(item.overTime) ? "" : item.overTime))
                .setText(R.id.tvKeshiEffectDate, (TextUtils.isEmpty(item.attendStartTime) ? "" : item.attendStartTime) + "至" + (TextUtils.isEmpty(item.attendEndTime) ? "" : item.attendEndTime))

                .addOnClickListener(R.id.tvTaocanEdit)//编辑
                .addOnClickListener(R.id.tvTaocanDelete)//   删除

        ;

    }
}
