/*
 * Binds JiaoxueCommonBean.DataBean items to TV rows that show a name and a cover image. Whenever a
 * row gains focus, it tells the given listener that row's adapter position.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.adapter

import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueCommonBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil

class JiaoxueKebieTVAdapter (dataList: List<JiaoxueCommonBean.DataBean>, private val listener: OnItemFocusChangeListener) :
    BaseQuickAdapter<JiaoxueCommonBean.DataBean, BaseViewHolder>(R.layout.adapter_jiaoxue_leibie_tv, dataList) {

    override fun convert(helper: BaseViewHolder?, item: JiaoxueCommonBean.DataBean?) {

        helper?.setText(R.id.tvTVName, item?.name)

        val ivTVThumb =  helper?.getView<SimpleDraweeView>(R.id.ivTVThumb)
        // GIF covers are loaded through GlideUtil into the same Fresco view, and other covers use
        // Fresco's setImageURI; both take their URL from OSSUtil.getUrl.
        if (GlideUtil.isGif(item?.coverImage)){
            GlideUtil.loadGif(mContext, OSSUtil.getUrl(item?.coverImage),ivTVThumb)
        } else{
            ivTVThumb?.setImageURI(OSSUtil.getUrl(item?.coverImage))
        }

        // The listener is set on every bind, replacing whatever a recycled view held before. The
        // position is read when focus arrives, not captured at bind time.
        helper?.itemView?.setOnFocusChangeListener { view, b ->
            if (b && listener != null) {
                listener.onItemFocusChange(helper?.adapterPosition!!)
            }
        }
    }
    interface OnItemFocusChangeListener {
        //TV Item 获取焦点
        fun onItemFocusChange(position: Int)
    }
}
