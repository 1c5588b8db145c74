/*
 * Plays a single video in a full-screen player, either straight from URL, cover and title extras
 * or, when a column id is passed, from the first file of a column fetched over the network.
 * initView picks the path, and the network path ends in the same playVideo call once the response
 * is observed on the main thread. The lifecycle overrides forward pause and resume to the player.
 * onDestroy disposes the pending request and releases the player and the orientation listener that
 * playVideo creates.
 */
package com.nortaro.module_create_lesson.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.RetrofitClient
import com.nortaro.module_create_lesson.bean.CreateColumnFileItemBean
import com.nortaro.module_create_lesson.bean.CreateColumnItemBean
import com.nortaro.module_create_lesson.databinding.ActivityCreateVideoPreviewBinding
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.OSSUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CreateVideoPreviewActivity : MyActivity<ActivityCreateVideoPreviewBinding>() {

    /**
     * Null when the starting intent has no such extra; empty when action was called without a
     * column id, which selects direct playback.
     */
    private var columnId: String? = ""
    /**
     * Created only in playVideo, so it stays uninitialised if no video was ever set up.
     */
    private lateinit var orientationUtils: OrientationUtils
    /**
     * Kept so onDestroy can dispose an in-flight column request before its callback reaches the
     * finished screen.
     */
    private var columnDisposable: Disposable? = null

    override fun initView() {
        setStatusBarInVisible()

        columnId = intent.getStringExtra("columnId")

        // For example, action(ctx, url = "v.mp4") leaves columnId as "", so this branch plays
        // v.mp4 without any request.
        if (columnId.isNullOrEmpty()) {
            playVideo(
                intent.getStringExtra("thumbUrl"),
                intent.getStringExtra("url"),
                intent.getStringExtra("title")
            )
        } else {
            getColumnData()
        }
    }

    fun getColumnData() {
        showLoading()
        columnDisposable = RetrofitClient.getInstance().api.getColumnInfo(columnId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                // Any other code, or a column with no files, only hides the loading state and
                // leaves the player unset.
                if (it.code == 200) {
                    // Round-trips the untyped data through JSON so it can be parsed as the column
                    // bean.
                    val bean = GsonUtils.fromJson<CreateColumnItemBean>(
                        GsonUtils.toJson(it.data), object : TypeToken<CreateColumnItemBean>() {}.type
                    )
                    // Only the first file of the column is played, shown with the column's cover
                    // and name.
                    if (bean.columnFileVoList.isNotEmpty()) {
                        val play =
                            bean.columnFileVoList[0] as CreateColumnFileItemBean
                        playVideo(bean.columnCoverUrl, play.fileUrl,
                            bean.columnName)
                    }
                }
            }, {
                hideLoading()
                // Retry runs the whole request again, including the loading state.
                showBadNetworkView(View.OnClickListener { getColumnData() })
            })
    }

    /**
     * The nullable arguments go straight to OSSUtil.getUrl and the player, and each call builds a
     * new OrientationUtils bound to this activity.
     */
    private fun playVideo(picUrl: String?, url: String?, title: String?) {
        binding.videoCreateLesson.loadCoverImage(
            OSSUtil.getUrl(picUrl),
            -1
        )
        binding.videoCreateLesson.setUp(OSSUtil.getUrl(url), true, title)

        //设置全屏按键功能
        binding.videoCreateLesson.setIfCurrentIsFullscreen(true)
        binding.videoCreateLesson.setNeedLockFull(true)
        binding.videoCreateLesson.showSpeed(true)
        binding.videoCreateLesson.setSwitchScreen()
        orientationUtils = OrientationUtils(this, binding.videoCreateLesson)
        //设置旋转
        binding.videoCreateLesson.fullscreenButton.setOnClickListener { orientationUtils.resolveByClick() }

        //设置返回按键功能
        binding.videoCreateLesson.backButton.setOnClickListener { onBackPressed() }

        binding.videoCreateLesson.startPlayLogic()
    }

    override fun onPause() {
        super.onPause();
        if (binding.videoCreateLesson != null) {
            binding.videoCreateLesson.onVideoPause();
        }
    }

    override fun onResume() {
        super.onResume();
        if (binding.videoCreateLesson != null) {
            binding.videoCreateLesson.onVideoResume();
        }
    }

    override fun onDestroy() {
        super.onDestroy();
        columnDisposable?.dispose()
        GSYVideoManager.releaseAllVideos();
        // The player may never have been set up, e.g. when loading the column failed
        if (::orientationUtils.isInitialized) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Clears the player's callbacks before the activity finishes.
     */
    override fun onBackPressed() {
        binding.videoCreateLesson.setVideoAllCallBack(null)
        super.onBackPressed()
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

    companion object {

        /**
         * Every parameter defaults to an empty string and every extra is always put, so the
         * receiver reads "" rather than null for anything not passed.
         */
        @JvmStatic
        fun action(
            context: Context,
            columnId: String = "",
            url: String = "",
            thumbUrl: String = "",
            title: String = ""
        ) {
            context.startActivity(
                Intent(
                    context,
                    CreateVideoPreviewActivity::class.java
                )
                    .putExtra("columnId", columnId)
                    .putExtra("url", url)
                    .putExtra("thumbUrl", thumbUrl)
                    .putExtra("title", title)
            )
        }
    }

}
