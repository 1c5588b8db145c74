/*
 * Binds each student row from the list bean into a quick-adapter item. Name and phone are filled
 * in through formatted string resources, three child views are registered with the adapter's
 * child-click mechanism, and the state code picks both a label and a text colour.
 */
package com.telratia.module_zhengshi_student.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratia.module_zhengshi_student.R
import com.telratia.module_zhengshi_student.bean.ZhengshiStudentListBean

class ZhengshiAdapter(layoutResId: Int, data: List<ZhengshiStudentListBean.RowsBean>?) : BaseQuickAdapter<ZhengshiStudentListBean.RowsBean, BaseViewHolder>(layoutResId, data) {
    private val states: ArrayList<String> = arrayListOf("正常", "休学", "停课", "请假")
    override fun convert(helper: BaseViewHolder, item: ZhengshiStudentListBean.RowsBean) {
        val textView = helper.setText(R.id.tvSudentName, mContext.resources.getString(R.string.name, item.studentName)).setText(R.id.tvSudentPhone, mContext.resources.getString(R.string.telephone, item.phone)).addOnClickListener(R.id.flCaozuo).addOnClickListener(R.id.flSudentFenBan).addOnClickListener(R.id.llCallPhone).getView<TextView>(R.id.tvStudentState)
        val frameLayout = helper.getView<FrameLayout>(R.id.flSudentFenBan)
        if (!(TextUtils.isEmpty(item.state))) {
            // The numeric state indexes states modulo its size, so "5" wraps to index 1.
            textView.text = states[item.state.toInt() % states.size]
            //0正常 1休学2停课3请假
            textView.setTextColor(if (item.state == "0") mContext.resources.getColor(R.color.color_266efe) else Color.RED)
        }
        // Hidden for every row, even though its click was registered above.
        frameLayout.visibility=View.GONE;
    }
}
