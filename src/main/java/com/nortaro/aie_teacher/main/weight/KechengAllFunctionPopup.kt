/*
 * A centered popup with two lists: every group of tools, each shown in a four-column grid, and the
 * current favourites below them. mUsedList is a mutable copy of the favourites shared with
 * AllUsedFunAdapter. A tap on any tool toggles it in that list and refreshes the grid. On dismiss,
 * the final list goes to dismissListener as string ids in display order.
 */
package com.nortaro.aie_teacher.main.weight

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lxj.xpopup.core.CenterPopupView
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.AppTishengListBean
import com.selmelor.mybase.util.OSSUtil

/**
 * 所有工具：上面按分组列出全部工具，点一个工具加入或移出下面的常用工具；关闭时把常用工具的id交给listener保存。
 * usedList是常用工具弹窗的数据，最后一项"更多工具/添加工具"没有id，不算常用工具。
 */
class KechengAllFunctionPopup(context: Context,
                              private val allList: List<AppTishengListBean.DataBean>,
                              usedList: List<AppTishengListBean.DataBean>,
                              private val dismissListener: OnAllFunDismissListener) : CenterPopupView(context) {

    /**
     * Entries with a null id are dropped, so the add-more item never appears here or among the
     * saved ids.
     */
    private val mUsedList: MutableList<AppTishengListBean.DataBean> = usedList.filter { it.id != null }.toMutableList()
    private lateinit var usedAdapter: AllUsedFunAdapter

    override fun getImplLayoutId() = R.layout.popup_kecheng_all_function

    /**
     * Caps the popup at 80% of screen height: a 2000 px screen gives 1600.
     */
    override fun getMaxHeight() = (ScreenUtils.getScreenHeight() * 0.8).toInt()

    override fun onCreate() {
        super.onCreate()
        usedAdapter = AllUsedFunAdapter(mUsedList)
        findViewById<RecyclerView>(R.id.recyclerViewAllFunctionUsed).let {
            // Four columns, matching the group grids above.
            it.layoutManager = GridLayoutManager(context, 4)
            it.adapter = usedAdapter
        }
        findViewById<RecyclerView>(R.id.recyclerViewAllFunction).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = AllFunAdapter(allList, object : OnAllFunChildClickListener {
                override fun onAllFunChildClick(parentPosition: Int, childPosition: Int) {
                    // Positions are resolved against allList, the same list AllFunAdapter shows,
                    // so they name the tapped tool.
                    val child = allList[parentPosition].children[childPosition]
                    // Tools are matched by id, not by object: a tool that is already a favourite
                    // is removed, and any other tool is appended at the end.
                    val used = mUsedList.firstOrNull { bean -> bean.id == child.id }
                    if (used == null) mUsedList.add(child) else mUsedList.remove(used)
                    usedAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Called on every dismissal, whether or not anything changed; an untouched popup reports
        // the same ids in the same order.
        dismissListener.onAllFunDismiss(mUsedList.map { it.id.toString() }.toMutableList())
    }

    /**
     * 一组：组名和它的工具
     */
    class AllFunAdapter(data: List<AppTishengListBean.DataBean>, private val listener: OnAllFunChildClickListener) :
        BaseQuickAdapter<AppTishengListBean.DataBean, BaseViewHolder>(R.layout.adapter_lesson_all_fun, data) {
        override fun convert(helper: BaseViewHolder, item: AppTishengListBean.DataBean) {
            helper.setText(R.id.tvAllFunFirstLevel, item.name)
            // Captured at bind time and closed over by the child click listener below.
            val parentPosition = helper.adapterPosition
            // A group with null children shows an empty grid.
            val childAdapter = AllFunChildAdapter(item.children ?: emptyList())
            childAdapter.setOnItemClickListener { _, _, position -> listener.onAllFunChildClick(parentPosition, position) }
            helper.getView<RecyclerView>(R.id.recyclerViewAllFunFirstLevel).let {
                it.layoutManager = GridLayoutManager(mContext, 4)
                it.adapter = childAdapter
            }
        }
    }

    class AllFunChildAdapter(data: List<AppTishengListBean.DataBean>) :
        BaseQuickAdapter<AppTishengListBean.DataBean, BaseViewHolder>(R.layout.adapter_lesson_all_fun_child, data) {
        override fun convert(helper: BaseViewHolder, item: AppTishengListBean.DataBean) {
            helper.setText(R.id.tvAllFunSecondLevel, item.name)
        }
    }

    class AllUsedFunAdapter(data: List<AppTishengListBean.DataBean>) :
        BaseQuickAdapter<AppTishengListBean.DataBean, BaseViewHolder>(R.layout.adapter_lesson_all_used_fun, data) {
        override fun convert(helper: BaseViewHolder, item: AppTishengListBean.DataBean) {
            helper.setText(R.id.tvAllUsedFun, item.name)
            helper.getView<SimpleDraweeView>(R.id.ivAllUsedFun).setImageURI(OSSUtil.getUrl(item.funcIcon))
        }
    }
}
