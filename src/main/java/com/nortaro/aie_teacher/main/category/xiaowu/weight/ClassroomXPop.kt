/*
 * Shows classroom rows in a bottom sheet and reports the position of the tapped row. onCreate
 * binds mListBean to a vertical list through ClassroomAdapter. A tap hands the position to
 * onClassroomItemClickListener and then dismisses the sheet, so the caller looks the row up in its
 * own list.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.weight

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.main.category.xiaowu.adapter.ClassroomAdapter
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiClassroomList
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView

class ClassroomXPop(
    context: Context,
    private val mListBean: List<BanjiClassroomList.DataBean>,
    val onClassroomItemClickListener: ((Int) -> Unit)
) : BottomPopupView(context) {

    override fun onCreate() {
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = ClassroomAdapter(R.layout.adapter_banji_shaixuan, mListBean)
        recyclerView.adapter = adapter
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                // i is the index into mListBean, since the adapter is never given other data here.
                onClassroomItemClickListener.invoke(i)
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
        // Multiplying before dividing keeps integer precision. A 1920-pixel screen gives 1920 * 8
        // / 10 = 1536 pixels, used both as the fixed height and as the cap.
        return ScreenUtils.getScreenHeight() * 8 / 10
    }
}
