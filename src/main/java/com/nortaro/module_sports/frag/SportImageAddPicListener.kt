/*
 * Opens a multi-image gallery picker when the add cell of a sport image grid is tapped, and hands
 * the chosen images back through the host activity's result callback, which must match the result
 * against code.
 */
package com.nortaro.module_sports.frag

import android.app.Activity
import com.nortaro.module_sports.weight.GridSportImageAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.selmelor.mybase.util.GlideEngine

internal class SportImageAddPicListener(
    private val context: Activity,
    private val maxSelect: Int,
    private val mediaList: List<LocalMedia>,
    private val code: Int
) : GridSportImageAdapter.onAddPicClickListener {
    override fun onAddPicClick() {
        // Passing mediaList pre-ticks the images already picked, so the gallery reopens with the
        // earlier selection, and the result arrives in onActivityResult under code.
        PictureSelector.create(context)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)
            .selectionMode(PictureConfig.MULTIPLE)// 单选或多选
            .maxSelectNum(maxSelect)
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .isCamera(true)
            .closeAndroidQChangeWH(true)
            .selectionData(mediaList)// 是否传入已选图片
            .isCompress(true)
            .compressQuality(90)
            .isEnableCrop(true)// 是否裁剪
            .freeStyleCropEnabled(true)
            .forResult(code)//结果回调onActivityResult code
    }
}
