/*
 * Shows a list of class teachers in a bottom sheet. It reports the tapped row's index to the
 * caller and then closes, leaving the caller to map that index back into its own list.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.weight

import android.annotation.SuppressLint
import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.main.category.xiaowu.adapter.TeacherAdapter
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiTeacherListBean
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class TeacherListXPop(context: Context, private val mListBean: List<BanjiTeacherListBean.DataBean>, val onTeacherItemClickListener: (selectPosition: Int) -> Unit) :
        BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.pop_recyclerview

    /**
     * Both the maximum and the actual height are 80% of the screen. For example, a 2000 px screen
     * gives 1600 px.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.8).toInt()
    override fun getPopupHeight(): Int = (ScreenUtils.getScreenHeight() * 0.8).toInt()

    //教师列表弹窗
    override fun onCreate() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(context)
        var adapter = TeacherAdapter(R.layout.adapter_banji_shaixuan, mListBean)
        recyclerView.adapter = adapter
        // position is the row's index in mListBean. The popup dismisses itself right after the
        // callback runs.
        adapter.setOnItemClickListener { adapter, view, position ->
            onTeacherItemClickListener(position)
            this.dismiss()
        }
    }
}
