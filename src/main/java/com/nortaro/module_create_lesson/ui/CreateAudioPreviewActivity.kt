/*
 * Shows a column fetched by the id passed in the intent and plays its first audio file, with a
 * seek bar, time labels and a play button that drive the player. initView wires the listeners and
 * then calls getColumnData. On a 200 response, getColumnData fills the title and cover and passes
 * the first file's URL to playAudio, which builds the player with a progress listener and state
 * callbacks. The progress listener and the seek bar map between player position and a 0–100 scale,
 * while the callbacks and changeStatus keep the button selection and cover rotation in step with
 * playback. Lifecycle overrides pause, resume and release the player.
 */
package com.nortaro.module_create_lesson.ui

import android.view.View
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.RetrofitClient
import com.nortaro.module_create_lesson.bean.CreateColumnItemBean
import com.nortaro.module_create_lesson.databinding.ActivityCreateAudioPreviewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PAUSE
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.AnimationUtils
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.TimeUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreateAudioPreviewActivity : MyActivity<ActivityCreateAudioPreviewBinding>() {

    private var isPlay = false
    /**
     * Stays null when the intent has no "columnId" extra; getColumnData then requests with an
     * empty string.
     */
    private var columnId : String?=""

    override fun initView() {
        BarUtils.setStatusBarVisibility(this, false)

        columnId =intent.getStringExtra("columnId")

        binding.ivFinish.setOnClickListener {
            finish()
        }
        // The bar is a percentage scale; both the progress listener and onStopTrackingTouch
        // convert through this fixed 100.
        binding.seekBar.max = 100
        binding.seekBar.setOnSeekBarChangeListener(seekBarChangeListener())

        binding.ivPlay.setOnClickListener {
            changeStatus()
        }

        getColumnData()
    }

    ///专栏数据
    fun getColumnData(){
        showLoading()
        RetrofitClient.getInstance().api.getColumnInfo(columnId?:"")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                hideLoading()

                if (it.code==200){
                    // Round-trips it.data through JSON so that whatever object the response holds
                    // becomes a typed CreateColumnItemBean.
                    val json=GsonUtils.toJson(it.data)
                    val type=object :TypeToken<CreateColumnItemBean>(){}.type
                    val bean=GsonUtils.fromJson<CreateColumnItemBean>(json,type)

                    binding.tvTitle.text=bean.columnName
                    GlideUtil.loadImageRound(this,
                        OSSUtil.getUrl(bean.columnCoverUrl),binding.ivThumb,-1,-1,R.mipmap.image_holder)

                    // Only the first file is played; with an empty list no player is built, the
                    // play button has no source and isPlay stays false.
                    if (bean.columnFileVoList.isNotEmpty()){
                        val url=bean.columnFileVoList[0].fileUrl
                        playAudio(url)
                    }
                }
            },{
                hideLoading()
                // The retry view reruns the whole fetch, including showing the loading indicator
                // again.
                showBadNetworkView(View.OnClickListener {
                    getColumnData()
                })
            })
    }

    private fun playAudio(url: String?) {
        //播放音频
        GSYVideoOptionBuilder()
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(OSSUtil.getUrl(url))
            .setCacheWithPlay(false)
            .setVideoAllCallBack(gsyCallBack())
            .setGSYVideoProgressListener(gsyProgressListener())
            .build(binding.audioPlayer)
        binding.audioPlayer.startPlayLogic()
        // Set right after starting, before onPrepared fires, so onDestroy releases even if
        // preparation never completes.
        isPlay=true
    }

    private fun seekBarChangeListener():OnSeekBarChangeListener{
        return object :OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val progress=seekBar!!.progress
                // Multiplies before dividing so integer math keeps precision, e.g. progress 25
                // with duration 200000 gives 25*200000/100 = 50000; a zero duration seeks to 0.
                val seekTo=progress*binding.audioPlayer.duration/100
                binding.audioPlayer.gsyVideoManager.seekTo(seekTo.toLong())
            }
        }
    }

    private fun gsyProgressListener() : GSYVideoProgressListener{
        return GSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            //更新进度条时间
            binding.tvCurrent.text=TimeUtil.getTime(currentPosition)

            val position=binding.audioPlayer.currentPositionWhenPlaying
            val all=binding.audioPlayer.duration
            // Guards the division: with duration 0 the divisor becomes 1. Example: position 30000
            // of 120000 gives 30000*100/120000 = 25.
            val duration = if (all==0) 1 else all
            val progress: Int = position * 100 / duration
            binding.seekBar.progress = progress
        }
    }

    private fun gsyCallBack(): GSYSampleCallBack {
        return object :GSYSampleCallBack(){
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)

                // This flag becomes true once a track is started and is never reset.
                // onDestroy uses it to decide whether to release.
                isPlay=true

                //设置当前播放时间
                binding.tvCurrent.text=TimeUtil.getTime(0)
                //设置总时长
                binding.tvTotal.text=TimeUtil.getTime(binding.audioPlayer.duration)
                //设置selected
                binding.ivPlay.isSelected=true
                //开始动画
                AnimationUtils.startRotateImage(this@CreateAudioPreviewActivity,binding.ivThumb)
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                //设置selected
                binding.ivPlay.isSelected=false
                //结束动画
                AnimationUtils.stopRotateImage(this@CreateAudioPreviewActivity,binding.ivThumb)
                // Forces the bar and time label to their end values when playback finishes, so the
                // UI shows a completed track regardless of the last progress tick.
                binding.seekBar.progress=100
                binding.tvCurrent.text=TimeUtil.getTime(binding.audioPlayer.duration)
            }
        }
    }

    private fun changeStatus(){
        // Playing pauses and paused resumes; any other player state goes through clickStartIcon to
        // start playback. Each branch also updates the button and cover rotation to match.
        if (binding.audioPlayer.currentState==CURRENT_STATE_PLAYING){
            binding.ivPlay.isSelected=false
            binding.audioPlayer.onVideoPause()
            AnimationUtils.stopRotateImage(this,binding.ivThumb)
        }else if (binding.audioPlayer.currentState==CURRENT_STATE_PAUSE){
            binding.ivPlay.isSelected=true
            binding.audioPlayer.onVideoResume()
            AnimationUtils.startRotateImage(this,binding.ivThumb)
        }else{
            binding.ivPlay.isSelected=true
            binding.audioPlayer.clickStartIcon()
            AnimationUtils.startRotateImage(this,binding.ivThumb)
        }
    }

    override fun onBackPressed() {
        // If GSYVideoManager reports it left a full-screen player window, back stops there instead
        // of finishing the activity.
        if (GSYVideoManager.backFromWindowFull(this)){
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // Pauses audio while the activity is not in the foreground; onResume resumes it.
        binding.audioPlayer.onVideoPause()
        super.onPause()
    }
    override fun onResume() {
        binding.audioPlayer.onVideoResume(false)
        super.onResume()
    }
    override fun onDestroy() {
        super.onDestroy()
        // If nothing was ever started (for example, the file list was empty or the load failed),
        // release is skipped.
        if (isPlay){
            binding.audioPlayer.release()
        }
    }

    /**
     * Routes the base class's loading hooks to startLoading and finishLoading.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Any error reported through the base class is shown only as the bad-network toast.
     */
    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }
}
