/*
 * Binds a strip of thumbnails for file items, each showing the item's file or cover image and a
 * border when the item is selected. A full bind loads the image and sets the border. A bind that
 * carries any payload only redraws the border, so changing selection does not reload the image.
 */
package com.nortaro.module_create_lesson.adapter

import android.widget.FrameLayout
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.bean.CreateColumnFileItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.selmelor.mybase.util.OSSUtil

class CreateImagePageBottomAdapter(dataBeans: List<CreateColumnFileItemBean>) :
    BaseQuickAdapter<CreateColumnFileItemBean, BaseViewHolder>(
        R.layout.adapter_create_image_page_bottom,
        dataBeans
    ) {
    override fun convert(helper: BaseViewHolder?, item: CreateColumnFileItemBean?) {
        val flParent = helper?.getView<FrameLayout>(R.id.flParent)
        val ivThumbSmall = helper?.getView<SimpleDraweeView>(R.id.ivThumbSmall)
        var resFileUrl = item?.fileUrl
        // An empty fileUrl falls back to coverPictureUrl, so items with no file still show a
        // thumbnail.
        if (resFileUrl!!.isEmpty()) {
            resFileUrl = item!!.coverPictureUrl
        }
        ivThumbSmall?.setImageURI(OSSUtil.getUrl(resFileUrl))

        // Background resource 0 clears the border drawable, so a deselected recycled row does not
        // keep the stroke.
        if (item?.isSelect!!) {
            flParent?.setBackgroundResource(R.drawable.r_0_266efe_stroke)
        } else {
            flParent?.setBackgroundResource(0)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the full bind runs through convert. With any payload, for example
        // notifyItemChanged(i, "select"), only the border is updated from isSelect.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val item = data[position]
            val flParent = holder.getView<FrameLayout>(R.id.flParent)
            if (item?.isSelect!!) {
                flParent?.setBackgroundResource(R.drawable.r_0_266efe_stroke)
            } else {
                flParent?.setBackgroundResource(0)
            }
        }
    }
}
