/*
 * Binds a column card in a horizontal list with a title, a cover and an icon for the file type. An
 * empty cover URL shows a local placeholder, and any other URL is loaded through OSSUtil.getUrl.
 * The when on columnType picks an index into intResources and sets which of the image-type icon,
 * the other-type icon and the duration text is visible. The chosen index then sets the icon
 * resource. Audio items also show a duration taken from their first file.
 */
package com.nortaro.module_create_lesson.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.nortaro.module_create_lesson.ConsCreate
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.bean.CreateColumnItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.TimeUtil

class ColumnListHorizontalAdapter(
    dataBeans: List<CreateColumnItemBean>
) : BaseQuickAdapter<CreateColumnItemBean, BaseViewHolder>(R.layout.adapter_create_column_list_orientation, dataBeans) {

    /**
     * The order is video, audio, ppt, word, image, so the values 0 to 4 that type takes in convert
     * pick these entries in turn.
     */
    val intResources = arrayListOf(R.mipmap.file_video_round,
            R.mipmap.file_audio_round,
            R.mipmap.file_ppt_round,
            R.mipmap.file_word_round,
            R.mipmap.file_image_round)

    override fun convert(helper: BaseViewHolder?, item: CreateColumnItemBean?) {
        val ivThumbColumn = helper?.getView<SimpleDraweeView>(R.id.ivThumbColumn)
        val ivFileTypeOthers = helper?.getView<ImageView>(R.id.ivFileTypeOthers)
        val ivFileTypeImage = helper?.getView<ImageView>(R.id.ivFileTypeImage)
        val tvFileDuration = helper?.getView<TextView>(R.id.tvFileDuration)

        helper?.setText(R.id.tvTitle, item?.columnName)
        // The !! throws if the item or its cover URL is null. An empty URL gets CENTER_CROP
        // scaling and the local image_holder resource instead of a network load.
        if (item?.columnCoverUrl!!.isEmpty()){
            ivThumbColumn?.hierarchy?.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
            ivThumbColumn?.setActualImageResource(R.mipmap.image_holder)
        } else {
            ivThumbColumn?.setImageURI(OSSUtil.getUrl(item?.columnCoverUrl))
        }

        // index into intResources for the file type icon
        var type = 4
        // Maps "0"→0, "1"→1, "2"→4, "3"→3 and "6"→2. Any other value keeps index 4 and shows
        // that icon without a duration.
        when (item?.columnType) {
            ConsCreate.TYPE_VIDEO -> {
                type = 0
                // Every branch sets all three visibilities because a recycled holder may still
                // show the views of a different file type.
                ivFileTypeImage?.visibility = View.GONE
                ivFileTypeOthers?.visibility = View.VISIBLE
                tvFileDuration?.visibility = View.GONE
            }
            ConsCreate.TYPE_AUDIO -> {
                type = 1
                ivFileTypeImage?.visibility = View.GONE
                ivFileTypeOthers?.visibility = View.VISIBLE
                tvFileDuration?.visibility = View.VISIBLE
                // Only the first file's audioTime is used. With an empty list, the duration
                // text is blank.
                tvFileDuration?.text = ""
                if (item.columnFileVoList.isNotEmpty()){
                    val audioTime = item.columnFileVoList[0].audioTime
                    // Text that has a colon is taken as already formatted, for example "03:25",
                    // and is shown unchanged.
                    if (audioTime.contains(":")){
                        tvFileDuration?.text = audioTime
                    } else {
                        // audioTime is in milliseconds: "12000.5" gives 12000, as "12000" does.
                        // Non-numeric text throws NumberFormatException.
                        val seconds = if (audioTime.contains(".")){
                            audioTime.split(".")[0].toInt()
                        } else {
                            audioTime.toInt()
                        }
                        // The whole-number value from either branch is formatted by
                        // TimeUtil.getTime.
                        tvFileDuration?.text = TimeUtil.getTime(seconds)

                    }
                }
            }
            ConsCreate.TYPE_IMAGE -> {
                type = 4
                ivFileTypeImage?.visibility = View.VISIBLE
                ivFileTypeOthers?.visibility = View.GONE
                tvFileDuration?.visibility = View.GONE
            }
            ConsCreate.TYPE_WORD -> {
                type = 3
                ivFileTypeImage?.visibility = View.GONE
                ivFileTypeOthers?.visibility = View.VISIBLE
                tvFileDuration?.visibility = View.GONE
            }
            ConsCreate.TYPE_PPT -> {
                type = 2
                ivFileTypeImage?.visibility = View.GONE
                ivFileTypeOthers?.visibility = View.VISIBLE
                tvFileDuration?.visibility = View.GONE
            }
            else -> {
                // type keeps its default of 4 here.
                ivFileTypeImage?.visibility = View.GONE
                ivFileTypeOthers?.visibility = View.VISIBLE
                tvFileDuration?.visibility = View.GONE
            }
        }
        // The modulo keeps the index inside the five entries. Since type is always between 0 and
        // 4, it selects exactly that entry.
        ivFileTypeOthers?.setImageResource(intResources[type%intResources.size])
    }
}
