/*
 * A bottom sheet that lets the user pick one cover image from the given templates in a two-column
 * grid, or switch to picking from the phone. onCreate marks the first item selected. Tapping a
 * cell moves the selection flag and refreshes only the check marks through a payload bind. The
 * confirm button reads the selected item's cover url from the adapter and passes it to
 * onSureListener.
 */
package com.nortaro.module_create_lesson.weight

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.bean.CreateColumnThumbItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lxj.xpopup.core.BottomPopupView
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil

class CreateThumbTemplatePopup(
    context: Context, val dataBeans: List<CreateColumnThumbItemBean>,
    private val onSureListener: (url: String) -> Unit,
    private val onSelectPhoneListener: () -> Unit
) : BottomPopupView(context) {
    /**
     * Stays null when dataBeans is empty, and then confirm closes the sheet without calling
     * onSureListener.
     */
    private var thumbSelectAdapter: ThumbSelectAdapter? = null
    override fun onCreate() {
        super.onCreate()

        val ivFinish = findViewById<ImageView>(R.id.ivFinish)
        val tvSure = findViewById<TextView>(R.id.tvSure)
        val flSelectPhone = findViewById<FrameLayout>(R.id.flSelectPhone)

        val recyclerViewNet = findViewById<RecyclerView>(R.id.recyclerViewNet)

        ivFinish.setOnClickListener {
            dismiss()
        }

        // Dismisses before calling back, so the callback runs with the sheet already closing.
        flSelectPhone.setOnClickListener {
            dismiss()
            onSelectPhoneListener()
        }
        tvSure.setOnClickListener {
            dismiss()
            thumbSelectAdapter?.let { onSureListener(it.getSelectUrl()) }
        }
        if (dataBeans.isNotEmpty()) {
            val arrayList = ArrayList<CreateColumnThumbItemBean>()

            // Forces exactly one selection, index 0, and overwrites any isSelect the caller set.
            // The beans are the caller's objects, so their flags change for the caller too.
            dataBeans.forEachIndexed { index, createColumnThumbItemBean ->
                createColumnThumbItemBean.isSelect = index == 0
                arrayList.add(createColumnThumbItemBean)
            }

            recyclerViewNet.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            thumbSelectAdapter = ThumbSelectAdapter(arrayList)

            recyclerViewNet.adapter = thumbSelectAdapter
            thumbSelectAdapter!!.setOnItemClickListener { adapter, view, position ->
                thumbSelectAdapter!!.data.forEachIndexed { index, createColumnThumbItemBean ->
                    createColumnThumbItemBean.isSelect = index == position
                }
                // The non-null payload routes to the payload overload of onBindViewHolder, which
                // only toggles the check marks instead of reloading every thumbnail.
                thumbSelectAdapter!!.notifyItemRangeChanged(0, thumbSelectAdapter!!.itemCount, 1)

            }

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_create_thumb_template
    }

    class ThumbSelectAdapter(dataBeans: List<CreateColumnThumbItemBean>) : BaseQuickAdapter<CreateColumnThumbItemBean,
            BaseViewHolder>(
        R.layout.adapter_thumb_template_item, dataBeans
    ) {

        override fun convert(helper: BaseViewHolder?, item: CreateColumnThumbItemBean?) {
            val ivThumb = helper?.getView<SimpleDraweeView>(R.id.ivThumb)
            val ivType = helper?.getView<ImageView>(R.id.ivType)
            val ivIsSelect = helper?.getView<ImageView>(R.id.ivIsSelect)
            if (item?.isSelect == true) {
                ivIsSelect?.visibility = View.VISIBLE
            } else {
                ivIsSelect?.visibility = View.GONE
            }
            ivType?.visibility = View.GONE
            // Each full bind reloads the cover through OSSUtil's url mapping with corner value 20,
            // and ivType is always hidden here.
            GlideUtil.loadImageCorner(mContext, OSSUtil.getUrl(item?.coverUrl), ivThumb, 20)
        }

        /**
         * An empty payload list means a full bind through convert. Any payload, such as the 1 sent
         * on a tap, only sets ivIsSelect from the item's flag.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any?>) {
            if (payloads.isEmpty()) onBindViewHolder(holder, position)
            else {
                val ivIsSelect = holder.getView<ImageView>(R.id.ivIsSelect)
                if (data[position].isSelect == true) {
                    ivIsSelect?.visibility = View.VISIBLE
                } else {
                    ivIsSelect?.visibility = View.GONE
                }
            }
        }

        /**
         * Returns the coverUrl of the first item flagged selected, or an empty string when none
         * is.
         */
        fun getSelectUrl(): String {
            data.forEachIndexed { index, createColumnThumbItemBean ->
                if (createColumnThumbItemBean.isSelect == true) {
                    return createColumnThumbItemBean.coverUrl
                }
            }
            return ""
        }
    }
}
