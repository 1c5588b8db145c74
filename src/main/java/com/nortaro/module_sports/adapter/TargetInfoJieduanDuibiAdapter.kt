/*
 * Fills one stage-comparison row per DetailsInfoDataBean with its name and an arrow icon whose
 * color cycles by row position. It also sets two progress bars, one for the current score and one
 * for the last score, both scaled to scoreFull.
 */
package com.nortaro.module_sports.adapter

import android.widget.ImageView
import android.widget.ProgressBar

import com.nortaro.module_sports.R
import com.nortaro.module_sports.bean.DetailsInfoDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import kotlin.math.roundToInt

class TargetInfoJieduanDuibiAdapter(layoutId: Int, data: MutableList<DetailsInfoDataBean>):
    BaseQuickAdapter<DetailsInfoDataBean, BaseViewHolder>(layoutId,data) {

    /**
     * Four arrow colors, reused in this order for every four rows.
     */
    private val iconArray = arrayListOf(R.mipmap.jiantou_red,R.mipmap.jiantou_yellow,R.mipmap.jiantou_green,R.mipmap.jiantou_purple)

    override fun convert(helper: BaseViewHolder?, item: DetailsInfoDataBean?) {
        helper?.setText(R.id.tvJinengDuihaoTitle,item?.name) //name
        val imageView = helper?.getView<ImageView>(R.id.ivJieduanDuibi)
        if (imageView != null) {
            // Position 5 gives 5 % 4 = 1, the yellow arrow.
            val resId = iconArray[helper!!.adapterPosition % iconArray.size]    //四种颜色按位置循环显示
            imageView.setImageResource(resId)
        }
        val selfProgress = helper?.getView<ProgressBar>(R.id.progressBarJieduanDuibi1)  //本次测试成绩的进度条
        val lastProgress = helper?.getView<ProgressBar>(R.id.progressBarJieduanDuibi2)  //上次测试成绩的进度条

        // scoreFull is parsed as a double and rounded, so "59.5" becomes 60; a missing value gives
        // 100.
        selfProgress?.max = item?.scoreFull?.toDouble()?.roundToInt() ?: 100   //满分值
        // A missing, zero or negative score draws 5% of max, truncated, so max 60 shows 3;
        // otherwise the rounded score is drawn.
        selfProgress?.progress = if ((item?.score?.toDouble()?.roundToInt() ?: 0) <= 0) (selfProgress.max * 0.05).toInt() else item?.score?.toDouble()?.roundToInt() ?: 0   //用户的成绩
        lastProgress?.max = item?.scoreFull?.toDouble()?.roundToInt() ?: 100
        // The last score follows the same rule, so an absent previous result still draws a short
        // bar.
        lastProgress?.progress = if ((item?.lastSscore?.toDouble()?.roundToInt() ?: 0) <= 0) (lastProgress.max * 0.05).toInt()  else item?.lastSscore?.toDouble()?.roundToInt() ?: 0
    }
}
