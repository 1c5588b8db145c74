/*
 * Forwards a grid delete to the fragment with the owning item's position, the deleted image's
 * position within that grid, and the removed media.
 */
package com.nortaro.module_sports.frag

import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.selmelor.mybase.weight.imageselect.GridImageAdapter

internal class OnSelectImageDeleteClickListener(
    private val outer: SelectImageClickListener,
    private val position: Int
) : GridImageAdapter.OnItemDeleteClickListener {
    override fun onItemDeleteClick(position: Int, v: View, media: LocalMedia) {
        outer.fragment.deleteLocalMedia(this.position, position, media)
    }
}
