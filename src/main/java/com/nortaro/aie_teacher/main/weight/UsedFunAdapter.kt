/*
 * Binds each function entry to a row that shows its name and icon. The last row takes its icon
 * from funcIconNative, converted to an int and set as a local image resource. Every other row
 * loads funcIcon as a remote image through OSSUtil.getUrl.
 */
package com.nortaro.aie_teacher.main.weight

import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.AppTishengListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.selmelor.mybase.util.OSSUtil

class UsedFunAdapter(layoutId: Int, dataList: List<AppTishengListBean.DataBean>) :
    BaseQuickAdapter<AppTishengListBean.DataBean, BaseViewHolder>(layoutId, dataList) {
    override fun convert(helper: BaseViewHolder?, item: AppTishengListBean.DataBean?) {
        helper?.setText(R.id.tvUsedFun, item?.name)
        val ivUsedFun = helper?.getView<SimpleDraweeView>(R.id.ivUsedFun)
        if (helper != null) {
            if (helper.adapterPosition == data.size - 1) {
                item?.funcIconNative?.toInt()?.let { ivUsedFun?.setActualImageResource(it) }
            } else {
                ivUsedFun?.setImageURI(OSSUtil.getUrl(item?.funcIcon))
            }
        }

    }
}
