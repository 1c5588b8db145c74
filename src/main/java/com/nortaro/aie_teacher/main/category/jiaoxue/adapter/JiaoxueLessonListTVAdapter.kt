/*
 * Binds JiaoxueCommonBean.DataBean items to TV lesson rows with a Fresco cover and a title. It
 * forwards the adapter position of each newly focused row to the listener passed to the
 * constructor.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.adapter

import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueCommonBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.huxq17.floatball.libarary.utils.LogUtils
import com.selmelor.mybase.util.OSSUtil

class JiaoxueLessonListTVAdapter : BaseQuickAdapter<JiaoxueCommonBean.DataBean, BaseViewHolder> {
    private val listener: OnItemFocusChangeListener

    constructor(
        dataBeans: List<JiaoxueCommonBean.DataBean>,
        listener: OnItemFocusChangeListener
    ) : super(R.layout.adapter_lesson_item_tv, dataBeans) {
        this.listener = listener
    }

    override fun convert(
        helper: BaseViewHolder?,
        item: JiaoxueCommonBean.DataBean?
    ) {
        // Both helper and item are force-unwrapped, so a null from the base adapter throws here.
        val ivThumb = helper!!.getView<SimpleDraweeView>(R.id.ivThumb)
        ivThumb.setImageURI(OSSUtil.getUrl(item!!.coverimage))
        helper.setText(R.id.tvTitle, item.name)
        // Reassigned on each bind so a recycled view reports its current holder; losing focus is
        // ignored.
        helper.itemView.setOnFocusChangeListener { view, b ->
            if (b && listener != null) {
                listener.onItemFocusChange(helper.adapterPosition)
            }
        }
        // Logs the resolved cover URL at error level.
        LogUtils.e(OSSUtil.getUrl(item.coverimage))
    }

    interface OnItemFocusChangeListener {
        //TV Item 获取焦点
        fun onItemFocusChange(position: Int)
    }
}
