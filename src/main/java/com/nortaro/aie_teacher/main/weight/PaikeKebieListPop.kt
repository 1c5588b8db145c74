/*
 * Bottom popup listing AllKebieBean entries by name in a vertical list. The entries are fixed at
 * construction. Tapping a row passes that entry's id and name to the listener and then closes the
 * popup.
 */
package com.nortaro.aie_teacher.main.weight

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortaro.aie_teacher.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.telratia.module_zhengshi_student.bean.AllKebieBean

class PaikeKebieListPop(context: Context,
                        val dataBeans: List<AllKebieBean.DataBean>,
                        val listener: OnKebieItemClickListener) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val adapter = KebieListAdapter(R.layout.adapter_banji_shaixuan, dataBeans)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setOnItemClickListener { _, view, position ->
            val bean = adapter.data[position]
            val id = bean.id
            val name = bean.name
            // The listener runs before dismiss, so the host receives the selection while the popup
            // is still attached.
            listener.kebieItemClick(id, name)
            dismiss()
        }

    }

    override fun getImplLayoutId() = R.layout.pop_recyclerview

    interface OnKebieItemClickListener {
        /**
         * categoryName receives the entry's name field.
         */
        fun kebieItemClick(id: String, categoryName: String)
    }

    class KebieListAdapter(layoutId: Int, dataBeans: List<AllKebieBean.DataBean>) :
            BaseQuickAdapter<AllKebieBean.DataBean, BaseViewHolder>(layoutId, dataBeans) {
        /**
         * Only the name is bound into tvDes. The safe calls skip binding when the holder is null.
         */
        override fun convert(helper: BaseViewHolder?, item: AllKebieBean.DataBean?) {
            helper?.setText(R.id.tvDes, item?.name)
        }
    }
}
