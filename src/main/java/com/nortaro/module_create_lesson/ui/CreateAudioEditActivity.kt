/*
 * Screen for creating or editing one audio column in a lesson: the user picks an audio file and a
 * cover, names the column and saves. With no columnId it opens the audio picker at once; with one
 * it loads the column from the server and fills in the name, cover and player. Picked files return
 * through onActivityResult by request code and are uploaded through imgToOss. The returned paths
 * are kept in thumbUrl and audioUrl, which saveEditInfo later sends together with audioDuration. A
 * successful save posts an EventBus event carrying the server's column, then closes the screen.
 */
package com.nortaro.module_create_lesson.ui

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.View
import android.widget.SeekBar
import com.nortaro.module_create_lesson.ConsCreate
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.RetrofitClient
import com.nortaro.module_create_lesson.bean.CreateColumnFileItemBean
import com.nortaro.module_create_lesson.bean.CreateColumnItemBean
import com.nortaro.module_create_lesson.bean.CreateColumnThumbItemBean
import com.nortaro.module_create_lesson.bean.CreateEditEventBean
import com.nortaro.module_create_lesson.databinding.ActivityCreateAudioEditBinding
import com.nortaro.module_create_lesson.weight.CreateThumbTemplatePopup
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.bean.BaseBean
import com.selmelor.mybase.cons.ConsNormal
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.PictureSelectorUtil
import com.selmelor.mybase.util.TimeUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

class CreateAudioEditActivity : MyActivity<ActivityCreateAudioEditBinding>() {

    companion object {
        @JvmStatic
        fun action(context: Context, lessonId: String, columnId: String) {
            context.startActivity(
                Intent(context, CreateAudioEditActivity::class.java).putExtra(
                    "lessonId",
                    lessonId
                ).putExtra("columnId", columnId)
            )
        }
    }

    /**
     * Becomes true only in onPrepared, and onDestroy releases the player only when it is true.
     */
    private var isPlay = false
    /**
     * Picker results; each list is cleared before its picker opens and replaced with the result in
     * onActivityResult.
     */
    private var selectAudioList: MutableList<LocalMedia> = ArrayList()
    private var selectThumbList: MutableList<LocalMedia> = ArrayList()
    /**
     * Server path of the cover. It comes from the loaded column, a template chosen in the popup or
     * an upload, and it is passed through OSSUtil.getUrl before it is shown.
     */
    private var thumbUrl: String? = ""
    /**
     * Server path of the uploaded or loaded audio. saveInfo refuses to save while it is empty, and
     * a picker cancel hides the audio row only in that case.
     */
    private var audioUrl: String? = ""
    /**
     * Set from LocalMedia.duration when a file is picked or from audioTime when a column is
     * loaded, and sent back as audioTime on save.
     */
    private var audioDuration: Long? = 0L
    private var columnId: String? = ""
    /**
     * Sent as userTopicId and unwrapped with !! in saveEditInfo, so the screen must be started
     * with a lessonId.
     */
    private var lessonId: String? = ""


    override fun initView() {
        setStatusBarWhite()
        // Reads the extras that action puts on the intent.
        lessonId = intent.getStringExtra("lessonId")
        columnId = intent.getStringExtra("columnId")

        binding.ivFinish.setOnClickListener {
            finish()
        }

        binding.tvSave.setOnClickListener {
            saveInfo()
        }
        binding.clColumnThumb.setOnClickListener {
            chooseThumb()
        }

        // Progress is a percentage; onStopTrackingTouch and the progress listener both scale by
        // 100.
        binding.seekBar.max = 100
        binding.seekBar.setOnSeekBarChangeListener(seekBarChangeListener())

        binding.ivPlay.setOnClickListener {
            changeStatus()
        }
        binding.ivAddFile.setOnClickListener {
            chooseAudio()
        }

        if (columnId.isNullOrEmpty()) {
            //占位图
            GlideUtil.loadImageCorner(
                this@CreateAudioEditActivity, R.mipmap.image_holder, binding.ivColumnThumb, 10
            )
            //音频
            chooseAudio()
        } else {
            //回显数据
            getColumnData()
        }
    }

