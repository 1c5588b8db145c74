/*
 * Shows a two-level catalog in which each album row lists its name over a nested vertical list of
 * its topics. When a topic row is tapped, its userTopicId is passed to onSecondClickListener.
 */
package com.nortaro.module_create_lesson.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.bean.CreateAlbumItemBean
import com.nortaro.module_create_lesson.bean.CreateLessonItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CatalogFirstAdapter(
    dataBeans: List<CreateAlbumItemBean>,
    var onSecondClickListener: (clickId: String) -> Unit
) : BaseQuickAdapter<CreateAlbumItemBean, BaseViewHolder>(R.layout.adapter_create_catalog_first, dataBeans) {
    override fun convert(helper: BaseViewHolder?, item: CreateAlbumItemBean?) {
        helper?.setText(R.id.tvCatalogTitleFirst, item?.albumName)

        val recyclerViewCatalogSecond = helper?.getView<RecyclerView>(R.id.recyclerViewCatalogSecond)
        // A new layout manager and nested adapter are made on every bind, so a recycled row never
        // keeps the previous album's topic list.
        recyclerViewCatalogSecond?.layoutManager = LinearLayoutManager(mContext)
        // The !! throws if the item or its topicList is null.
        val catalogSecondAdapter = CatalogSecondAdapter(item?.topicList!!)
        recyclerViewCatalogSecond?.adapter = catalogSecondAdapter
        // The tapped id is read from the nested adapter's own data, so the position indexes that
        // album's topics and not the album list.
        catalogSecondAdapter.setOnItemClickListener { adapter, view, position ->
            onSecondClickListener(catalogSecondAdapter.data[position].userTopicId)
        }
    }
}
