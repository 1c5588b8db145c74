/*
 * Plays one video full-screen, with its address and cover image both resolved through
 * OSSUtil.getUrl from intent extras. The lifecycle callbacks forward pause, resume and destroy to
 * GSYVideoManager, so playback follows the screen's visibility. The player is released when the
 * screen is destroyed.
 */
package com.nortaro.module_sports.ui

import android.view.View
import com.nortaro.module_sports.databinding.ActivityVideoBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.OSSUtil

/*
视频
 */
class VideoActivity : MyActivity<ActivityVideoBinding>() {
    override fun initView() {
        val videoUrl = intent.getStringExtra("videoUrl")
        val videoUrlThumb = intent.getStringExtra("videoThumbUrl")
        binding.videoOnly.setUp(OSSUtil.getUrl(videoUrl), false, null, null, "")
        binding.videoOnly.backButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // An empty string is passed when the resolved thumbnail address is null.
        binding.videoOnly.loadCoverImage(OSSUtil.getUrl(videoUrlThumb) ?: "", 0)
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
        // Releases every player GSYVideoManager holds once this screen is gone.
        GSYVideoManager.releaseAllVideos()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onError(throwable: Throwable) {

    }
}
