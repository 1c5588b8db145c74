/*
 * Shows a list of TreeEntity rows. A row whose children JSON parses to a non-empty list is a
 * branch; any other row is a leaf that can be checked. An expanded branch nests a RecyclerView
 * driven by another TreeAdapter over its parsed children, so the tree is built one level at a time
 * as rows bind. Parsed lists and child adapters are cached per entity, keeping the check and
 * expand flags across rebinds. The number of checked items is the static
 * ResponsiblePersonListActivity.selectItemSize, shared by every level.
 */
package com.selmelor.module_jiameng.weight.treeview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.selmelor.module_jiameng.bean.ResponsiblePersonItemBean
import com.selmelor.module_jiameng.databinding.TreeCommonItemBinding
import com.selmelor.module_jiameng.databinding.TreeCommonRecyclerviewBinding
import com.selmelor.module_jiameng.ui.ResponsiblePersonListActivity
import com.selmelor.module_jiameng.weight.treeview.entity.TreeEntity
import com.selmelor.module_jiameng.weight.treeview.event.SelectItemEvent
import org.greenrobot.eventbus.EventBus

/**
 * 树形列表：部门展开后显示下一级（children），点人员选中/取消，选中结果通过EventBus发出
 * 同时只能选中一项（ResponsiblePersonListActivity.selectItemSize）
 */
class TreeAdapter(private val dataList: List<TreeEntity>) : RecyclerView.Adapter<TreeAdapter.TreeHolder>() {

    /**
     * Tracks the nested list view this holder added to llContent, so the next bind can remove it
     * before the holder shows another row.
     */
    class TreeHolder(val binding: TreeCommonItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var childView: View? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreeHolder {
        return TreeHolder(TreeCommonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * 已展开过的下一级，重新绑定时保留选中状态
     */
    private val childrenMap = HashMap<TreeEntity, List<TreeEntity>>()

    /**
     * 已展开过的下一级列表的adapter，重新绑定时复用，保留其下各级的选中状态
     */
    private val childAdapterMap = java.util.IdentityHashMap<TreeEntity, TreeAdapter>()

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: TreeHolder, position: Int) {
        val item = dataList[position]
        // Parsed from item.children only on the first bind of this item; later binds reuse the
        // list cached in childrenMap.
        val children = children(item)
        val binding = holder.binding
        // 部门显示部门名，人员显示姓名
        binding.tvTitle.text = if (item.titleSecondLevel.isNotEmpty()) item.titleSecondLevel else item.title
        binding.ivRight.visibility = View.GONE
        // A branch shows the arrow and a leaf shows the checkbox, never both; the arrow's selected
        // state mirrors expand.
        binding.ivLeft.visibility = if (children.isEmpty()) View.GONE else View.VISIBLE
        binding.ivLeft.isSelected = item.expand
        binding.itemCheckBox.visibility = if (children.isEmpty()) View.VISIBLE else View.GONE
        binding.itemCheckBox.isSelected = item.check

        // A recycled holder may still carry the nested list of an earlier row, so that list is
        // removed before anything is added.
        holder.childView?.let { binding.llContent.removeView(it) }
        holder.childView = null
        // The nested list view is inflated again on every bind of an expanded branch; only its
        // adapter, and with it the state of deeper levels, is reused.
        if (children.isNotEmpty() && item.expand) {
            val childBinding = TreeCommonRecyclerviewBinding.inflate(LayoutInflater.from(binding.root.context), binding.llContent, false)
            childBinding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            childBinding.recyclerView.adapter = childAdapterMap.getOrPut(item) { TreeAdapter(children) }
            binding.llContent.addView(childBinding.root)
            holder.childView = childBinding.root
        }

        binding.tvTitle.setOnClickListener {
            if (children.isNotEmpty()) {
                item.expand = !item.expand
                // Rebinding the row is what adds or removes the nested list for the new expand
                // value.
                notifyItemChanged(holder.adapterPosition)
            } else if (item.check || ResponsiblePersonListActivity.selectItemSize == 0) {
                // A leaf can always be unchecked, but it can be checked only while the count is 0.
                // With one leaf checked (count 1), tapping another leaf does nothing; tapping the
                // checked leaf unchecks it and brings the count back to 0.
                item.check = !item.check
                ResponsiblePersonListActivity.selectItemSize += if (item.check) 1 else -1
                binding.itemCheckBox.isSelected = item.check
                // Posted on both check and uncheck; receivers tell them apart from
                // treeEntity.check.
                EventBus.getDefault().post(SelectItemEvent(item))
            }
        }
    }

    /**
     * children（人员列表json）转成下一级的项
     */
    private fun children(item: TreeEntity): List<TreeEntity> = childrenMap.getOrPut(item) {
        // An empty children string, or JSON that parses to null, makes the item a leaf.
        if (item.children.isEmpty()) return@getOrPut emptyList()
        val list = GsonUtils.fromJson<List<ResponsiblePersonItemBean>?>(
            item.children, object : TypeToken<List<ResponsiblePersonItemBean>>() {}.type
        ) ?: return@getOrPut emptyList()
        list.map { bean ->
            TreeEntity().also {
                it.id = bean.userId
                it.title = bean.deptName
                it.titleSecondLevel = bean.realName
                // userList is turned back into JSON so that the next level's children() call
                // parses it the same way as this level.
                it.children = if (bean.userList.isNullOrEmpty()) "" else GsonUtils.toJson(bean.userList)
                // An entry with users starts expanded, so its people appear without a tap. An
                // entry without users starts collapsed and, having no children, is shown as a
                // leaf.
                it.expand = it.children.isNotEmpty()
            }
        }
    }
}
