/*
 * Shows a centered popup listing TypeDataBean entries and reports the chosen entry through
 * OnSelectListener. In onCreate, each entry's isSelect flag is set by comparing its dictLabel with
 * selectPositionContent, and the list is bound to a RecyclerView. Tapping a row records its
 * position, reports that entry and dismisses the popup. onDismiss then reports the first entry
 * whenever selectPosition is still 0, so the listener also hears from a popup closed without a
 * tap.
 */
package com.nortaro.module_kaoji.weight

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.module_kaoji.R
import com.nortaro.module_kaoji.bean.TypeDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class TypePop(
    context: Context,
    private val typeData: MutableList<TypeDataBean>,
    val selectPositionContent: String? = "",
    private val listener: OnSelectListener
) : CenterPopupView(context) {

    /**
     * Starts at 0 and changes only in the row click handler, so onDismiss cannot tell an untouched
     * popup from a tap on row 0.
     */
    private var selectPosition = 0
    private lateinit var typeAdapter: TypeAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.pop_kaoji_type
    }

    override fun onCreate() {
        super.onCreate()
        val rvType = findViewById<RecyclerView>(R.id.recyclerViewType)
        rvType.layoutManager = LinearLayoutManager(context)
        // This is an exact label match, so every entry whose label equals selectPositionContent is
        // marked, and all the others are cleared.
        typeData.forEachIndexed { _, typeBean ->
            typeBean.isSelect = typeBean.dictLabel == selectPositionContent
        }
        typeAdapter = TypeAdapter(R.layout.adapter_kaoji_type, typeData)
        rvType.adapter = typeAdapter
        typeAdapter.setOnItemClickListener { _, _, position ->
            selectPosition = position
            listener.onSelect(typeAdapter.data[position])
            dismiss()
        }
    }

    /**
     * If row 0 was tapped, onSelect runs twice: once in the click handler and once here. For
     * example, tapping row 2 sets selectPosition to 2 and skips this call.
     */
    override fun onDismiss() {
        if (selectPosition == 0) {
            listener.onSelect(typeAdapter.data[selectPosition])
        }
        super.onDismiss()
    }

    private class TypeAdapter(layoutId: Int, data: MutableList<TypeDataBean>) :
        BaseQuickAdapter<TypeDataBean, BaseViewHolder>(layoutId, data) {
        override fun convert(helper: BaseViewHolder?, item: TypeDataBean?) {
            helper?.setText(R.id.tvType, item?.dictLabel)
            // The frame's selected state comes from the isSelect flag set in onCreate.
            helper?.getView<FrameLayout>(R.id.flType)?.isSelected = item?.isSelect!!
        }

    }

    interface OnSelectListener {
        fun onSelect(dataBean: TypeDataBean)
    }

}
