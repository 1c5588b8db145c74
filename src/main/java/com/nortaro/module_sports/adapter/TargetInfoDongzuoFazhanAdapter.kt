/*
 * Fills one card per DetailsInfoDataBean with the age title, the test item name and two standard
 * labels. It also shows a four-slot level bar built from the comma-separated stand string, with
 * the image chosen by matching scorelevel against those entries. When evaluationVideo is set, it
 * shows an inline video whose full-screen button pauses the shared GSYVideoManager and opens
 * VideoActivity. It ends with a three-column grid of the images flattened from moveDisplay, drawn
 * by the nested ImageAdapter. Stored video and image paths go through OSSUtil.getUrl before being
 * loaded.
 */
package com.nortaro.module_sports.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortaro.module_sports.R
import com.nortaro.module_sports.bean.DetailsInfoDataBean
import com.nortaro.module_sports.ui.VideoActivity
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.selmelor.mybase.gsy.SmartPickVideo
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.VideoCornerUtil
import com.selmelor.mybase.weight.GridSpaceItemDecoration

class TargetInfoDongzuoFazhanAdapter (layoutId: Int, dataList: List<DetailsInfoDataBean>, val age: String)
    : BaseQuickAdapter<DetailsInfoDataBean, BaseViewHolder>(layoutId, dataList){

    /**
     * Index i is the bar image for the i-th entry of stand; index 0 is also used when scorelevel
     * is empty.
     */
    private val levelArray = listOf(
        R.mipmap.progress_1,
        R.mipmap.progress_2,
        R.mipmap.progress_3,
        R.mipmap.progress_4
    )

    override fun convert(helper: BaseViewHolder?, item: DetailsInfoDataBean?) {
        // Only the last hyphen-separated part is shown, so "3-4" gives "4应达到标准", and a value with
        // no "-" is used whole.
        val biaozhunArray = item?.inputValue?.split("-") as ArrayList<String>
        helper?.setText(R.id.tvDongzuoFazhanItemTitle,"${age}岁")   //动作发展name
            ?.setText(R.id.tvTargetItem,item.name)  //测试项
            ?.setText(R.id.tvFirstBiaozhun,"${biaozhunArray[biaozhunArray.size - 1]}应达到标准")  //推荐测试标准
            ?.setText(R.id.tvSecondBiaozhun,"${age}岁应达到标准") //基础评测标准

        //实现测试项目进度条及档位的status显示
        val progress1 = helper?.getView<TextView>(R.id.tvTargetItemProgress1)
        val progress2 = helper?.getView<TextView>(R.id.tvTargetItemProgress2)
        val progress3 = helper?.getView<TextView>(R.id.tvTargetItemProgress3)
        val progress4 = helper?.getView<TextView>(R.id.tvTargetItemProgress4)
        val progressLevel = helper?.getView<ImageView>(R.id.ivTargetItemProgress)
        if (!TextUtils.isEmpty(item.stand)){
            val levelList = item.stand!!.split(",")
            // The modulo repeats entries when stand has fewer than four: "A,B" fills the slots A,
            // B, A, B, and a single entry fills all four.
            progress1?.text = levelList[0 % levelList.size]
            progress2?.text = levelList[1 % levelList.size]
            progress3?.text = levelList[2 % levelList.size]
            progress4?.text = levelList[3 % levelList.size]
            if (item.scorelevel.isEmpty()){
                progressLevel?.setImageResource(levelArray[0])
            }else{
                // Every entry equal to scorelevel sets the image, so with duplicates the last
                // match wins; with no match the view keeps the image it already had.
                levelList.forEachIndexed { index, s ->
                    if (item.scorelevel == "${s}"){
                        progressLevel?.setImageResource(levelArray[index])
                    }
                }
            }
        }

        //展示测试项视频
        val video = helper?.getView<SmartPickVideo>(R.id.videoDongzuo)
        if (item.evaluationVideo.isNotEmpty()){
            video?.visibility = View.VISIBLE
            // Clips the player to an outline with 10dp rounded corners.
            video?.outlineProvider = VideoCornerUtil(SizeUtils.dp2px(10f).toFloat())
            video?.clipToOutline = true
            // Sets up the source lazily with the resolved URL, so nothing is fetched until
            // playback starts.
            video?.setUpLazy(OSSUtil.getUrl(item.evaluationVideo),false,null,null,"")
            video?.backButton?.visibility = View.GONE
            video?.setBackColor(R.color.color_fff)

            video?.loadCoverImage(OSSUtil.getUrl(item.videoCover),0)

            //视频放大播放
            val imgButton = video?.fullscreenButton
            imgButton?.setOnClickListener {
                // Pauses the inline player on the shared manager so it stops before the
                // full-screen screen starts; the extras carry the stored paths, not resolved URLs.
                GSYVideoManager.instance().pause()
                val intent = Intent(mContext,VideoActivity::class.java)
                intent.putExtra("videoUrl",item.evaluationVideo)
                intent.putExtra("videoThumbUrl",item.videoCover)
                mContext.startActivity(intent)
            }
            // Tags the player with this row's adapter position; this is skipped if helper is null.
            helper?.adapterPosition?.let { video?.setPlayPosition(it) }

            // Asks the player not to release itself when audio focus is lost.
            video?.setReleaseWhenLossAudio(false)
        }else{
            video?.visibility = View.GONE
        }
        val images = ArrayList<String>()
        // moveDisplay holds lists of paths; each is appended in order, and the index from
        // withIndex is not used.
        for (data in item.moveDisplay!!.withIndex()){
            images.addAll(data.value)
        }
        val imgRecyclerView = helper?.getView<RecyclerView>(R.id.recyclerViewDongzuoFazhan)
        // Recycled views keep their decorations, so the spacing decoration is added only once per
        // RecyclerView instead of stacking on each bind.
        if (imgRecyclerView?.itemDecorationCount == 0)
            imgRecyclerView?.addItemDecoration(GridSpaceItemDecoration(mContext.resources.getColor(R.color.color_2bce96)))
        // A new layout manager and ImageAdapter are attached on every bind, so the grid always
        // reflects this item's images.
        imgRecyclerView?.layoutManager = GridLayoutManager(mContext,3)
        imgRecyclerView?.adapter = ImageAdapter(R.layout.adapter_image,images)
        // Hides the whole image section when moveDisplay contributed no paths.
        helper?.getView<LinearLayout>(R.id.llDongzuoFazhanImages)?.visibility = if (images.size > 0) View.VISIBLE else View.GONE
    }

    /**
     * Renders each stored image path as a grid cell, resolving it with OSSUtil.getUrl before
     * loading it into the SimpleDraweeView.
     */
    class ImageAdapter(layoutId: Int, dataList: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutId, dataList){
        override fun convert(helper: BaseViewHolder?, item: String?) {
            val imageView = helper?.getView<SimpleDraweeView>(R.id.ivItem)
            // Each cell fills the column width and wraps its height, with 8dp on every side.
            val params = imageView?.layoutParams as RecyclerView.LayoutParams
            params.width = RecyclerView.LayoutParams.MATCH_PARENT
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
            params.rightMargin = SizeUtils.dp2px(8f)
            params.leftMargin = SizeUtils.dp2px(8f)
            params.topMargin = SizeUtils.dp2px(8f)
            params.bottomMargin = SizeUtils.dp2px(8f)
            imageView.layoutParams = params
            // Width over height is 0.8, so a cell 100px wide is drawn 125px tall.
            imageView.setAspectRatio(0.8f)
            imageView.setImageURI(OSSUtil.getUrl(item))
        }
    }

}
