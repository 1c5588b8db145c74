/*
 * Fills each row's tvJinqiRongyu view with the item's inputValue alone, so the name and other
 * DetailsInfoDataBean fields stay unused in this list.
 */
package com.nortaro.module_sports.adapter

import com.nortaro.module_sports.R
import com.nortaro.module_sports.bean.DetailsInfoDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TargetInfoJinqiRongyuAdapter(layoutId: Int, data: MutableList<DetailsInfoDataBean>) :
    BaseQuickAdapter<DetailsInfoDataBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, item: DetailsInfoDataBean?) {
        helper?.setText(R.id.tvJinqiRongyu, item?.inputValue)
    }
}
