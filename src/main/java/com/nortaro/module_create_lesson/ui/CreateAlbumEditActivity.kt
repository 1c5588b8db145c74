/*
 * Lets the user edit an album that arrives as JSON in the "data" intent extra, replace its cover,
 * save it or delete it. The parsed bean fills the name, intro and age fields, and the stored cover
 * path is loaded as the preview. Picking an image starts the picker, and onActivityResult passes
 * the chosen path to uploadThumb, which stores the returned path in thumbUrl. saveInfo copies the
 * trimmed fields and thumbUrl back into the same bean and sends it. Both a successful save and a
 * successful delete post a CreateEditEventBean, with a different code for each.
 */
package com.nortaro.module_create_lesson.ui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.RetrofitClient
import com.nortaro.module_create_lesson.bean.CreateAlbumInfoDataBean
import com.nortaro.module_create_lesson.bean.CreateEditEventBean
import com.nortaro.module_create_lesson.databinding.ActivityCreateAlbumEditBinding
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.cons.ConsNormal
import com.selmelor.mybase.manager.ActivityManager
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.PictureSelectorUtil
import com.selmelor.mybase.weight.CommonDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

class CreateAlbumEditActivity : MyActivity<ActivityCreateAlbumEditBinding>() {

    /**
     * Given to the picker each time it opens, and replaced by the picker's result list in
     * onActivityResult.
     */
    private var selectList = ArrayList<LocalMedia>()

    /**
     * Parsed once in initView, then changed in place by saveInfo, so the event posted after a save
     * carries the edited values.
     */
    private lateinit var albumInfoDataBean: CreateAlbumInfoDataBean

    /**
     * Cover path as the server stores it, not a full URL; OSSUtil.getUrl turns it into a loadable
     * address for the preview.
     */
    private var thumbUrl: String? = ""

    override fun initView() {

        // Registering with the manager lets finishAllActivity, called after a successful delete,
        // close this screen along with the others it tracks.
        ActivityManager.getManager().push(this)

        setStatusBarWhite()

        // With no extra or an empty one, initView returns before any click listener or text
        // watcher is attached.
        val albumInfo = intent.getStringExtra("data") ?: return
        if (albumInfo.isEmpty()) return
        albumInfoDataBean = GsonUtils.fromJson(albumInfo, object :TypeToken<CreateAlbumInfoDataBean>(){}.type)

        binding.ivFinish.setOnClickListener {
            finish()
        }

        binding.tvSave.setOnClickListener {
            saveInfo()

        }

        binding.tvDeleteAlbum.setOnClickListener {
            deleteAlbum()

        }

        binding.clAlbumThumb.setOnClickListener {
            chooseThumb()

        }

        // Seeds thumbUrl from the bean so that saving without picking a new image keeps the
        // existing cover.
        thumbUrl = albumInfoDataBean.coverUrl
        binding.etAlbumName.text =
            Editable.Factory.getInstance().newEditable(albumInfoDataBean.albumName)
        binding.etAlbumIntro.text =
            Editable.Factory.getInstance().newEditable(albumInfoDataBean.remark)
        binding.etAgeGroup.text =
            Editable.Factory.getInstance().newEditable(albumInfoDataBean.ageGroup)

        GlideUtil.loadImageCorner(
            this,
            OSSUtil.getUrl(thumbUrl),
            binding.ivAlbumThumb,
            0,
            R.mipmap.image_holder
        )

        // The watcher is added after the intro text is set, so the length counter first changes on
        // the user's first edit.
        binding.etAlbumIntro.addTextChangedListener(textWatcher)

    }

    private fun chooseThumb() {
        PictureSelectorUtil.selectOnePic(this, selectList, true)

    }

