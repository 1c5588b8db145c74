/*
 * When an item's image grid reports an add click, it stores that item's position and id in the
 * fragment and ignores the grid's own position.
 */
package com.nortaro.module_sports.frag

import android.view.View
import com.selmelor.mybase.weight.imageselect.GridImageAdapter

internal class OnSelectImageAddClickListener(
    private val outer: SelectImageClickListener,
    private val position: Int,
    private val id: String
) : GridImageAdapter.OnItemAddClickListener {
    override fun onItemAddClick(position: Int, v: View) {
        outer.fragment.mSelectImagePosition = this.position
        outer.fragment.mSelectId = id
    }
}
