/*
 * Edits an existing lesson. The lesson arrives as JSON in the "data" extra and prefills the name,
 * intro, cover image and share switch. Picking a new cover uploads it at once and keeps the
 * returned URL in thumbUrl. Saving sends a fresh item built from the form to the server, then
 * posts an EventBus event carrying the new values and closes the screen. The share switch writes
 * into lessonItemBean. Every request is held in disposables until onDestroy clears them.
 */
package com.nortaro.module_create_lesson.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.RetrofitClient
import com.nortaro.module_create_lesson.bean.CreateEditEventBean
import com.nortaro.module_create_lesson.bean.CreateLessonInfoBean
import com.nortaro.module_create_lesson.bean.CreateLessonItemBean
import com.nortaro.module_create_lesson.databinding.ActivityCreateLessonEditBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.bean.BaseBean
import com.selmelor.mybase.cons.ConsNormal
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.PictureSelectorUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

class CreateLessonEditActivity : MyActivity<ActivityCreateLessonEditBinding>() {

    /**
     * Passed to the picture selector as the current selection, then replaced by the selector's
     * result in onActivityResult.
     */
    private var selectList: ArrayList<LocalMedia> = ArrayList<LocalMedia>()

    private lateinit var lessonItemBean: CreateLessonItemBean

    /**
     * Starts as the lesson's existing cover and is overwritten only by a successful upload, so
     * saving without picking a new image keeps the old cover.
     */
    private var thumbUrl: String? = ""

    private val disposables = CompositeDisposable()

    override fun initView() {
        setStatusBarWhite()
        val dataJson = intent.getStringExtra("data")
        // Without the extra, this returns before any listener is attached and before
        // lessonItemBean is assigned, so the save, cover and switch controls do nothing.
        if (dataJson.isNullOrEmpty()) return
        lessonItemBean = GsonUtils.fromJson<CreateLessonItemBean>(
            dataJson,
            object : TypeToken<CreateLessonItemBean>() {}.type
        )
        binding.ivFinish.setOnClickListener { finish() }
        binding.tvSave.setOnClickListener { saveInfo() }
        binding.clLessonThumb.setOnClickListener { chooseThumb() }
        thumbUrl = lessonItemBean.topicCoverUrl
        // Share is stored as the string "1" or "0". The checked state is set before the listener
        // is attached, so this prefill does not trigger the callback.
        binding.switchToFound.isChecked = lessonItemBean.isShare == "1"
        binding.switchToFound.setOnCheckedChangeListener(changeSwitch())
        binding.etLessonName.text = Editable.Factory.getInstance().newEditable(lessonItemBean.userTopicName)
        binding.etLessonIntro.text = Editable.Factory.getInstance().newEditable(lessonItemBean.remark)
        GlideUtil.loadImageCorner(
            this,
            OSSUtil.getUrl(lessonItemBean.topicCoverUrl),
            binding.ivLessonThumb,
            0,
            R.mipmap.image_holder
        )
        // Attached after the intro is filled in; the counter is set once here for the
        // prefilled text.
        binding.etLessonIntro.addTextChangedListener(textWatcher)
        // Counts the trimmed text. A prefilled intro of "  Hello " shows "5/30".
        binding.tvLength.text = binding.etLessonIntro.text.toString().trim().length.toString() + "/30"
    }

    /**
     * Writes into the parsed bean instead of a separate field; saveInfo copies isShare from there
     * into the outgoing item.
     */
    private fun changeSwitch() =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            lessonItemBean.isShare = if (isChecked) "1" else "0"
        }

    private fun gatData() {

    }

    private fun chooseThumb() {
        PictureSelectorUtil.selectOnePic(this, selectList, true)
    }

    /**
     * The file is sent as a multipart part named "fileResource", with the campus id and the create
     * content type.
     */
    private fun uploadThumb(path: String) {
        val body = RequestBody.create(
            MediaType.parse(ConsNormal.MEDIA_TYPE),
            File(path)
        )
        val part = MultipartBody.Part.createFormData(
            "fileResource",
            File(path).name,
            body
        )
        disposables.add(RetrofitClient.getInstance().api
            .imgToOss(ConsNormal.CONTENT_TYPE_CREATE, UserInfoUtil.getCampusId(), part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<BaseBean> {
                // On code 200, data holds the stored image reference. It is kept raw for saving,
                // and OSSUtil.getUrl turns it into a loadable URL only for display.
                if (it != null && it.code == 200) {
                    thumbUrl = it.data
                    GlideUtil.loadImageCorner(
                        this,
                        OSSUtil.getUrl(it.data),
                        binding.ivLessonThumb,
                        0
                    )
                } else {
                    toast("上传失败")
                }
            }, Consumer<Throwable?> {
                toast("上传失败")
            }))
    }

    private fun saveInfo() {
        val name = binding.etLessonName.text.toString().trim()
        val intro = binding.etLessonIntro.text.toString().trim()
        // Only the name is required; an empty intro is sent as an empty remark.
        if (name.isEmpty()) {
            toast("请填写名称")
            return
        }
        showLoading()
        // A new bean holding just these five fields is serialized, not the full object parsed from
        // the intent.
        val newItemBean = CreateLessonItemBean()
        newItemBean.isShare = lessonItemBean.isShare
        newItemBean.userTopicName = name
        newItemBean.remark = intro
        newItemBean.topicCoverUrl = thumbUrl!!
        newItemBean.userTopicId = lessonItemBean.userTopicId
        LogUtils.e(GsonUtils.toJson(newItemBean))
        val body = RequestBody.create(
            MediaType.parse(ConsNormal.APPLICATION_JSON),
            GsonUtils.toJson(newItemBean)
        )
        disposables.add(RetrofitClient.getInstance().api
            .editLessonInfo(body, lessonItemBean.userTopicId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<CreateLessonInfoBean> {
                hideLoading()
                toast(it.msg)
                // The server message is shown whatever the code. Only a 200 broadcasts the change
                // and closes; otherwise the form stays open for another try.
                if (it.code == 200) {
                    val eventBean = CreateEditEventBean()
                    // 2222 is the code listeners check for this edit event, and lessonInfoDataBean
                    // gives them the values just saved.
                    eventBean.code = 2222
                    eventBean.lessonInfoDataBean = newItemBean
                    EventBus.getDefault().post(eventBean)
                    finish()
                }
            }, Consumer<Throwable> {
                hideLoading()
                toast(getString(R.string.bad_network))
            }))
    }

    override fun onDestroy() {
        // Disposing pending requests stops their callbacks from touching the binding after the
        // activity is gone.
        disposables.clear()
        super.onDestroy()
    }

    override fun onError(throwable: Throwable?) {
        // The retry callback is empty, so the bad-network view offers no reload action here.
        showBadNetworkView { }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // picture selector request code
                PictureConfig.CHOOSE_REQUEST -> {
                    // One image is requested, and getPath takes its file path from the returned
                    // list.
                    selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                    val path = PictureSelectorUtil.getPath(selectList)
                    uploadThumb(path)
                }
            }
        }
    }

    /**
     * Maps the base class's loading hooks to its start and finish loading calls.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Reads the field itself rather than s and trims it, so leading and trailing spaces
            // are left out of the count.
            binding.tvLength.text = binding.etLessonIntro.text.toString().trim().length.toString() + "/30"
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
