/*
 * Reuses the book browser for videos. weikeFlag "1" makes the same classify and list requests
 * return micro-lessons. openItem sends every listed item, not just the tapped one, to
 * ArtVideoDetailsVerticalActivity as json, with the tapped index as position.
 */
package com.nortaro.module_art_exam.ui

import android.content.Intent
import com.nortaro.module_art_exam.bean.ArtBookCategoryDetailsItemBean
import com.nortaro.module_art_video.ui.ArtVideoDetailsVerticalActivity
import com.blankj.utilcode.util.GsonUtils

/**
 * 艺考微课视频：和书库一样按分类、文件夹找，点一个微课在竖屏视频流里从它开始放（视频是它的第一个文件）
 */
class ArtVideoFirstActivity : ArtBookFirstActivity() {

    override val weikeFlag = "1"
    override val titleName = "艺考视频"

    override fun openItem(items: List<ArtBookCategoryDetailsItemBean>, position: Int) {
        // videourl is null when an item has no files, and remark is sent under the key allocation.
        val videos = items.map {
            mapOf(
                "id" to it.id, "title" to it.title, "coverimg" to it.cover, "allocation" to it.remark,
                "videourl" to it.bookDetailList?.firstOrNull()?.url
            )
        }
        startActivity(
            Intent(this, ArtVideoDetailsVerticalActivity::class.java)
                .putExtra("position", position)
                .putExtra("dataString", GsonUtils.toJson(videos))
        )
    }
}
