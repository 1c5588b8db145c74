/*
 * Runs a screen that creates or edits one column under a lesson: the user picks a single video or
 * document, can pick a cover, enters a name and saves. initView reads the launch extras, then
 * either opens a picker right away (no columnId) or loads the existing column and fills the form.
 * Picker results come back through onActivityResult, keyed by request code, and are uploaded with
 * imgToOss; the returned URLs are stored in fileUrl and fileThumbUrl. saveEditInfo builds the
 * request from those two fields, calls add or edit, posts an EventBus event with the returned
 * column and closes. The shared type field decides titles, icons, view visibility and which save
 * branch applies, and it is overwritten from the intent, from server data and from the chosen
 * file.
 */
package com.nortaro.module_create_lesson.ui

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.View

import com.nortaro.module_create_lesson.ConsCreate
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.RetrofitClient
import com.nortaro.module_create_lesson.bean.CreateColumnFileItemBean
import com.nortaro.module_create_lesson.bean.CreateColumnItemBean
import com.nortaro.module_create_lesson.bean.CreateColumnThumbItemBean
import com.nortaro.module_create_lesson.bean.CreateEditEventBean
import com.nortaro.module_create_lesson.bean.CreateFileSelectBean
import com.nortaro.module_create_lesson.databinding.ActivityCreateColumnEditBinding
import com.nortaro.module_create_lesson.weight.CreateThumbTemplatePopup
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.cons.ConsNormal
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.PictureSelectorUtil
import com.selmelor.mybase.util.VideoFrameUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

/**
 * Relies on MyActivity for binding, toast, startLoading/finishLoading and the bad-network view;
 * the overrides near the end route this screen's loading and error hooks to those helpers.
 */
class CreateColumnEditActivity : MyActivity<ActivityCreateColumnEditBinding>() {

    /**
     * Each list is handed to PictureSelectorUtil when a picker opens, cleared just before that,
     * and replaced by PictureSelector's result in onActivityResult.
     */
    private var selectListThumb: List<LocalMedia> = ArrayList()
    private var selectListVideo: List<LocalMedia> = ArrayList()

    /**
     * Stays empty until a file is uploaded or loaded from the server; while empty, saveEditInfo
     * refuses to save and the file views are hidden.
     */
    private var fileUrl: String? = "" //文件地址
    /**
     * Filled by a chosen template, an uploaded local image, an uploaded video frame or server
     * data; saveEditInfo sends it as both the file cover and the column cover.
     */
    private var fileThumbUrl: String? = "" //文件封面地址

    /**
     * initView replaces this with the "type" extra, so the initializer is not the value the screen
     * works with after launch.
     */
    private var type: String? = "2" //文件类型 0视频,1音频 3=word 6=ppt
    /**
     * Null or empty means create mode (open a picker, call addColumn); otherwise edit mode (load
     * the column, call editColumnInfo).
     */
    private var columnId: String? = "" //专栏id
    /**
     * Required for saving and sent as userTopicId.
     */
    private var lessonId: String? = "" //课题id

    override fun initView() {
        setStatusBarWhite()
        // The companion action() puts all three extras.
        type = intent.getStringExtra("type")
        columnId = intent.getStringExtra("columnId")
        lessonId = intent.getStringExtra("lessonId")
        binding.apply {
            ivFinish.setOnClickListener { finish() }
            tvSave.setOnClickListener { saveInfo() }
            clColumnThumb.setOnClickListener { chooseThumb() }
            ivBigThumb.setOnClickListener { showPreview() }
            ivAddFile.setOnClickListener { selectNativeFile() }
        }
        // Applies the visibility rules once for the starting type; for non-video types the file
        // views start hidden because fileUrl is still empty.
        setFileThumb("")
        // Create mode starts with the file picker, edit mode with the server data.
        if (columnId.isNullOrEmpty()) {
            selectNativeFile() //选文件
        } else getColumnData() //获取专栏信息
    }

