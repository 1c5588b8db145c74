/*
 * Binds an album's lessons to rows that can show a drag handle and a selection mark, controlled by
 * the `showDrag` and `showSelect` flags. Selection state is kept on each bean's `isSelect` field,
 * not in the adapter. Tapping a row in select mode flips that field and triggers a payload rebind,
 * which refreshes only the icons. Outside select mode, the tap passes the row position to
 * `onRootViewClickListener`. `setSelect` clears every flag before switching mode, and
 * `getAllSelectIds` and `getAllSelectData` read the flags back.
 */
package com.nortaro.module_create_lesson.adapter

import android.view.View
import android.widget.ImageView
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.bean.CreateLessonItemBean
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil

class CreateAlbumInfoAdapter(
    dataBeans: MutableList<CreateLessonItemBean>,
    private var showDrag: Boolean,
    private var showSelect: Boolean,
    val onRootViewClickListener: (Int) -> Unit
) : BaseItemDraggableAdapter<CreateLessonItemBean, BaseViewHolder>(
    R.layout.adapter_create_album_inner_list_item,
    dataBeans
) {
    /**
     * Both icons are first set to GONE because holders are recycled, so a row could otherwise keep
     * a previous row's visible handle or mark.
     */
    override fun convert(helper: BaseViewHolder?, item: CreateLessonItemBean?) {
        val ivDrag: ImageView? = helper?.getView(R.id.ivDrag)
        val ivSelect: ImageView? = helper?.getView(R.id.ivSelect)
        ivDrag?.visibility = View.GONE
        ivSelect?.visibility = View.GONE
        if (showDrag) ivDrag?.visibility = View.VISIBLE
        if (showSelect) {
            ivSelect?.visibility = View.VISIBLE
            // In select mode `isSelect` must be non-null, since `!!` throws on null.
            ivSelect?.isSelected = item?.isSelect!!
        }

        initView(helper, item)
        ivSelect?.rootView?.setOnClickListener {
            if (showSelect) {
                item?.run {
                    isSelect = !isSelect!!
                }
                // Passing payload 1 routes the refresh into the payload branch of
                // onBindViewHolder, so the title and thumbnail are not rebound or reloaded.
                notifyItemChanged(helper!!.adapterPosition, 1)
            } else onRootViewClickListener(helper!!.adapterPosition)

        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload the normal bind runs, which ends in convert; any payload only re-applies
        // the two icons from the current flags.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else {
            val ivDrag: ImageView? = holder.getView(R.id.ivDrag)
            val ivSelect: ImageView? = holder.getView(R.id.ivSelect)
            val item: CreateLessonItemBean? = getData()[position]
            if (showSelect) {
                ivSelect?.visibility = View.VISIBLE
                ivSelect?.isSelected = item?.isSelect!!
            } else ivSelect?.visibility = View.GONE
            if (showDrag) ivDrag?.visibility = View.VISIBLE
            else ivDrag?.visibility = View.GONE
        }
    }

    private fun initView(helper: BaseViewHolder?, item: CreateLessonItemBean?) {
        // The label uses a 1-based position, so adapterPosition 0 shows 1 and adapterPosition 4
        // shows 5.
        helper?.setText(R.id.tvLessonInnerNum, "第${helper.adapterPosition + 1}节")
            ?.setText(R.id.tvLessonInnerTitle, item?.userTopicName)

        val ivThumb: ImageView? = helper?.getView(R.id.ivLessonInnerThumb)
        // The thumbnail gets corner radius 5, and `image_holder` is shown while the OSS URL loads.
        GlideUtil.loadImageCorner(mContext, OSSUtil.getUrl(item?.topicCoverUrl), ivThumb, 5, R.mipmap.image_holder)
    }

    fun setDrag(changeDrag: Boolean) {
        showDrag = changeDrag
        // A full rebind is needed because every row's handle visibility changes.
        notifyDataSetChanged()
    }

    fun setSelect(changeSelect: Boolean) {
        showSelect = changeSelect
        // Every selection is cleared on each mode change, so select mode always starts with
        // nothing selected.
        getData().forEachIndexed { _, createLessonItemBean ->
            run {
                createLessonItemBean.isSelect = false
            }
        }
        // Payload 1 over the whole range updates only the icons of all rows.
        notifyItemRangeChanged(0, getData().size, 1)
    }

    /**
     * Returns the `userTopicId` of each selected item, comma-joined in list order, with the
     * trailing comma removed. For example, selected ids a and b give "a,b", and no selection gives
     * an empty string.
     */
    fun getAllSelectIds(): String {
        val builder = StringBuilder()
        getData().forEachIndexed { _, createLessonItemBean ->
            run {
                if (createLessonItemBean.isSelect!!) builder.append("${createLessonItemBean.userTopicId},")
            }
        }
        return if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.length - 1).toString()
        } else ""
    }

    /**
     * Returns the selected beans in their current list order; a null `isSelect` throws.
     */
    fun getAllSelectData(): ArrayList<CreateLessonItemBean> {
        val list = arrayListOf<CreateLessonItemBean>()
        getData().forEachIndexed { _, createLessonItemBean ->
            run {
                if (createLessonItemBean.isSelect!!) list.add(createLessonItemBean)
            }
        }
        return list
    }
}
