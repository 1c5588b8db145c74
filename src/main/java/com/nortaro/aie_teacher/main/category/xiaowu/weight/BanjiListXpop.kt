/*
 * Shows a list of rows in a bottom sheet capped at 80% of the screen height and reports the
 * position of the tapped row. onCreate builds the adapter from the constructor list. A tap passes
 * the position to onBanJiClickListener and then dismisses the sheet. setData later swaps the rows.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.weight

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.main.category.xiaowu.adapter.ListAdapter
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiDetailsBean
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView

class BanjiListXpop(
    context: Context,
    private val mList: List<BanjiDetailsBean.RowsBean>,
    val onBanJiClickListener: ((Int) -> Unit)
) : BottomPopupView(context) {

    /**
     * Set only in onCreate, so setData must not be called before the sheet has been created.
     */
    private lateinit var listAadpter: ListAdapter

    override fun onCreate() {
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        listAadpter = ListAdapter(R.layout.adapter_banji_shaixuan, mList)
        // Every load-more request is ended at once with loadMoreEnd(true), so the list shows only
        // the rows it was given and never pages.
        listAadpter.setOnLoadMoreListener({ listAadpter.loadMoreEnd(true) }, recyclerView)
        listAadpter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                // The position indexes the rows currently shown, which setData may have replaced
                // since the sheet opened.
                onBanJiClickListener.invoke(i)
                dismiss()
            }
        }
        recyclerView.adapter = listAadpter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_recyclerview
    }

    override fun getMaxHeight(): Int {
        // 设置为屏幕高度的80%
        return ScreenUtils.getScreenHeight() * 8 / 10
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight() * 8 / 10
    }

    fun setData(list: List<BanjiDetailsBean.RowsBean>) {
        listAadpter?.setNewData(list)
    }
}
