/*
 * Binds each EvaluationImage into a row, turning its stored imageUrl into a full address with
 * OSSUtil and loading it into a SimpleDraweeView.
 */
package com.nortaro.module_sports.adapter

import com.nortaro.module_sports.R
import com.nortaro.module_sports.bean.EvaluationImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.selmelor.mybase.util.OSSUtil

class InfoImageAdapter(layoutId: Int, data: List<EvaluationImage>) :
    BaseQuickAdapter<EvaluationImage, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder?, item: EvaluationImage?) {
        // The !! makes a missing holder or ivItem view throw instead of leaving the row blank.
        helper?.getView<SimpleDraweeView>(R.id.ivItem)!!.setImageURI(OSSUtil.getUrl(item?.imageUrl))
    }

}
