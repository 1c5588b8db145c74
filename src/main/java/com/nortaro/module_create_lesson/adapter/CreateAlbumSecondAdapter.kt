/*
 * Renders an album's lesson cards. An item flagged `showEmpty` becomes an add-lesson tile with a
 * plus image; any other item shows its topic name and its OSS cover with rounded corners.
 */
package com.nortaro.module_create_lesson.adapter

import android.widget.ImageView
import android.widget.TextView
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.bean.CreateLessonItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil

class CreateAlbumSecondAdapter(dataBeans: MutableList<CreateLessonItemBean>) : BaseQuickAdapter<CreateLessonItemBean, BaseViewHolder>(
    R.layout.adapter_create_album_second,
    dataBeans
) {
    override fun convert(helper: BaseViewHolder?, item: CreateLessonItemBean?) {
        val ivThumb: ImageView? = helper?.getView(R.id.ivAlbumThumb)
        val tvTitle: TextView? = helper?.getView(R.id.tvAlbumSecondTitle)
        // `showEmpty` must be non-null, because `!!` throws on null.
        if (item?.showEmpty!!) {
            tvTitle?.text = "添加课程"
            GlideUtil.loadImageCorner(mContext, R.mipmap.jiahao_big, ivThumb, 5)
        } else {
            tvTitle?.text = item?.userTopicName
            // A corner radius of 5 matches the add tile, and `image_holder` fills in while the
            // cover loads.
            GlideUtil.loadImageCorner(mContext, OSSUtil.getUrl(item?.topicCoverUrl), ivThumb, 5, R.mipmap.image_holder)
        }
    }
}
