/*
 * Plays a vertically paged list of videos one at a time. initView turns the JSON list from the
 * intent into rows and snaps scrolling to one row per page. Each time scrolling stops, it plays
 * the row that is fully visible, and a one-time layout listener starts the row given by position.
 * playing holds the row started last, so repeated calls for it do nothing. Pause, resume and
 * destroy are passed to GSYVideoManager, and the adapter reports download taps through
 * onDownloadVideo.
 */
package com.nortaro.module_art_video.ui

import android.graphics.Color
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.module_art_video.R
import com.nortaro.module_art_video.adapter.ArtVideoPlayVerticalAdapter
import com.nortaro.module_art_video.bean.ArtVideoRowBean
import com.nortaro.module_art_video.databinding.ActivityArtVideoDetailsVerticalBinding
import com.nortaro.module_art_video.holder.RecyclerItemNormalHolder
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.google.gson.reflect.TypeToken
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.OSSUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.io.File

/**
 * 竖屏视频流：dataString为已加载的视频列表（json），从position那个开始放；上下滑一页一个，
 * 停在哪个就放哪个。配文、分享在列表里，下载存到videofile文件夹
 */
class ArtVideoDetailsVerticalActivity : MyActivity<ActivityArtVideoDetailsVerticalBinding>(),
    ArtVideoPlayVerticalAdapter.OnDownloadVideoListener {

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Adapter position of the row last started. It is -1 until the first play succeeds, and the
     * layout listener uses that as its signal to detach.
     */
    private var playing = -1

    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.BLACK)
        binding.ivBack.setOnClickListener { finish() }
        // Gson parses the whole list the home screen sent, and the position extra indexes into
        // this list.
        val list: List<ArtVideoRowBean> = GsonUtils.fromJson(
            intent.getStringExtra("dataString"),
            object : TypeToken<List<ArtVideoRowBean>>() {}.type
        )
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = ArtVideoPlayVerticalAdapter(this, list, this)
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // After the snap settles, the one fully visible row is the new page. If no row
                    // is fully visible, the position is -1 and play ignores it.
                    play(layoutManager.findFirstCompletelyVisibleItemPosition())
                }
            }
        })
        val position = intent.getIntExtra("position", 0)
        // scrollToPosition only requests the jump. The row's holder exists only after the next
        // layout pass, which is why playback waits for the listener below.
        binding.recyclerView.scrollToPosition(position)
        // 第一次排好版后开始放
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                play(position)
                // The listener stays attached until a play succeeds, because early layout passes
                // may not yet hold the target row's holder.
                if (playing >= 0) binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * 开始放这一行（已在放的不重来）
     */
    private fun play(position: Int) {
        if (position < 0 || position == playing) return
        // A row that is not laid out has no holder, so nothing starts and playing keeps its old
        // value for a later try.
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position) as RecyclerItemNormalHolder? ?: return
        playing = position
        holder.gsyVideoPlayer.startPlayLogic()
    }

    override fun onDownloadVideo(artVideoRowBean: ArtVideoRowBean) {
        // Files go into a videofile folder under external storage and are named by video id; for
        // example, id 42 becomes videofile/42.mp4.
        val dir = File(PathUtils.getExternalStoragePath(), "videofile")
        dir.mkdirs()
        toast("视频下载中")
        FileDownloader.getImpl().create(OSSUtil.getUrl(artVideoRowBean.videourl))
            .setPath(File(dir, artVideoRowBean.id + ".mp4").absolutePath)
            .setListener(object : FileDownloadSampleListener() {
                override fun completed(task: BaseDownloadTask) {
                    toast("视频下载完成")
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    toast("视频下载失败")
                }
            }).start()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }
}
