/*
 * Shows a draggable list of albums. Each row has the album name, a lesson count and a nested
 * horizontal list of its topics that ends with an add placeholder. Taps on the row or on a nested
 * item report positions as strings through the two callbacks. showDrag and showSelect decide
 * whether the drag handle and the select box appear. setDrag rebinds every row, while setSelect
 * clears all selections and sends payload 1, so onBindViewHolder refreshes only that function
 * area. The isSelect flag on each bean holds the selection that getAllSelect and getAllSelectBean
 * read.
 */
package com.nortaro.module_create_lesson.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.bean.CreateAlbumItemBean
import com.nortaro.module_create_lesson.bean.CreateLessonItemBean
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CreateAlbumAdapter(
    dataBeans: List<CreateAlbumItemBean>,
    val onAlbumItemListener: (albumPosition: String) -> Unit,
    val onAlbumChildClickListener: (albumPosition: String, lessonPosition: String, isAdd: Boolean) -> Unit,
    var showDrag: Boolean,
    var showSelect: Boolean
) : BaseItemDraggableAdapter<CreateAlbumItemBean, BaseViewHolder>(R.layout.adapter_create_album, dataBeans) {
    override fun convert(helper: BaseViewHolder?, item: CreateAlbumItemBean?) {
        helper?.setText(R.id.tvAlbumTitle, item?.albumName)
        helper?.getView<ConstraintLayout>(R.id.clAlbumItem)?.let {
            it.setOnClickListener {
                // The position is read when the click happens, so it matches the row's current
                // place after drags.
                onAlbumItemListener(helper.adapterPosition.toString())
            }
        }
        val data = item!!.topicList
        // The placeholder is appended to the bean's own topicList. The contains check depends on
        // CreateLessonItemBean equality matching a fresh instance, and it stops rebinds from
        // adding a second placeholder.
        val addItem = CreateLessonItemBean(true)
        if (!data.contains(addItem)) {
            data.add(addItem)
        }

        val recyclerViewAlbumChild = helper?.getView<RecyclerView>(R.id.recyclerViewAlbumChild)
        recyclerViewAlbumChild?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        val createAlbumSecondAdapter = CreateAlbumSecondAdapter(data)
        recyclerViewAlbumChild?.adapter = createAlbumSecondAdapter
        // The isAdd argument is the tapped nested item's showEmpty flag, and both positions are
        // sent as strings.
        createAlbumSecondAdapter.setOnItemClickListener { adapter, view, position ->
            onAlbumChildClickListener(
                helper?.adapterPosition.toString(),
                position.toString(),
                createAlbumSecondAdapter.data[position].showEmpty
            )
        }

        // The count leaves out the trailing placeholder. Four nested items give "3节", and a list
        // holding only the placeholder gives "0节".
        helper?.setText(R.id.tvAlbumNum, "${if (createAlbumSecondAdapter.data.size > 1) createAlbumSecondAdapter.data.size - 1 else 0}节")

        val flFunction = helper?.getView<FrameLayout>(R.id.flFunction)
        val ivDrag = helper?.getView<ImageView>(R.id.ivDrag)
        val ivSelect = helper?.getView<ImageView>(R.id.ivSelect)
        // Everything is hidden first and then shown for each flag. flFunction is visible when
        // either flag is on.
        flFunction?.visibility = View.GONE
        ivDrag?.visibility = View.GONE
        ivSelect?.visibility = View.GONE

        if (showDrag) {
            flFunction?.visibility = View.VISIBLE
            ivDrag?.visibility = View.VISIBLE
        }

        if (showSelect) {
            flFunction?.visibility = View.VISIBLE
            ivSelect?.visibility = View.VISIBLE
            ivSelect?.isSelected = item.isSelect
        }

        // The listener is set on every bind but only toggles in select mode. It sends payload 1 so
        // that only the function area of this row rebinds.
        ivSelect?.setOnClickListener {
            if (showSelect) {
                item?.isSelect = !item.isSelect
                notifyItemChanged(helper!!.adapterPosition, 1)
            }
        }
    }

    /**
     * With no payload the full bind runs, which rebuilds the nested list. Payload 1 updates only
     * the drag and select views from data[position] and leaves the nested list untouched.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val flFunction = holder.getView<FrameLayout>(R.id.flFunction)
            val ivDrag = holder.getView<ImageView>(R.id.ivDrag)
            val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
            flFunction?.visibility = View.GONE
            ivDrag?.visibility = View.GONE
            ivSelect?.visibility = View.GONE

            val allData = data[position]
            if (showSelect) {
                flFunction?.visibility = View.VISIBLE
                ivSelect?.visibility = View.VISIBLE
                ivSelect?.isSelected = allData.isSelect
            }
            if (showDrag) {
                flFunction?.visibility = View.VISIBLE
                ivDrag?.visibility = View.VISIBLE
            }
        }
    }

    fun setDrag(changeDrag: Boolean) {
        showDrag = changeDrag
        // The notify has no payload, so every row takes the full bind.
        notifyDataSetChanged()
    }

    fun setSelect(changeSelect: Boolean) {
        showSelect = changeSelect
        // Selections are cleared both when select mode starts and when it ends.
        data.forEachIndexed { _, value ->
            value.isSelect = false
        }

        notifyItemRangeChanged(0, data.size, 1)
    }

    /**
     * Joins the albumIds of selected rows in list order. With "a" and "b" selected it returns
     * "a,b", and with none it returns "".
     */
    fun getAllSelect(): String {
        val stringBuilder = StringBuilder()
        data.forEachIndexed { index, value ->
            if (value.isSelect) {
                stringBuilder.append(value.albumId + ",")
            }
        }

        return if (stringBuilder.isNotEmpty()) {
            // Removes the trailing comma added after the last id.
            stringBuilder.deleteCharAt(stringBuilder.length - 1).toString()
        } else {
            ""
        }
    }

    /**
     * Joins every albumId in the current order of data, whatever the selection state.
     */
    fun getAllIds(): String {
        val stringBuilder = StringBuilder()
        data.forEachIndexed { index, value ->
            stringBuilder.append(value.albumId + ",")
        }

        return if (stringBuilder.isNotEmpty()) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1).toString()
        } else {
            ""
        }
    }

    /**
     * Returns the selected beans themselves, so changes to them also change the adapter's data.
     */
    fun getAllSelectBean(): List<CreateAlbumItemBean> {
        val arrayListOf = arrayListOf<CreateAlbumItemBean>()
        data.forEachIndexed { index, value ->
            if (value.isSelect) {
                arrayListOf.add(value)
            }
        }
        return arrayListOf
    }
}