    /* 本地选取文件 0选本地视频 1不处理 88选代码文件 其他选文档 */
    private fun selectNativeFile() {
        // Video opens PictureSelector with request code 1881, audio does nothing, and both chooser
        // branches open CreateFileSelectActivity with request code 1885.
        when (type) {
            ConsCreate.TYPE_VIDEO -> { //本地选取视频
                binding.ivFileTypeVideo.visibility = View.VISIBLE
                binding.tvTitleType.text = getColumnTitle()
                binding.ivColumnThumbType.setImageResource(getColumnThumbSmallId())
                (selectListVideo as ArrayList<LocalMedia>).clear()
                // Limited to one video; the result is handled in the 1881 branch of
                // onActivityResult.
                PictureSelectorUtil.selectFile(
                    this,
                    selectListVideo,
                    1,
                    PictureMimeType.ofVideo(),
                    1881
                )
            }
            ConsCreate.TYPE_AUDIO -> {}
            ConsCreate.TYPE_WETCHAT -> { //选择代码文件
                chooseFile(ConsCreate.TYPE_WETCHAT)
            }
            else -> { //选择文档
                // Any other type, null included, opens the document chooser; the real type is then
                // taken from the chosen file's fileType in onActivityResult.
                chooseFile(ConsCreate.TYPE_WORD)
            }
        }
    }

    /* 打开“选取文件”界面,选本地文件 */
    private fun chooseFile(fileType: String) {
        binding.ivColumnThumbType.setImageResource(getColumnThumbSmallId())
        binding.tvTitleType.text = getColumnTitle()
        // The selection comes back in onActivityResult as a JSON list in the "data" extra.
        CreateFileSelectActivity.action(this, fileType, 1885)
    }

