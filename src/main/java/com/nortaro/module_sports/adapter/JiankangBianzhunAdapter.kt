/*
 * Shows health standards as cards, each with its name, its remark, an age-and-sex caption and a
 * nested list of target lines. The outer adapter alternates two colour styles by row position. For
 * every bound row it builds a fresh inner adapter over that item's target strings.
 */
package com.nortaro.module_sports.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortaro.module_sports.R
import com.nortaro.module_sports.bean.HeathStandard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class JiankangBianzhunAdapter(
    layoutId: Int,
    val age: String,
    val sex: String = "0",
    data: List<HeathStandard>
) :
    BaseQuickAdapter<HeathStandard, BaseViewHolder>(layoutId, data) {
    /**
     * The icon, card background and bottom background arrays are indexed together by position % 2,
     * so even rows take the first style and odd rows the second; each array needs exactly two
     * entries.
     */
    private val iconArray = arrayListOf(
        R.mipmap.duihao_selected_green_square, R.mipmap.duihao_yellow
    )
    private val iconBackgroundArray = arrayListOf(
        R.mipmap.jiankang_biaozhun_1, R.mipmap.jiankang_biaozhun_2
    )
    private val iconBackgroundBottomArray = arrayListOf(
        R.drawable.r_15_f5f4ff, R.drawable.r_15_fffcf4
    )
    private val sexArray = arrayListOf(
        "男孩", "女孩"
    )

    override fun convert(helper: BaseViewHolder?, item: HeathStandard?) {
        helper?.setText(R.id.tvJiankangBiaozhunTitle, item?.qualityName)
            ?.setText(R.id.tvJiankangBiaozhunDes1, item?.qualityRemark)
        helper?.getView<ImageView>(R.id.ivJiankangBiaozhunSelect)
            ?.setImageResource(iconArray[helper.adapterPosition % 2])
        helper?.getView<LinearLayout>(R.id.llJiankangBiaozhunTop)
            ?.setBackgroundResource(iconBackgroundArray[helper.adapterPosition % 2])
        helper?.getView<LinearLayout>(R.id.llJiankangBiaozhunBottom)
            ?.setBackgroundResource(iconBackgroundBottomArray[helper.adapterPosition % 2])
        // sex is parsed into an index for sexArray: "0" gives 男孩 and "1" gives 女孩, while any other
        // value throws. With age "8" and sex "1" the caption reads 8岁女孩儿应达到的健康标准.
        helper?.getView<TextView>(R.id.tvJiankangBiaozhunDes2)
            ?.setText("${age}岁" + "${sexArray[sex.toInt()]}儿应达到的健康标准")
        val recyclerView = helper?.getView<RecyclerView>(R.id.recyclerViewJiankangBiaozhunChild)
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        // When targetInfoList is null the child adapter is null, and assigning it clears any
        // adapter left on a recycled row.
        val jiankangBiaozhunChildAdapter =
            item?.targetInfoList?.let {
                JiankangChildAdapter(
                    R.layout.adapter_jiankang_biaozhun_child,
                    it
                )
            }

        recyclerView?.adapter = jiankangBiaozhunChildAdapter
    }

    private class JiankangChildAdapter(
        layoutId: Int,
        data: List<String>
    ) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutId, data) {
        private val sequenceArray = arrayListOf(
            ">=", "<="
        )

        override fun convert(helper: BaseViewHolder?, item: String?) {
            helper?.setText(R.id.tvJiankangBiaozhunChildDes, item)
        }
    }
}
