/*
 * Binds each shortcut row. The title goes into tvJingangTitle, and imgUrl, turned into a full
 * address by OSSUtil.getUrl, is loaded into ivJingangIcon through GlideUtil using the adapter's
 * context. The safe calls pass a null item's fields on as null.
 */
package com.nortaro.module_home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nortaro.module_home.R
import com.nortaro.module_home.bean.JingangPositionDataBean
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil

/**
 * 首页金刚位：图标和名称
 */
class JingangPositionAdapter(data: List<JingangPositionDataBean>) :
    BaseQuickAdapter<JingangPositionDataBean, BaseViewHolder>(R.layout.adapter_jingang_position, data) {

    override fun convert(helper: BaseViewHolder?, item: JingangPositionDataBean?) {
        helper?.setText(R.id.tvJingangTitle, item?.title)
        GlideUtil.loadImage(mContext, OSSUtil.getUrl(item?.imgUrl), helper?.getView<ImageView>(R.id.ivJingangIcon))
    }
}
