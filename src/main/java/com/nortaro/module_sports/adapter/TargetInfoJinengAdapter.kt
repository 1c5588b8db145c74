/*
 * Binds each DetailsInfoDataBean into a list row showing its name, an arrow icon and a progress
 * bar. The icon and the bar's drawable are chosen by cycling fixed resource lists by adapter
 * position. The bar's maximum comes from the rounded scoreFull, or 100 when it is null, and its
 * progress comes from the rounded score.
 */
package com.nortaro.module_sports.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import com.nortaro.module_sports.R
import com.nortaro.module_sports.bean.DetailsInfoDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.math.roundToInt

class TargetInfoJinengAdapter(layoutId: Int, data: MutableList<DetailsInfoDataBean>) :
    BaseQuickAdapter<DetailsInfoDataBean, BaseViewHolder>(layoutId, data) {

    /**
     * Adapter position modulo 4 picks the arrow, so the fifth row (position 4) reuses the red
     * arrow.
     */
    private val iconArray = arrayListOf(
        R.mipmap.jiantou_red,
        R.mipmap.jiantou_yellow,
        R.mipmap.jiantou_green,
        R.mipmap.jiantou_purple
    )

    private val progressArray = arrayListOf(
        R.drawable.progress_sport_1,
        R.drawable.progress_sport_2
    )

    override fun convert(helper: BaseViewHolder?, item: DetailsInfoDataBean?) {
        helper?.setText(R.id.tvJinengDuihaoTitle, item?.name)
        val progressBar = helper?.getView<ProgressBar>(R.id.progressBarJineng)
        val ivJinengDuihao = helper?.getView<ImageView>(R.id.ivJinengDuihao)
        ivJinengDuihao?.setImageResource(iconArray[helper!!.adapterPosition.rem(iconArray.size)])

        // For example, a scoreFull of 87.6 rounds to a maximum of 88, and a zero score on a
        // maximum of 100 shows progress 5.
        progressBar?.max = item?.scoreFull?.toDouble()?.roundToInt() ?: 100
        // A missing or non-positive score still shows a 5% sliver of progress
        progressBar?.progress = if ((item?.score?.toDouble()?.roundToInt() ?: 0) <= 0)
            (progressBar?.max?.times(0.05))?.toInt()!!
        else
            item?.score?.toDouble()?.roundToInt() ?: 0

        // Even positions get the first progress style and odd positions get the second, so
        // neighbouring bars alternate.
        progressBar?.progressDrawable = (mContext.getDrawable(progressArray[helper?.adapterPosition!!.rem(progressArray.size)]))
    }
}
