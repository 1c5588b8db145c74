/*
 * Shows duration rows in a bottom sheet and reports the position of the tapped row. onCreate binds
 * mPageList to a vertical list through DurationListAdapter. A tap calls onDurationItemClick with
 * that position and then dismisses the sheet.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.weight

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.main.category.xiaowu.adapter.DurationListAdapter
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeDurationBean
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView

class DurationListXPop(
    context: Context,
    private val mPageList: List<PaikeDurationBean.DataBean>,
    val onDurationItemClick: ((Int) -> Unit)
) : BottomPopupView(context) {

    override fun onCreate() {
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = DurationListAdapter(R.layout.adapter_banji_shaixuan, mPageList)
        recyclerView.adapter = adapter
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                // i indexes mPageList, the only data the adapter receives, so callers can use it
                // to look up the chosen row.
                onDurationItemClick.invoke(i)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_recyclerview
    }

    override fun getMaxHeight(): Int {
        // 设置为屏幕高度的80%
        return ScreenUtils.getScreenHeight() * 8 / 10
    }

    override fun getPopupHeight(): Int {
        // The height is set to the same 80% as the cap in getMaxHeight, so a short list still gets
        // a sheet of that full height.
        return ScreenUtils.getScreenHeight() * 8 / 10
    }
}
