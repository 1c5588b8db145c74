/*
 * Binds JiaoxueCommonBean.DataBean items to TV rows of title and cover, with the cover loaded by
 * Fresco from an OSSUtil URL. It calls the listener with a row's adapter position when that row
 * gains focus.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.adapter

import android.view.View

import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueCommonBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.selmelor.mybase.util.OSSUtil

class JiaoxueTabListTVAdapter(
    dataList: List<JiaoxueCommonBean.DataBean>,
    private val listener: OnItemFocusChangeListener
) :
    BaseQuickAdapter<JiaoxueCommonBean.DataBean, BaseViewHolder>(
        R.layout.adapter_jiaoxue_jibie_tv,
        dataList
    ) {
    override fun convert(helper: BaseViewHolder?, item: JiaoxueCommonBean.DataBean?) {
        // A null holder or item throws on these force-unwraps.
        helper!!.setText(R.id.tvTitle, item!!.name)
        //图片加载用fresco
        val thumb = OSSUtil.getUrl(item.coverImage)
        val ivThumb = helper.getView<SimpleDraweeView>(R.id.ivThumb)
        ivThumb.setImageURI(thumb)
        // Replaces any listener left from a recycled binding; adapterPosition is read at focus
        // time.
        helper.itemView.onFocusChangeListener =
            View.OnFocusChangeListener { view, b ->
                if (b && listener != null) {
                    listener.onItemFocusChange(helper.adapterPosition)
                }
            }
    }

    interface OnItemFocusChangeListener {
        //TV Item 获取焦点
        fun onItemFocusChange(position: Int)
    }
}