    private fun playAudio(url: String?) {
        // Shows the duration already known from the picker or server; onPrepared later replaces it
        // with the player's own duration.
        setTotalTime()
        // Rebuilds the player on audioPlayer for the new url each time, so a fresh upload replaces
        // the previous source.
        GSYVideoOptionBuilder().setIsTouchWiget(true).setRotateViewAuto(false).setLockLand(false)
            .setAutoFullWithSize(false).setShowFullAnimation(false).setNeedLockFull(true)
            .setUrl(OSSUtil.getUrl(url)).setCacheWithPlay(false)
            .setVideoAllCallBack(gsyCallBack())
            .setGSYVideoProgressListener(gsyProgressListener())
            .build(binding.audioPlayer)

    }

    private fun setTotalTime() {
        binding.tvTotal.text = TimeUtil.getTime(audioDuration!!.toInt())
    }

    /**
     * 回显数据
     */
    internal fun getColumnData() {
        showLoading()
        // columnId is non-empty here because initView calls this only in edit mode, and the retry
        // path repeats the same call.
        RetrofitClient.getInstance().api.getColumnInfo(columnId!!).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                hideLoading()
                hideLoading()
                if (it.code == 200) {
                    // Serialising data and parsing it again turns the untyped payload into a
                    // CreateColumnItemBean.
                    val bean = GsonUtils.fromJson<CreateColumnItemBean>(
                        GsonUtils.toJson(it.data), object : TypeToken<CreateColumnItemBean>() {}.type
                    )
                    thumbUrl = bean.columnCoverUrl
                    // Only the first file is used. The name, duration, cover and player are filled
                    // only when at least one file exists.
                    if (bean.columnFileVoList.isNotEmpty()) {
                        audioUrl = bean.columnFileVoList[0].fileUrl
                        binding.etColumnName.text = Editable.Factory.getInstance()
                            .newEditable(bean.columnName)
                        audioDuration = bean.columnFileVoList[0].audioTime.toLong()
                        GlideUtil.loadImageCorner(
                            this@CreateAudioEditActivity, OSSUtil.getUrl(thumbUrl),
                            binding.ivColumnThumb, 10, R.mipmap.image_holder
                        )
                        //初始化播放器
                        playAudio(bean.columnFileVoList[0].fileUrl)
                    }

                }
            }, Consumer {
                hideLoading()
                // The retry view calls this method again, so the loading dialog and the request
                // repeat.
                showBadNetworkView { getColumnData() }
            })

    }

    /**
     * 保存
     */
    private fun saveInfo() {
        // Name is checked before audio, so a missing name is reported first.
        if (binding.etColumnName.text.toString().trim().isEmpty()) {
            toast("请填写名称")
            return
        }
        if (audioUrl.isNullOrEmpty()) {
            toast("无音频文件，请重新选择")
            return
        }
        saveEditInfo()
    }

    private fun saveEditInfo() {
        showLoading()
        // The request carries exactly one file entry, built from the current audio and cover.
        val list = java.util.ArrayList<CreateColumnFileItemBean>()
        list.add(CreateColumnFileItemBean().apply {
            // The Long is written as text, e.g. 93000 becomes "93000".
            audioTime = "$audioDuration"
            fileUrl = audioUrl ?: ""
            coverPictureUrl = thumbUrl ?: ""
        })
        val requestBody = RequestBody.create(
            MediaType.parse(ConsNormal.CONTENT_TYPE_CREATE), GsonUtils.toJson(
                CreateColumnItemBean().apply {
                    userTopicId = lessonId!!
                    columnName = binding.etColumnName.text.toString().trim()
                    columnFileVoList = list
                    columnCoverUrl = thumbUrl ?: ""
                    columnType = ConsCreate.TYPE_AUDIO
                })
        )
        // An empty columnId creates a new column; otherwise the existing column is edited by its
        // id.
        val request = if (columnId.isNullOrEmpty()) {
            RetrofitClient.getInstance().api.addColumn(requestBody)
        } else {
            RetrofitClient.getInstance().api.editColumnInfo(requestBody, columnId!!)
        }

        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                hideLoading()
                // The server message is shown whether or not the code is 200.
                toast(it.msg)
                if (it.code == 200) {
                    EventBus.getDefault().post(CreateEditEventBean(22222).apply {
                        // Listeners receive the column as the server returns it, converted in the
                        // same way as in getColumnData.
                        this.columnItemBean = GsonUtils.fromJson<CreateColumnItemBean>(
                            GsonUtils.toJson(it.data), object : TypeToken<CreateColumnItemBean>() {}.type
                        )
                    })
                    finish()
                }
            }, Consumer {
                hideLoading()
                toast(getString(R.string.bad_network))
            })
    }


    /**
     * 选择缩略图
     */
    private fun chooseThumb() {
        showLoading()
        // On a non-200 code no popup appears, but a network error still opens it with an empty
        // list so the user can pick from the phone.
        RetrofitClient.getInstance().api.getThumbTemplate(1, 999).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                hideLoading()
                if (it.code == 200) {
                    showThumbTemplate(it.rows)
                }
            }, Consumer {
                hideLoading()
                showThumbTemplate(mutableListOf())
            })
    }

    private fun showThumbTemplate(dataBeans: List<CreateColumnThumbItemBean>) {
        // The popup gets a callback for a chosen template and a lambda that opens the phone
        // picker.
        XPopup.Builder(this).asCustom(CreateThumbTemplatePopup(this, dataBeans, onSureListener()) {
            onSelectPhoneListener()
        }).show()
    }

    private fun onSelectPhoneListener() {
        // Cleared so that the picker starts with no preselection.
        selectThumbList.clear()
        PictureSelectorUtil.selectFile(
            this, selectThumbList, 1, PictureMimeType.ofImage(), 1882
        )
    }

    private fun onSureListener(): ((thumbUrl: String) -> Unit) {
        // The parameter shadows the field, so the assignment uses the qualified this.
        return { thumbUrl: String ->
            this@CreateAudioEditActivity.thumbUrl = thumbUrl
            setFileThumb(thumbUrl)
        }
    }

    /**
     * 选择音频文件
     */
    private fun chooseAudio() {
        //获取音频文件
        selectAudioList.clear()
        // Request code 1883 routes the result to the audio branch of onActivityResult.
        PictureSelectorUtil.selectFile(
            this, selectAudioList, 1, PictureMimeType.ofAudio(), 1883
        )
    }

    /**
     * 图片上传到oss
     */
    private fun imageToOss(path: String) {
        // Wraps the file as a multipart part under ConsNormal.FILERESOURCE with the file's own
        // name.
        val requestFile = RequestBody.create(MediaType.parse(ConsNormal.MEDIA_TYPE), File(path))
        val body = MultipartBody.Part.createFormData(
            ConsNormal.FILERESOURCE, File(path).name, requestFile
        )
        // The same endpoint also uploads audio in audioToOss.
        RetrofitClient.getInstance().api.imgToOss(
            ConsNormal.CONTENT_TYPE_CREATE, UserInfoUtil.getCampusId(), body
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(io.reactivex.functions.Consumer<BaseBean> {
                // Only on success are the cover path and image replaced; a failure keeps the
                // previous cover.
                if (it != null && it.code == 200) {
                    thumbUrl = it.data
                    setFileThumb(it.data)
                }
            }, io.reactivex.functions.Consumer {
                toast("上传失败")
            })

    }

    private fun setFileThumb(imgPath: String) {
        GlideUtil.loadImageCorner(
            this@CreateAudioEditActivity, OSSUtil.getUrl(imgPath), binding.ivColumnThumb, 10
        )
    }

    /**
     * 音频上传到oss
     */
    private fun audioToOss(audioPath: String) {
        // The dialog started here is closed by hideLoading in both the success and error branches.
        startLoading("获取音频...")
        val requestFile =
            RequestBody.create(MediaType.parse(ConsNormal.MEDIA_TYPE), File(audioPath))
        val body = MultipartBody.Part.createFormData(
            ConsNormal.FILERESOURCE, File(audioPath).name, requestFile
        )
        RetrofitClient.getInstance().api.imgToOss(
            ConsNormal.CONTENT_TYPE_CREATE, UserInfoUtil.getCampusId(), body
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(io.reactivex.functions.Consumer<BaseBean> {
                hideLoading()
                // The server message is toasted before the code is checked.
                toast(it?.msg)
                if (it != null && it.code == 200) {
                    audioUrl = it.data
                    // Playback is rebuilt with the newly uploaded path.
                    playAudio(audioUrl)
                }
            }, io.reactivex.functions.Consumer {
                hideLoading()
                toast("上传失败")
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatches first on resultCode, then on request code.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                1882 -> {
                    // 1882 is the cover picker from onSelectPhoneListener.
                    selectThumbList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                    imageToOss(PictureSelectorUtil.getPath(selectThumbList))
                }
                1883 -> {
                    // The audio row is shown before the result is checked.
                    binding.llAudio.visibility = View.VISIBLE
                    selectAudioList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                    // An empty audio selection closes the screen.
                    if (selectAudioList.isEmpty()) {
                        finish()
                        return
                    }
                    val audio = selectAudioList[0]
                    // The duration comes from the picked file, not from the upload response.
                    audioDuration = audio.duration
                    audioToOss(PictureSelectorUtil.getPath(selectAudioList))
                }
            }
            // A cancel hides the audio row only when no audio exists yet, so an already loaded or
            // uploaded audio stays visible.
            RESULT_CANCELED -> {
                if (audioUrl.isNullOrEmpty()) {
                    binding.llAudio.visibility = View.GONE
                }
            }
        }
    }

    private fun seekBarChangeListener(): SeekBar.OnSeekBarChangeListener? {
        return object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Maps the percentage to a position, e.g. progress 40 on a 200000 duration seeks
                // to 80000.
                val progressBar = seekBar!!.progress
                val seekTo: Int = progressBar * binding.audioPlayer.duration / 100
                binding.audioPlayer.gsyVideoManager.seekTo(seekTo.toLong())
            }
        }
    }

    /**
     * 进度变化监听
     */
    private fun gsyProgressListener(): GSYVideoProgressListener? {
        return object : GSYVideoProgressListener {
            override fun onProgress(
                progress: Int, secProgress: Int, currentTime: Int, totalTime: Int
            ) {
                binding.tvCurrent.text = TimeUtil.getTime(currentTime)
                val duration = binding.audioPlayer.duration
                // E.g. position 30000 of 120000 gives 25; a zero duration divides by 1 to avoid
                // division by zero.
                val position =
                    (binding.audioPlayer.currentPositionWhenPlaying * 100 / (if (duration == 0) 1 else duration))
                binding.seekBar.progress = position

            }
        }
    }

    /**
     * 事件监听
     */
    private fun gsyCallBack(): GSYSampleCallBack {
        return object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                // Marks the player as needing release in onDestroy.
                isPlay = true
                binding.tvCurrent.text = TimeUtil.getTime(0)
                // Replaces the total set by setTotalTime with the player's reported duration.
                binding.tvTotal.text = TimeUtil.getTime(binding.audioPlayer.duration)
                binding.ivPlay.isSelected = true
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                binding.ivPlay.isSelected = false
                // On completion the bar is pinned to full and the current time to the total.
                binding.seekBar.progress = 100
                binding.tvCurrent.text = TimeUtil.getTime(binding.audioPlayer.duration)
            }
        }
    }

    private fun changeStatus() {
        // Pauses when playing and resumes when paused; any other state goes through
        // clickStartIcon.
        when (binding.audioPlayer.currentState) {
            GSYVideoView.CURRENT_STATE_PLAYING -> {
                binding.ivPlay.isSelected = false
                binding.audioPlayer.onVideoPause()
            }
            GSYVideoView.CURRENT_STATE_PAUSE -> {
                binding.ivPlay.isSelected = true
                binding.audioPlayer.onVideoResume()
            }
            else -> {
                binding.ivPlay.isSelected = true
                binding.audioPlayer.clickStartIcon()
            }
        }
    }

    override fun onBackPressed() {
        // If GSYVideoManager.backFromWindowFull handles the back press, the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // Pauses playback whenever the screen leaves the foreground; onResume resumes it with
        // false.
        binding.audioPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        binding.audioPlayer.onVideoResume(false)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a player that reached onPrepared is released.
        if (isPlay) {
            binding.audioPlayer.release()
        }
    }

    /**
     * The base class's loading hooks map onto this screen's loading dialog.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Every error routed here shows the same bad-network message.
     */
    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }
}
