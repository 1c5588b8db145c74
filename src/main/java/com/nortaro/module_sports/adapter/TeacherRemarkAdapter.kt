/*
 * Binds TeacherRemarkBean items into rows showing a title, a content text and an image.
 */
package com.nortaro.module_sports.adapter

import android.widget.ImageView
import com.nortaro.module_sports.R
import com.nortaro.module_sports.bean.TeacherRemarkBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TeacherRemarkAdapter(layoutId: Int, data: MutableList<TeacherRemarkBean>) :
    BaseQuickAdapter<TeacherRemarkBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, item: TeacherRemarkBean?) {
        helper?.setText(R.id.tvRemarkTitle, item?.title)
            ?.setText(R.id.tvRemarkDes, item?.content)
        val ivRemark = helper?.getView<ImageView>(R.id.ivRemark)
        // The image is set only for a non-null item, and its img value is passed straight to
        // setImageResource as a resource id.
        if (item != null) {
            ivRemark?.setImageResource(item.img)
        }

    }
}
