/*
 * Binds one lesson row of the catalog, showing the lesson's name with a lesson number taken from
 * the row's place in the list.
 */
package com.nortaro.module_create_lesson.adapter

import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.bean.CreateLessonItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CatalogSecondAdapter(dataBeans: List<CreateLessonItemBean>) : BaseQuickAdapter<CreateLessonItemBean, BaseViewHolder>(
    R.layout.adapter_create_catalog_second, dataBeans) {
    override fun convert(helper: BaseViewHolder?, item: CreateLessonItemBean?) {
        // adapterPosition is 0-based, so the third row reads "第3节". The number follows list order,
        // not any field of the bean.
        helper?.setText(R.id.tvCatalogLessonNum, "第${helper.adapterPosition+1}节")
            ?.setText(R.id.tvCatalogTitleSecond, item?.userTopicName)
    }
}
