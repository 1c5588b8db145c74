/*
 * Lists a lesson's columns, each with a file-type icon and a name, plus an optional drag handle
 * and selection mark. Selection lives on each bean's `isSelect` flag. A tap in select mode flips
 * that flag and refreshes the row with payload 1. Outside select mode, the tap opens an editor
 * activity chosen by `columnType`. `setSelect` clears all flags and fully rebinds, and
 * `getAllSelect` and `getAllSelectBean` collect the selected items.
 */
package com.nortaro.module_create_lesson.adapter

import android.view.View
import android.widget.ImageView
import com.nortaro.module_create_lesson.ConsCreate
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.bean.CreateColumnItemBean
import com.nortaro.module_create_lesson.ui.CreateAudioEditActivity
import com.nortaro.module_create_lesson.ui.CreateColumnEditActivity
import com.nortaro.module_create_lesson.ui.CreateColumnImageEditActivity
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CreateColumnAdapter(dataBeans: MutableList<CreateColumnItemBean>, private var showDrag: Boolean, private var showSelect: Boolean) :
    BaseItemDraggableAdapter<CreateColumnItemBean, BaseViewHolder>(R.layout.adapter_create_create_column, dataBeans) {

    /**
     * The icons are ordered image, video, audio, ppt, word, and the type mapping in convert
     * indexes into this order.
     */
    private val fileTypes = arrayListOf(R.mipmap.file_image, R.mipmap.file_video,
        R.mipmap.file_audio, R.mipmap.file_ppt, R.mipmap.file_word)

    override fun convert(helper: BaseViewHolder?, item: CreateColumnItemBean?) {
        val ivColumn: ImageView? = helper?.getView(R.id.ivColumnItem)
        val ivDrag: ImageView? = helper?.getView(R.id.ivDrag)
        val ivSelect: ImageView? = helper?.getView(R.id.ivSelect)
        ivDrag?.visibility = View.GONE
        ivSelect?.visibility = View.GONE
        if (showDrag) ivDrag?.visibility = View.VISIBLE
        if (showSelect) {
            ivSelect?.visibility = View.VISIBLE
            // In select mode `isSelect` must be non-null, because `!!` throws on null.
            ivSelect?.isSelected = item?.isSelect!!
        }

        // 此处栏目名称是对应 每一个栏目内容的名称
        helper?.setText(R.id.tvColumnNameItem, item?.columnName)
        // column type -> file icon
        val resId = when (item?.columnType) {
            // Each index is taken modulo the list size; with 5 icons, TYPE_WORD gives 4 % 5 = 4,
            // which is `file_word`. Unknown or null types fall to index 0, the image icon.
            ConsCreate.TYPE_VIDEO -> fileTypes[1 % fileTypes.size]
            ConsCreate.TYPE_AUDIO -> fileTypes[2 % fileTypes.size]
            ConsCreate.TYPE_IMAGE -> fileTypes[0 % fileTypes.size]
            ConsCreate.TYPE_WORD -> fileTypes[4 % fileTypes.size]
            ConsCreate.TYPE_PPT -> fileTypes[3 % fileTypes.size]
            else -> fileTypes[0 % fileTypes.size]
        }
        ivColumn?.setImageResource(resId)

        ivSelect?.rootView?.setOnClickListener {
            if (showSelect) {
                item?.run { isSelect = !isSelect!! }
                notifyItemChanged(helper!!.adapterPosition, 1)
            }
            else {
                // Audio and image columns open their own editors and return early. Every other
                // type, including null, falls through to the generic editor.
                when (item?.columnType) {
                    ConsCreate.TYPE_AUDIO -> {
                        CreateAudioEditActivity.action(mContext, item!!.userTopicId, item.userColumnId)
                        return@setOnClickListener
                    }
                    ConsCreate.TYPE_IMAGE -> {
                        CreateColumnImageEditActivity.action(mContext, item!!.userTopicId, item.userColumnId)
                        return@setOnClickListener
                    }
                }

                // A missing type is sent as TYPE_VIDEO, and missing ids are sent as empty strings.
                CreateColumnEditActivity.action(mContext, item?.columnType?: ConsCreate.TYPE_VIDEO, item?.userTopicId?: "", item?.userColumnId?: "")
            }
        }
    }

    /**
     * With no payload a full bind runs. A payload refresh touches only the selection mark, and
     * only while select mode is on.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else {
            val ivSelect: ImageView? = holder.getView(R.id.ivSelect)
            val item: CreateColumnItemBean? = getData()[position]
            if (showSelect) {
                ivSelect?.visibility = View.VISIBLE
                ivSelect?.isSelected = item?.isSelect!!
            }
        }
    }

    fun setDrag(changeDrag: Boolean) {
        showDrag = changeDrag
        notifyDataSetChanged()
    }

    fun setSelect(changeSelect: Boolean) {
        showSelect = changeSelect
        getData().forEachIndexed { _, columnItemBean -> run { columnItemBean.isSelect = false } }
        // A full rebind is used so that convert re-applies the mark's visibility, hiding it on
        // rows when select mode turns off.
        notifyDataSetChanged()
    }

    /**
     * Joins the selected `userColumnId` values with commas in list order, dropping the last comma.
     * For example, ids x and y give "x,y", and no selection gives an empty string.
     */
    fun getAllSelect(): String {
        val builder = StringBuilder()
        getData().forEachIndexed { _, createColumnItemBean ->
            run {
                if (createColumnItemBean.isSelect!!) builder.append("${createColumnItemBean.userColumnId},")
            }
        }
        return if (builder.isNotEmpty()) builder.deleteCharAt(builder.length - 1).toString()
        else ""
    }

    /**
     * Collects the selected beans in list order; a null `isSelect` throws.
     */
    fun getAllSelectBean(): List<CreateColumnItemBean> {
        val list = mutableListOf<CreateColumnItemBean>()
        getData().forEachIndexed { _, createColumnItemBean ->
            run {
                if (createColumnItemBean.isSelect!!) list.add(createColumnItemBean)
            }
        }
        return list
    }
}
