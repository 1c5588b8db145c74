/*
 * A bottom-sheet picker over a list of SelectBean items that reports a chosen index and name to
 * the listener. The row at positionHadChoice is highlighted and preselected. Tapping a row reports
 * it and closes at once. The confirm button reports the stored position and value, which stay the
 * preselected ones unless a row was tapped.
 */
package com.nortaro.module_sports.weight

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.module_sports.R
import com.nortaro.module_sports.bean.SelectBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView

class SportMultipleChoicePop(context: Context,val positionHadChoice:Int = 0,val data: List<SelectBean>,val listener: OnMultipleChoiceListener) : BottomPopupView(context) {
    /**
     * position and choiceValue hold what tvSure reports, and they start from the preselected row.
     */
    private var position:Int = positionHadChoice
    private var choiceValue:String = ""
    override fun onCreate() {
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            listener.onMultipleChoice(position,choiceValue)
            dismiss()
        }
        val rcvMultiple = findViewById<RecyclerView>(R.id.recyclerViewPopAge)
        rcvMultiple.layoutManager = LinearLayoutManager(context)
        val ageAdapter = MultipleAdapter(R.layout.adapter_multiple_item,positionHadChoice,data)
        // data must hold an element at positionHadChoice, or this indexing throws. A null name
        // becomes the string "null".
        choiceValue = data[positionHadChoice].name.toString()
        rcvMultiple.adapter = ageAdapter
        // The lambda's position parameter shadows the field, which is why the field is written as
        // this.position.
        ageAdapter.setOnItemClickListener { adapter, view, position ->
            dismiss()
            this.position = position
            choiceValue = ageAdapter.data[position].name!!
            listener.onMultipleChoice(position,choiceValue)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_sport_multiple_choice
    }

    /**
     * selectPosition is fixed at construction, so the highlight never moves after a tap.
     */
    private class MultipleAdapter(layoutId: Int,val selectPosition:Int, data: List<SelectBean>) :
        BaseQuickAdapter<SelectBean, BaseViewHolder>(layoutId, data) {
        override fun convert(helper: BaseViewHolder?, item: SelectBean?) {
            val frameLayout = helper?.getView<FrameLayout>(R.id.flItem)
            // 解析数据
            val showValue = if(item?.name!!.contains("-")){
                val strings = item?.name!!.split("-")
                strings[1]
            }else{
                item?.name ?: ""
            }
            helper?.setText(R.id.tvAge, showValue)
            // Only the row whose adapter position equals selectPosition is marked selected.
            // Setting the flag on every bind also clears it on reused views.
            frameLayout?.isSelected =  selectPosition == helper?.adapterPosition
        }


    }

    interface OnMultipleChoiceListener{
        fun onMultipleChoice(position:Int,value:String)
    }
}