    private fun deleteAlbum() {
        // Deletion is refused while the album still has topics, and only an acknowledgement dialog
        // is shown.
        if (albumInfoDataBean.topicList.isNotEmpty()) {
            CommonDialog.get().show(this, "", "该专辑下已有内容，请先清空后删除", "", "确定", true)
            return
        }
        CommonDialog.get().show(this, "", "确定要删除这个专辑吗？", "取消", "删除", false)
        // The confirm listener is set on the shared dialog instance after show, and the request
        // runs only when the user confirms.
        CommonDialog.get().setOnSureClickListener {
            showLoading()
            RetrofitClient.getInstance().api.deleteAlbum(albumInfoDataBean.albumId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    hideLoading()
                    toast(it.msg)
                    // The server message is shown as a toast in every case, but the event with
                    // code 333 is posted and the tracked activities are closed only when the code
                    // is 200.
                    if (it.code == 200) {
                        val event = CreateEditEventBean()
                        event.code = 333
                        EventBus.getDefault().post(event)
                        ActivityManager.getManager().finishAllActivity()
                    }
                }, {
                    hideLoading()
                    toast(getString(R.string.bad_network))
                })
        }


    }

    /**
     * Sends the image as a multipart part named ConsNormal.FILERESOURCE and keeps the file's own
     * name. On a 200 reply the returned path becomes thumbUrl and the preview reloads. On any
     * other reply or an error, thumbUrl keeps its previous value.
     */
    private fun uploadThumb(path: String) {
        val body = RequestBody.create(
            MediaType.parse(ConsNormal.MEDIA_TYPE), File(
                path
            )
        )
        val part = MultipartBody.Part.createFormData(
            ConsNormal.FILERESOURCE,
            File(path).name,
            body
        )

        RetrofitClient.getInstance().api.imgToOss(
            ConsNormal.CONTENT_TYPE_CREATE,
            UserInfoUtil.getCampusId(),
            part
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null && it.code == 200) {
                    thumbUrl = it.data
                    GlideUtil.loadImageCorner(
                        this,
                        OSSUtil.getUrl(it.data),
                        binding.ivAlbumThumb,
                        0
                    )
                } else {
                    toast("上传失败")
                }
            }, {
                toast("上传失败")
            })

    }

    /**
     * Only the name is required. The intro and age group may be saved empty after trimming.
     */
    private fun saveInfo() {

        val albumName = binding.etAlbumName.text.trim().toString()
        val albumIntro = binding.etAlbumIntro.text.trim().toString()
        val ageGroup = binding.etAgeGroup.text.trim().toString()

        if (albumName.isEmpty()) {
            toast("请填写名称")
            return
        }

        showLoading()
        albumInfoDataBean.albumName = albumName
        albumInfoDataBean.remark = albumIntro
        albumInfoDataBean.ageGroup = ageGroup
        // The cover is sent as whatever thumbUrl holds at this point: the original coverUrl, or
        // the path from the last successful upload.
        albumInfoDataBean.coverUrl = thumbUrl!!

        val body = RequestBody.create(
            MediaType.parse(ConsNormal.APPLICATION_JSON),
            GsonUtils.toJson(albumInfoDataBean)
        )

        // The album id goes in separately from the JSON body. On code 200 the edited bean is
        // posted with code 222, and only this screen is finished.
        RetrofitClient.getInstance().api.editAlbumInfo(body,albumInfoDataBean.albumId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                toast(it.msg)
                if (it.code == 200) {
                    val event = CreateEditEventBean()
                    event.code = 222
                    event.albumInfoDataBean = albumInfoDataBean
                    EventBus.getDefault().post(event)

                    finish()
                }
            }, {
                hideLoading()
                toast(getString(R.string.bad_network))
            })

    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Counts the trimmed intro text, so "  abc " shows "3/30". The 30 is only displayed
            // and does not limit input.
            binding.tvLength.text = "${binding.etAlbumIntro.text.toString().trim().length}/30"
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }


    /**
     * Left empty, so errors passed here are ignored.
     */
    override fun onError(throwable: Throwable) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // request code used by the picture selector
                PictureConfig.CHOOSE_REQUEST -> {
                    // Stores the result so the picker gets it back the next time it opens. The
                    // first path from the list is then uploaded straight away.
                    selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                    val path = PictureSelectorUtil.getPath(selectList)
                    uploadThumb(path)
                }
            }
        }
    }

    /**
     * Maps the base class's loading hooks onto its startLoading and finishLoading indicator.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

}
