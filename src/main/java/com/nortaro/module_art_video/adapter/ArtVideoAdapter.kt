/*
 * Binds each video row's title and length text, loads its cover image from the URL OSSUtil builds,
 * and sets the thumbnail width so `line` thumbnails fit across the screen.
 */
package com.nortaro.module_art_video.adapter

import android.widget.FrameLayout
import com.nortaro.module_art_video.R
import com.nortaro.module_art_video.bean.ArtVideoRowBean
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.ScreenOrientationUtil

class ArtVideoAdapter(data: List<ArtVideoRowBean>) : BaseQuickAdapter<ArtVideoRowBean, BaseViewHolder>(R.layout.adapter_art_video, data) {

    override fun convert(helper: BaseViewHolder?, item: ArtVideoRowBean?) {
        helper!!
            .setText(R.id.tvArtVideoTitle, item!!.title)
            .setText(R.id.tvArtVideoTime, item.timelength)
        val ivArtVideoThumb = helper.getView<SimpleDraweeView>(R.id.ivArtVideoThumb)
        val layoutParams = ivArtVideoThumb.layoutParams as FrameLayout.LayoutParams
        val line = ScreenOrientationUtil.getOrientation4Line()
        val margin = line * 10 + 10
        layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(margin.toFloat())) / line
        // The changed params are set back on the view so the new width takes effect.
        ivArtVideoThumb.layoutParams = layoutParams
        ivArtVideoThumb.setImageURI(OSSUtil.getUrl(item.coverimg))
    }
}
