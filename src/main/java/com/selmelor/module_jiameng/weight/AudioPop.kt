/*
 * Centered popup that plays audio from audioUrl with a MediaPlayer. onCreate binds the views, sets
 * the data source and prepares it asynchronously. When preparation finishes, the play button is
 * enabled and the total time and seek range are filled in. The play button toggles start and
 * pause. Starting also posts a message to mStateHandler, which refreshes the current time and seek
 * bar every 500 ms by reposting itself. That loop ends when playback completes or the popup is
 * dismissed.
 */
package com.selmelor.module_jiameng.weight

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.CenterPopupView
import com.selmelor.module_jiameng.R
import com.selmelor.mybase.util.TimeUtil
import java.io.IOException

class AudioPop(context: Context, val audioUrl: String) : CenterPopupView(context) {
    lateinit var tvCurrTime: TextView
    lateinit var tvAllTime: TextView
    lateinit var seekBar: SeekBar
    lateinit var mediaPlayer: MediaPlayer
    private val AUDIO_PLAY = 0x223
    /**
     * Set true once preparation finishes; onDismiss pauses only when it is true.
     */
    private var prepared = false
    private val mStateHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            tvCurrTime.text = TimeUtil.getTime(mediaPlayer.currentPosition)
            // The seek bar counts whole seconds: 61500 ms gives 61, matching the max set from
            // duration/1000.
            seekBar.progress = mediaPlayer.currentPosition / 1000
            // Reposts itself, so the refresh keeps running until removeMessages is called.
            sendEmptyMessageDelayed(AUDIO_PLAY, 500)
        }
    }

    override fun onCreate() {
        super.onCreate()

        val ivPlay = findViewById<ImageView>(R.id.ivPlay)
        tvCurrTime = findViewById(R.id.tvCurrTime)
        tvAllTime = findViewById(R.id.tvAllTime)

        seekBar = findViewById<SeekBar>(R.id.seekBar)

        // Disabled until preparation finishes, so start cannot run on an unprepared player.
        ivPlay.isEnabled = false
         mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(audioUrl)
        } catch (e: IOException) {
            LogUtils.e(e)
            // If the source cannot be set, nothing is prepared and the play button stays disabled.
            return
        }
        mediaPlayer.setOnCompletionListener { //播放结束后重置播放按钮并停止进度更新
            ivPlay.isSelected = false
            mStateHandler.removeMessages(AUDIO_PLAY)
        }
        // prepareAsync() buffers off the UI thread, so the duration is read once prepared.
        mediaPlayer.setOnPreparedListener {
            prepared = true
            val duration = mediaPlayer.duration
            LogUtils.e(duration)
            seekBar.max = duration/1000
            tvAllTime.text = TimeUtil.getTime(duration)
            ivPlay.isEnabled = true
        }
        mediaPlayer.prepareAsync()
        ivPlay.setOnClickListener {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            } else {
                mediaPlayer.start()
                // Each start posts a fresh refresh message; pausing does not remove the one
                // already running.
                mStateHandler.sendEmptyMessageDelayed(AUDIO_PLAY, 500)
            }
            // Selected state follows the toggle, and the completion listener clears it.
            ivPlay.isSelected = !ivPlay.isSelected
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_audio
    }

    override fun onDismiss() {
        if (prepared) mediaPlayer.pause()
        mediaPlayer.release()
        // Stops the refresh loop so it no longer reads the released player.
        mStateHandler.removeMessages(AUDIO_PLAY)
        super.onDismiss()
    }

}