    /* 编辑专栏回显数据 */
    internal fun getColumnData() {
        showLoading()
        // Only reached with a non-empty columnId, from initView or from the retry below.
        RetrofitClient.getInstance().api.getColumnInfo(columnId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                hideLoading()
                if (it.code == 200) {
                    // Round-trips it.data through JSON to get a typed CreateColumnItemBean.
                    val bean: CreateColumnItemBean = GsonUtils.fromJson(GsonUtils.toJson(it.data),
                        object : TypeToken<CreateColumnItemBean>() {}.type)
                    // The server's columnType replaces the intent type, so later titles, icons,
                    // preview and save follow the stored column.
                    type = bean.columnType
                    if (bean.columnType == ConsCreate.TYPE_VIDEO) {
                        // Only the first entry of columnFileVoList is used.
                        fileUrl = bean.columnFileVoList[0].fileUrl
                        fileThumbUrl = bean.columnCoverUrl
                        binding.ivFileTypeVideo.visibility = View.VISIBLE
                        binding.tvTitleType.text = getColumnTitle()
                        binding.ivColumnThumbType.setImageResource(getColumnThumbSmallId())
                        setFileThumb(bean.columnCoverUrl)
                    } else if (bean.columnType == ConsCreate.TYPE_WORD || bean.columnType == ConsCreate.TYPE_PPT) {
                        fileUrl = bean.columnFileVoList[0].fileUrl
                        fileThumbUrl = bean.columnCoverUrl
                        setInfoView()
                        setFileThumb(bean.columnCoverUrl)
                    }
                    // The name is filled for every column type; other types leave fileUrl and
                    // fileThumbUrl untouched.
                    binding.etColumnName.text = Editable.Factory.getInstance()
                        .newEditable(bean.columnName)
                }
            }, {
                hideLoading()
                // Shows the base retry view, which calls this method again.
                showBadNetworkView {
                    getColumnData()
                }
            })
    }

    /**
     * Document types show a fixed big icon from getColumnThumbId instead of a loaded image.
     */
    private fun setInfoView() {
        binding.tvTitleType.text = getColumnTitle()
        binding.ivBigThumb.setImageResource(getColumnThumbId())
        binding.ivColumnThumbType.setImageResource(getColumnThumbSmallId())
    }

    /* 设置封面 */
    private fun setFileThumb(url: String) {
        // The small cover always goes through OSSUtil.getUrl and Glide with corner radius 10 and a
        // placeholder.
        GlideUtil.loadImageCorner(this, OSSUtil.getUrl(url),
            binding.ivColumnThumb, 10, R.mipmap.image_holder)
        // Video forces the big preview visible and shows the cover in it; other types show the
        // file views only when fileUrl is set, e.g. fileUrl "" gives GONE.
        if (type == ConsCreate.TYPE_VIDEO) { //视频
            binding.flFile.visibility = View.VISIBLE //文件大图容器
            binding.ivColumnThumbType.visibility = View.VISIBLE //文件小图布局
            GlideUtil.loadImageCorner(this, OSSUtil.getUrl(url),
                binding.ivBigThumb, 0, R.mipmap.image_holder)
        } else {
            val fileVisibility = if (fileUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.apply {
                flFile.visibility = fileVisibility
                ivColumnThumbType.visibility = fileVisibility
            }
        }
    }

    /* 保存 */
    private fun saveInfo() {
        // Checks run in this order: name, lessonId, then the file inside saveEditInfo.
        if (binding.etColumnName.text.toString().trim().isEmpty()) {
            toast("请填写名称")
            return
        }
        if (lessonId.isNullOrEmpty()) {
            toast("课题id为空")
            return
        }
        saveEditInfo()
    }

    /* 保存编辑信息 */
    private fun saveEditInfo() {
        val fileUrl: String
        var fileThumbUrl = ""
        // The local fileUrl shadows the field. Video, Word and PPT copy both stored URLs; any
        // other type, e.g. TYPE_AUDIO, yields "" and stops at the check below.
        fileUrl = when (type) {
            ConsCreate.TYPE_VIDEO -> { //视频 单个
                fileThumbUrl = this.fileThumbUrl ?: ""
                this.fileUrl ?: ""
            }
            ConsCreate.TYPE_WORD -> { //****.doc word
                fileThumbUrl = this.fileThumbUrl ?: ""
                this.fileUrl ?: ""
            }
            ConsCreate.TYPE_PPT -> { //****.ppt ppt
                fileThumbUrl = this.fileThumbUrl ?: ""
                this.fileUrl ?: ""
            }
            else -> ""
        }
        if (fileUrl.isEmpty()) {
            toast("没有选取文件")
            return
        }

        showLoading()
        // The request always carries exactly one file item, with an empty audioTime.
        val list = mutableListOf<CreateColumnFileItemBean>()
        val bean = CreateColumnFileItemBean()
        bean.apply {
            coverPictureUrl = fileThumbUrl//封面图url
            audioTime = ""
            this.fileUrl = fileUrl
        }
        list.add(bean)

        val columnBean = CreateColumnItemBean()
        columnBean.apply {
            userTopicId = lessonId!! //课题id
            columnName = binding.etColumnName.text.toString().trim() //专栏名称
            columnFileVoList = list //专栏文件集
            columnCoverUrl = fileThumbUrl //封面图url
            // type is non-null here because only a matched branch above can yield a non-empty
            // fileUrl.
            columnType = type!! //文件类型
        }
        // The column is sent as a JSON body using the ConsNormal.CONTENT_TYPE_CREATE media type.
        val body = RequestBody.create(
            MediaType.parse(ConsNormal.CONTENT_TYPE_CREATE),
            GsonUtils.toJson(columnBean)
        )
        (if (columnId.isNullOrEmpty()) { //新增专栏
            // With no columnId a new column is added; otherwise the same body is sent to
            // editColumnInfo with the id.
            RetrofitClient.getInstance().api.addColumn(body)
        } else { //编辑专栏
            RetrofitClient.getInstance().api.editColumnInfo(body, columnId!!)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                hideLoading()
                // The server message is shown on success and on failure.
                toast(it.msg)
                if (it.code == 200) {
                    // The returned column is parsed and attached to the event before posting, so
                    // subscribers receive the saved data; the screen closes only on code 200.
                    val event = CreateEditEventBean(22222)
                    val data: CreateColumnItemBean = GsonUtils.fromJson(GsonUtils.toJson(it.data),
                        object : TypeToken<CreateColumnItemBean>() {}.type)
                    event.columnItemBean = data
                    EventBus.getDefault().post(event)
                    finish()
                }
            }, {
                hideLoading()
                toast(getString(R.string.bad_network))
            })
    }

    /* 查看大文件 */
    private fun showPreview() {
        //文件类型 0视频,1音频 3=word 6=ppt
        if (type!!.isNotEmpty())
            // Video opens CreateVideoPreviewActivity with URL, cover and current name; Word and
            // PPT open CreateFilePreviewActivity with the URL; other types do nothing.
            when (type) {
                ConsCreate.TYPE_VIDEO -> {
                    CreateVideoPreviewActivity.action(
                        this,
                        "",
                        fileUrl ?: "",
                        fileThumbUrl ?: "",
                        binding.etColumnName.text.toString()
                    )
                }
                ConsCreate.TYPE_WORD, ConsCreate.TYPE_PPT -> { //****.doc ****.ppt
                    startActivity(
                        Intent(this, CreateFilePreviewActivity::class.java)
                            .putExtra("url", fileUrl)
                    )
                }
            }
    }

    /* 选择封面 */
    private fun chooseThumb() {
        // Only video, Word and PPT open the cover chooser; audio and unknown types ignore the tap.
        if (type!!.isNotEmpty())
            when (type) {
                //文件类型 0视频,1音频 3=word 6=ppt
                ConsCreate.TYPE_AUDIO -> {}
                ConsCreate.TYPE_VIDEO, ConsCreate.TYPE_WORD, ConsCreate.TYPE_PPT -> {
                    getThumbData()
                }
                else -> {}
            }
    }

    private fun getThumbData() {
        showLoading()
        // On failure the popup still opens with an empty list, so a local photo can still be
        // picked.
        RetrofitClient.getInstance().api.getThumbTemplate(1, 999)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                if (it.code == 200) {
                    showThumbTemplate(it.rows)
                }
            }, {
                hideLoading()
                showThumbTemplate(emptyList())
            })
    }

    /* 选择模板照片 */
    private fun showThumbTemplate(dataBeans: List<CreateColumnThumbItemBean>) {
        // The popup gets two callbacks: one for a chosen template URL, one that opens the local
        // image picker.
        XPopup.Builder(this)
            .asCustom(
                CreateThumbTemplatePopup(
                    this,
                    dataBeans,
                    onSureListener(),
                    { onSelectPhoneListener() }
                )
            )
            .show()
    }

    /* 选择本地照片 */
    private fun onSelectPhoneListener() {
        (selectListThumb as ArrayList<LocalMedia>).clear()
        // Limited to one image; the result is handled in the 1883 branch and uploaded by
        // uploadFileThumb.
        PictureSelectorUtil.selectFile(
            this,
            selectListThumb,
            1,
            PictureMimeType.ofImage(),
            1883
        )
    }

    /* 选择模板照片完成 */
    private fun onSureListener(): (String) -> Unit {
        // A template URL is stored and shown directly, with no upload.
        return { thumbUrl ->
            fileThumbUrl = thumbUrl //专栏封面图地址
            setFileThumb(thumbUrl)
        }
    }

    /* 上传视频 */
    private fun uploadVideo(path: String, pathThumb: String) {
        // The video and its frame image are both sent as multipart parts under the same form field
        // ConsNormal.FILERESOURCE.
        startLoading("获取视频...")
        val videoFile = RequestBody.create(MediaType.parse(
            ConsNormal.MEDIA_TYPE), File(path))
        val filePart = MultipartBody.Part
            .createFormData(ConsNormal.FILERESOURCE, File(path).name, videoFile)
        //视频封面
        val videoThumbFilFile = RequestBody.create(MediaType.parse(
            ConsNormal.MEDIA_TYPE), File(pathThumb))
        val videoThumbPart = MultipartBody.Part
            .createFormData(ConsNormal.FILERESOURCE, File(pathThumb).name,
                videoThumbFilFile)
        val campusId = UserInfoUtil.getCampusId()
        // The video is uploaded first, then the frame cover inside flatMap. A non-200 code from
        // the video upload ends the chain with an error, and fileUrl keeps its old value.
        RetrofitClient.getInstance().api.imgToOss(ConsNormal.CONTENT_TYPE_CREATE,
            campusId, filePart)
            .flatMap {
                if (it.code == 200) {
                    fileUrl = it.data
                } else {
                    // The thrown exception goes to the error handler below, which shows the
                    // bad-network toast.
                    throw IllegalStateException()
                }
                RetrofitClient.getInstance().api.imgToOss(ConsNormal.CONTENT_TYPE_CREATE,
                    UserInfoUtil.getCampusId(), videoThumbPart)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                // If the video upload succeeded but the cover upload did not, fileUrl is already
                // updated while the old cover stays, with no message.
                if (it != null && it.code == 200) {
                    //封面
                    fileThumbUrl = it.data
                    setFileThumb(it.data)
                }
            }, {
                hideLoading()
                toast(getString(R.string.bad_network))
            })
    }

    /* 上传选择的文件 */
    private fun uploadFile(filePath: String, fileName: String) {
        // An empty path returns before any loading indicator is shown.
        if (filePath.isEmpty())
            return
        //文件
        val fileFile = RequestBody.create(MediaType.parse(
            ConsNormal.MEDIA_TYPE), File(filePath))
        // The part is named with the chooser's fileName, not the local file's own name.
        val file = MultipartBody.Part.createFormData(ConsNormal.FILERESOURCE, fileName, fileFile)
        startLoading("获取文件...")
        val campusId = UserInfoUtil.getCampusId()
        RetrofitClient.getInstance().api.imgToOss(ConsNormal.CONTENT_TYPE_CREATE,
            campusId, file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                if (it != null && it.code == 200) {
                    // A non-200 reply leaves fileUrl unchanged with no message, although the 1885
                    // branch has already made the file views visible.
                    fileUrl = it.data
                }
            }, {
                hideLoading()
                toast("获取失败")
            })
    }

    /* 上传选择的文件封面 */
    private fun uploadFileThumb(fileThumbPath: String) {
        // An empty path, e.g. from an empty selection, uploads nothing.
        if (fileThumbPath.isEmpty())
            return
        val fileFile =
            RequestBody.create(MediaType.parse(ConsNormal.MEDIA_TYPE), File(fileThumbPath))
        val file = MultipartBody.Part.createFormData(ConsNormal.FILERESOURCE,
            File(fileThumbPath).name, fileFile)

        startLoading("获取图片...")
        val campusId = UserInfoUtil.getCampusId()
        RetrofitClient.getInstance().api.imgToOss(ConsNormal.CONTENT_TYPE_CREATE,
            campusId, file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                if (it != null && it.code == 200) {
                    fileThumbUrl = it.data
                    setFileThumb(it.data)
                }
            }, {
                hideLoading()
                toast("获取失败")
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are processed; a cancel goes to the restore branch below.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1883 -> { //选取封面
                    selectListThumb = PictureSelector
                        .obtainMultipleResult(data)
                    val filePath: String = PictureSelectorUtil.getPath(selectListThumb)
                    uploadFileThumb(filePath)
                }
                1885 -> { //选取文件
                    binding.flFile.visibility = View.VISIBLE //文件大图容器
                    binding.ivColumnThumbType.visibility = View.VISIBLE //文件小图布局
                    val fileLists = GsonUtils.fromJson<List<CreateFileSelectBean>>(
                        data?.getStringExtra("data"),
                        object : TypeToken<List<CreateFileSelectBean>>() {}.type
                    )
                    // Only the first selected file is used.
                    val bean = fileLists[0]
                    // The chosen file's type replaces the current one, which changes the icons set
                    // next and the branch saveEditInfo takes.
                    type = bean.fileType //文件类型
                    setInfoView()
                    //文件
                    uploadFile(
                        bean.filePath ?: "",
                        bean.fileName ?: "")
                }
                1881 -> { //选取视频
                    selectListVideo = PictureSelector
                        .obtainMultipleResult(data)
                    val filePath: String = PictureSelectorUtil.getPath(selectListVideo)
                    // The frame at time 0 is saved to a local image path and uploaded as the video
                    // cover after the video itself.
                    val pathVideo: String = VideoFrameUtil.getVideoFrameTime(filePath, 0L)!!
                    uploadVideo(filePath, pathVideo)
                }
            }
        } else if (resultCode == RESULT_CANCELED) { //返回 检查是否有选取文件
            // A cancel with nothing uploaded hides the file views and shows the add button; when a
            // file already exists, e.g. in edit mode, the screen is left as it is.
            if (fileUrl.isNullOrEmpty()) {
                binding.flFile.visibility = View.GONE //文件大图容器
                binding.ivColumnThumbType.visibility = View.GONE //文件小图布局
                binding.ivAddFile.visibility = View.VISIBLE
                binding.tvTitleType.text = getColumnTitle()
            }
        }
    }

    /* 获取类型名称 */
    private fun getColumnTitle(): String {
        // Unknown types, null included, get an empty title.
        return when (type) {
            ConsCreate.TYPE_AUDIO -> "音频封面"
            ConsCreate.TYPE_VIDEO -> "视频封面"
            ConsCreate.TYPE_WORD -> "Word课程封面"
            ConsCreate.TYPE_PPT -> "PPT课程封面"
            else -> ""
        }
    }

    /* 大封面 */
    private fun getColumnThumbId(): Int {
        // Audio and unknown types fall back to the Word icon.
        return when (type) {
            ConsCreate.TYPE_AUDIO -> R.mipmap.file_word_big
            ConsCreate.TYPE_WORD -> R.mipmap.file_word_big
            ConsCreate.TYPE_PPT -> R.mipmap.file_ppt_big
            else -> R.mipmap.file_word_big
        }
    }

    private val thumbs = arrayListOf(
        R.mipmap.image_holder_bowen,
        R.mipmap.image_holder_caise
    )
    private val fileTypesSmall = arrayListOf(
        R.mipmap.file_ppt_round,
        R.mipmap.file_word_round
    )

    /* 小图标 */
    private fun getColumnThumbSmallId(): Int { //0视频封面 3Word封面 6-PPT封面
        // Unknown types fall back to the Word round icon.
        return when (type) {
            ConsCreate.TYPE_VIDEO -> R.mipmap.file_video_round
            ConsCreate.TYPE_WORD -> R.mipmap.file_word_round
            ConsCreate.TYPE_PPT -> R.mipmap.file_ppt_round
            else -> R.mipmap.file_word_round
        }
    }

    /**
     * Maps the base loading hooks onto startLoading and finishLoading.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Every reported error ends in the same bad-network toast.
     */
    override fun onError(throwable: Throwable?) {
        toast(getString(R.string.bad_network))
    }

    companion object {
        @JvmStatic
        fun action(context: Context, type: String, lessonId: String, columnId: String) {
            // Passing an empty columnId opens the screen in create mode; a real id opens it in
            // edit mode.
            context.startActivity(
                Intent(context, CreateColumnEditActivity::class.java)
                    .putExtra("type", type)
                    .putExtra("lessonId", lessonId)
                    .putExtra("columnId", columnId)
            )
        }
    }
}
