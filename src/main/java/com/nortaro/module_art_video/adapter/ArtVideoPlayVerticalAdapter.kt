/*
 * A RecyclerView adapter for a vertical list of video detail pages, with one holder type and one
 * layout for every row. Binding gives the holder this adapter and the row's bean, then wires three
 * buttons: one opens PeiwenXPopup with the row's allocation, one shares the video, and one hands
 * the bean to the download listener. setListData swaps the whole list and refreshes every row.
 */
package com.nortaro.module_art_video.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.module_art_video.R
import com.nortaro.module_art_video.bean.ArtVideoRowBean
import com.nortaro.module_art_video.holder.RecyclerItemNormalHolder
import com.nortaro.module_art_video.ui.PeiwenXPopup
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.selmelor.mybase.HttpApi
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.weight.SharePopUtil

/**
 * 普通的ArrayList数据列表加载的adapter
 *
 */
class ArtVideoPlayVerticalAdapter constructor(
    val context: Context, var dataBeans: List<ArtVideoRowBean>, val listener: OnDownloadVideoListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnDownloadVideoListener {
        fun onDownloadVideo(artVideoRowBean: ArtVideoRowBean)
    }

    /**
     * Every row uses the same view type, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerItemNormalHolder(context, LayoutInflater.from(context).inflate(R.layout.adapter_art_video_details, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RecyclerItemNormalHolder
        viewHolder.setRecyclerBaseAdapter(this)
        viewHolder.onBind(position, dataBeans[position])
        // The bean is captured at bind time, so each click handler acts on the item this holder
        // was last bound to.
        val artVideoRowBean = dataBeans[position]
        viewHolder.perwenView.setOnClickListener {
            // A missing allocation opens the popup empty, as the bean's default does.
            XPopup.Builder(context).asCustom(PeiwenXPopup(context, artVideoRowBean.allocation ?: "")).show()
        }
        viewHolder.shareView.setOnClickListener {
            shareVideo(artVideoRowBean)
        }
        viewHolder.downloadView.setOnClickListener {
            listener.onDownloadVideo(artVideoRowBean)
        }
    }

    override fun getItemCount(): Int {
        return dataBeans.size
    }

    fun setListData(data: List<ArtVideoRowBean>) {
        // The list reference is replaced, not copied, and notifyDataSetChanged rebinds every
        // visible row.
        dataBeans = data
        notifyDataSetChanged()
    }

    private fun shareVideo(artVideoRowBean: ArtVideoRowBean) {
        // The share type comes from the video_share_sign preference, turned into a string, and is
        // 2 when the key has never been set.
        val shareType = "" + SPUtils.getInstance().getInt("video_share_sign" , 2).toString()

        val request = HttpApi.shareVideoArt(
            UserInfoUtil.getUserId(), UserInfoUtil.getCampusId(), shareType, artVideoRowBean.id)

        // The row's title must not be null here, or the !! throws; the context must be an Activity
        // for SharePopUtil.
        XPopup.Builder(context).asCustom(
            SharePopUtil(
                context as Activity,
                R.mipmap.logo_1,
                "2",
                request,
                artVideoRowBean.title!!,
                "即可出发，学艺到家"
            )
        ).show()
    }
}
