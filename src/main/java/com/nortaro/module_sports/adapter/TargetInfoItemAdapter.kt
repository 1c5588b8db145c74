/*
 * Fills one result card per DetailsInfoDataBean with the item name, the current result, the unit
 * and the previous result followed by its unit. A four-slot level bar is filled from the
 * comma-separated stand string, and its image is picked by matching scorelevel to an entry
 * position. The video player is set up only when both conditions at the video branch hold;
 * otherwise it is hidden. Its full-screen button pauses the shared GSYVideoManager and opens
 * VideoActivity.
 */
package com.nortaro.module_sports.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.nortaro.module_sports.R
import com.nortaro.module_sports.bean.DetailsInfoDataBean
import com.nortaro.module_sports.ui.VideoActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.selmelor.mybase.gsy.SmartPickVideo
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.VideoCornerUtil

/**
 * 测试项列表适配器，ganjueTonghe 为 true 时展示测评视频
 */
class TargetInfoItemAdapter(layoutId: Int, data: MutableList<DetailsInfoDataBean>, val ganjueTonghe: Boolean) :
    BaseQuickAdapter<DetailsInfoDataBean, BaseViewHolder>(layoutId, data){

    /**
     * Index i is the bar image for the i-th stand entry; index 0 is used when scorelevel is empty.
     */
    private val levelArray = listOf(
        R.mipmap.progress_1,
        R.mipmap.progress_2,
        R.mipmap.progress_3,
        R.mipmap.progress_4
    )

    override fun convert(helper: BaseViewHolder?, item: DetailsInfoDataBean?) {
        // String templates print "null" for a null field, and the previous value and unit are
        // joined with no space, e.g. "上次测试结果：12秒".
        helper?.setText(R.id.tvTargetItem,item?.name)?.setText(R.id.tvReportResult,"测试结果：${item?.inputValue}")   //表现
            ?.setText(R.id.tvReportResultUnit,"单位：${item?.unitName}") //表现的单位
            ?.setText(R.id.tvReportResultLast,"上次测试结果：${item?.lastInPutValue}${item?.unitName}")    //上次测量的结果
        val progress1 = helper?.getView<TextView>(R.id.tvTargetItemProgress1)
        val progress2 = helper?.getView<TextView>(R.id.tvTargetItemProgress2)
        val progress3 = helper?.getView<TextView>(R.id.tvTargetItemProgress3)
        val progress4 = helper?.getView<TextView>(R.id.tvTargetItemProgress4)
        val progressLevel = helper?.getView<ImageView>(R.id.ivTargetItemProgress)
        if (!TextUtils.isEmpty(item?.stand)){
            // The modulo repeats entries when there are fewer than four, so "A,B,C" fills the
            // slots A, B, C, A.
            val levelList = item?.stand?.split(",") as ArrayList<String>
            progress1?.text = levelList[0 % levelList.size]
            progress2?.text = levelList[1 % levelList.size]
            progress3?.text = levelList[2 % levelList.size]
            progress4?.text = levelList[3 % levelList.size]
            if (item.scorelevel.isEmpty()){
                progressLevel?.setImageResource(levelArray[0])
            }else{
                // Each equal entry sets the image, so the last duplicate wins; with no match the
                // recycled view keeps its old image.
                levelList.forEachIndexed { index, s ->
                    if (item.scorelevel == "${s}"){
                        progressLevel?.setImageResource(levelArray[index])
                    }
                }
            }
        }
        val video = helper?.getView<SmartPickVideo>(R.id.videoTargetItem)
        // The video shows only when ganjueTonghe is true and evaluationVideo is non-empty.
        if (ganjueTonghe && item?.evaluationVideo?.isNotEmpty()!!){
            video?.visibility = View.VISIBLE
            video?.outlineProvider = VideoCornerUtil(SizeUtils.dp2px(10f).toFloat())
            video?.clipToOutline = true
            video?.setUpLazy(OSSUtil.getUrl(item.evaluationVideo),false,null,null,"")
            // Logs the resolved cover URL at error level.
            LogUtils.e(OSSUtil.getUrl(item.videoCover))
            video?.loadCoverImage(OSSUtil.getUrl(item.videoCover),0)
            video?.backButton?.visibility = View.GONE
            video?.setBackColor(R.color.color_fff)

            //视频放大播放
            val imgButton = video?.fullscreenButton
            imgButton?.setOnClickListener {

                // Pauses the shared inline playback before VideoActivity starts; the raw stored
                // paths are passed as extras.
                GSYVideoManager.instance().pause()
                val intent = Intent(mContext,VideoActivity::class.java)
                intent.putExtra("videoUrl",item.evaluationVideo)
                intent.putExtra("videoThumbUrl",item.videoCover)
                mContext.startActivity(intent)
            }
            // Binds the player to this row's adapter position.
            video?.setPlayPosition(helper?.adapterPosition!!)

            video?.setReleaseWhenLossAudio(false)

        }else{
            // Hidden whenever ganjueTonghe is false or the item has no evaluation video.
            video?.visibility = View.GONE
        }
    }
}
