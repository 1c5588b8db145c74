/*
 * A centered popup that plays videoUrl on loop in the SmartPickVideo from its layout and links
 * screen orientation to the hosting Activity through OrientationUtils. onCreate configures the
 * player and starts playback. The back button and any external dismiss both run the overridden
 * dismiss, which may switch screen mode instead of closing.
 */
package com.selmelor.module_jiameng.weight

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.selmelor.module_jiameng.R
import com.selmelor.mybase.gsy.SmartPickVideo

class VideoPop(context: Context, val videoUrl: String) : CenterPopupView(context) {
    lateinit var video: SmartPickVideo
    lateinit var mOrientationUtils: OrientationUtils
    override fun onCreate() {
        super.onCreate()
        video = findViewById(R.id.videoGsy)
        //循环播放
        video!!.setReplay(true)
        //设置封面
        val imageView = ImageView(context)
        // context must be an Activity, or this cast throws ClassCastException.
        mOrientationUtils =
            OrientationUtils(context as Activity, video)
        //封面需要在setUp之前设置
        video!!.setThumbImageView(imageView)
        video!!.setSwitchScreen()
        //设置视频地址
        video!!.setUp(videoUrl, true, "")
        //开始播放
        video!!.startPlayLogic()
        video!!.backButton.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_video
    }

    override fun dismiss() {
        // When screenType is 0, a click on the fullscreen button replaces the close and the popup
        // stays open. Only a dismiss with any other screenType releases the player, clears its
        // callbacks and orientation listener, and then closes.
        if (mOrientationUtils.screenType == 0) {
            video!!.fullscreenButton.performClick()
            return
        }
        video!!.release()
        video!!.setVideoAllCallBack(null)
        mOrientationUtils.releaseListener()
        super.dismiss()
    }
}
