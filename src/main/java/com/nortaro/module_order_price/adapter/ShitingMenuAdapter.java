/*
 * Renders one trial-lesson package row, showing the trial name, a total price computed as unit
 * price times class hours, the hour count and the effective date range. It also registers the edit
 * and delete buttons as child click targets for the hosting screen. The total needs price and
 * classHour to hold numeric text, otherwise the parsing throws. For example, a price of 12.5 with
 * 4 hours gives 50.0 before NumberUtil formats it.
 */
package com.nortaro.module_order_price.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.nortaro.module_order_price.R;
import com.nortaro.module_order_price.bean.PriceTaocanZhengshiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.util.NumberUtil;

import java.util.List;

public class ShitingMenuAdapter extends BaseQuickAdapter<PriceTaocanZhengshiBean.RowsBean, BaseViewHolder> {

    public ShitingMenuAdapter(int layoutId, List<PriceTaocanZhengshiBean.RowsBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceTaocanZhengshiBean.RowsBean item) {
        String startTime = TextUtils.isEmpty(item.startTime) ? "" : item.startTime;
        String overTime = TextUtils.isEmpty(item.overTime) ? "" : item.overTime;

        String effectDate = "";
        // When both ends are missing, the date cell stays empty instead of showing a lone 至. With
        // only a start value A, it reads A至.
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(overTime)) {
            effectDate = "";
        } else {
            effectDate = startTime + "至" + overTime;
        }

        LinearLayout llZhengshi = helper.getView(R.id.llZhengshi);
        LinearLayout llShiting = helper.getView(R.id.llShiting);

        llZhengshi.setVisibility(View.GONE);
        llShiting.setVisibility(View.VISIBLE);

        //套餐名称
        helper.setText(R.id.tvTaocanName, item.auditionName)
                //单价*课时
                .setText(R.id.tvTaocanTotalPrice, NumberUtil.toDoubleStringNum(
                        "" + (Double.parseDouble(item.price) * Integer.parseInt(item.classHour))))

                .setText(R.id.tvShitingAllHours, "" + item.classHour)
                //生效日期
                .setText(R.id.tvShitingEffectDate, effectDate)

                .addOnClickListener(R.id.tvTaocanEdit)//编辑
                .addOnClickListener(R.id.tvTaocanDelete)//   删除

        ;

    }
}
