/*
 * Binds an item's image grid when the fragment requests it. It stores the item's position and id
 * as the current selection, then attaches that item's GridImageAdapter, loaded with the item's
 * image list, to the given RecyclerView in three columns. The add and delete callbacks are wired
 * on each call so they carry this item's position.
 */
package com.nortaro.module_sports.frag

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmelor.mybase.weight.imageselect.FullyGridLayoutManager
import com.selmelor.mybase.weight.imageselect.GridImageAdapter

class SelectImageClickListener(val fragment: SportTestTinengSecondFragment)
    : SportTestTinengSecondFragment.OnSelectImageClickListener {
    override fun onSelectImageClick(
        position: Int,
        id: String,
        recyclerView: RecyclerView
    ) {
        fragment.mSelectImagePosition = position
        fragment.mSelectId = id
        recyclerView.layoutManager = FullyGridLayoutManager(fragment.mContext, 3, GridLayoutManager.VERTICAL, false)
        // mAdapterList and mSelectList are indexed by item position, so both must already hold an
        // entry for it, as GetDataConsumer creates them for certain test types.
        val adapter = fragment.mAdapterList[fragment.mSelectImagePosition] as GridImageAdapter
        adapter.setList(fragment.mSelectList[position])
        adapter.setOnItemAddClickListener(
            OnSelectImageAddClickListener(
                this,
                position,
                id
            )
        )
        adapter.setOnItemDeleteClickListener(
            OnSelectImageDeleteClickListener(
                this,
                position
            )
        )
        recyclerView.adapter = fragment.mAdapterList[fragment.mSelectImagePosition] as RecyclerView.Adapter<*>?
    }
}
