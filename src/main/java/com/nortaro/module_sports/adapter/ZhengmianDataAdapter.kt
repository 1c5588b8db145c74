/*
 * Binds DetailsInfoDataBean items into rows showing the name, a trimmed value, two icons and a
 * background. The arrow, the check icon and the background are each picked by adapter position
 * modulo the size of a four-entry resource list. Every entry in each list is the same, so all rows
 * look alike, but editing the lists gives per-position styles without touching convert.
 */
package com.nortaro.module_sports.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.nortaro.module_sports.R
import com.nortaro.module_sports.bean.DetailsInfoDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ZhengmianDataAdapter(layoutId: Int, data: MutableList<DetailsInfoDataBean>) :
    BaseQuickAdapter<DetailsInfoDataBean, BaseViewHolder>(layoutId, data) {
    private val iconArray = arrayListOf(
        R.mipmap.jiantou_green,
        R.mipmap.jiantou_green,
        R.mipmap.jiantou_green,
        R.mipmap.jiantou_green
    )
    private val iconDuihaoArray = arrayListOf(
        R.mipmap.duihao_selected_green_square,
        R.mipmap.duihao_selected_green_square,
        R.mipmap.duihao_selected_green_square,
        R.mipmap.duihao_selected_green_square
    )
    private val iconBackgroundArray = arrayListOf(
        R.drawable.r_5_2bce96,
        R.drawable.r_5_2bce96,
        R.drawable.r_5_2bce96,
        R.drawable.r_5_2bce96
    )


    override fun convert(helper: BaseViewHolder?, item: DetailsInfoDataBean?) {
        // For values like "a-b" only the part after the first dash is shown
        val showValue =
            if (item?.inputValue?.contains("-") == true) {
                // Only split index 1 is shown, so "3-5" shows "5", "a-b-c" shows "b", and a lone
                // "-" splits into two empty parts and shows an empty string.
                val split = item?.inputValue.toString().split("-")
                split[1]
            } else item?.inputValue ?: ""
        helper?.setText(R.id.tvZhengmianZhaoItemTitle, item?.name)
            ?.setText(R.id.tvZhengmianZhaoItemDes, showValue)

        val ivZhengmianZhaoChild = helper?.getView<ImageView>(R.id.ivZhengmianZhaoChild)
        val ivZhengmianZhaoChild2 = helper?.getView<ImageView>(R.id.ivZhengmianZhaoChild2)
        val llZhengmianzhaoBackground = helper?.getView<LinearLayout>(R.id.llZhengmianzhaoBackground)
        // Position 5 maps to index 1 (5 rem 4) in each of the three lists.
        ivZhengmianZhaoChild?.setImageResource(iconArray[helper!!.adapterPosition.rem(iconArray.size)])
        ivZhengmianZhaoChild2?.setImageResource(iconDuihaoArray[helper!!.adapterPosition.rem(iconDuihaoArray.size)])
        llZhengmianzhaoBackground?.setBackgroundResource(iconBackgroundArray[helper!!.adapterPosition.rem(iconBackgroundArray.size)])
    }
}
