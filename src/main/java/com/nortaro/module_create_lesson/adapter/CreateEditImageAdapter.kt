/*
 * Shows a column's image thumbnails in a draggable list. An item flagged `isEmpty` shows a gray
 * plus tile. Any other item loads its `fileUrl`, or its `coverPictureUrl` when `fileUrl` is empty.
 * Long-press dragging is switched off while the empty tile is bound and back on for real images.
 */
package com.nortaro.module_create_lesson.adapter

import android.widget.ImageView
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.bean.CreateColumnFileItemBean
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil

class CreateEditImageAdapter(dataBeans: MutableList<CreateColumnFileItemBean>) : BaseItemDraggableAdapter<CreateColumnFileItemBean, BaseViewHolder>(
    R.layout.adapter_create_edit_image,
    dataBeans) {
    override fun convert(helper: BaseViewHolder?, item: CreateColumnFileItemBean?) {
        val ivThumb: ImageView? = helper?.getView(R.id.ivThumb)
        // `isEmpty` must be non-null, because `!!` throws on null.
        if (item?.isEmpty!!) {
            GlideUtil.loadImage(mContext, R.mipmap.jiahao_big_gray_image, ivThumb)
            setToggleDragOnLongPress(false)
        } else {
            // `fileUrl` must be non-null; an empty string falls back to the cover picture.
            val url = if (item?.fileUrl!!.isEmpty()) {
                item?.coverPictureUrl
            } else {
                item?.fileUrl
            }
            GlideUtil.loadImage(mContext, OSSUtil.getUrl(url), ivThumb, R.mipmap.image_holder)
            setToggleDragOnLongPress(true)
        }
    }
}
