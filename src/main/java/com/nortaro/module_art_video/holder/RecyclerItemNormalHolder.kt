/*
 * Holds one row of the vertical video list. The player and the caption, share and download views
 * are looked up once and exposed so the adapter can wire clicks. onBind fills the title, the cover
 * and the lazy video source for each row.
 */
package com.nortaro.module_art_video.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.module_art_video.R
import com.nortaro.module_art_video.bean.ArtVideoRowBean
import com.facebook.drawee.view.SimpleDraweeView
import com.selmelor.mybase.util.OSSUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 竖屏视频流的一行：播放器（封面为视频封面）、标题，以及配文、分享、下载三个按钮
 */
class RecyclerItemNormalHolder(val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {

    val gsyVideoPlayer: StandardGSYVideoPlayer = itemView.findViewById(R.id.videoPlayer)
    val perwenView: View = itemView.findViewById(R.id.llPeiwen)
    val shareView: View = itemView.findViewById(R.id.llShare)
    val downloadView: View = itemView.findViewById(R.id.llDownload)
    private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    private var adapter: RecyclerView.Adapter<*>? = null

    fun setRecyclerBaseAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter = adapter
    }

    /**
     * 只设置地址，滑到这一行时由界面开始播放
     */
    fun onBind(position: Int, bean: ArtVideoRowBean) {
        tvTitle.text = bean.title
        // A fresh cover view is built on each bind and handed to the player, so a reused holder
        // shows this row's cover.
        val thumb = SimpleDraweeView(context)
        thumb.setImageURI(OSSUtil.getUrl(bean.coverimg))
        gsyVideoPlayer.setThumbImageView(thumb)
        gsyVideoPlayer.setUpLazy(OSSUtil.getUrl(bean.videourl), true, null, null, bean.title)
        // Tags the player with this row's adapter position, the same index the activity's
        // play(position) looks up.
        gsyVideoPlayer.setPlayPosition(position)
    }
}
