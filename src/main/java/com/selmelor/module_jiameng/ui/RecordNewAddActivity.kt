/*
 * Collects a follow-up record for a clue and posts it to the server as JSON: the communication
 * mode, the contact, an optional next date, free text and uploaded attachments. The picture, audio
 * and document pickers answer in onActivityResult, which sends each chosen file to path2Oss. Each
 * successful upload adds a RecordFileBean to recordFileList and an icon to mModeList, which
 * ModeAdapter shows; removing an icon removes the matching uploads again. selectType is the shared
 * state here: onClick sets it before opening a picker, and onActivityResult and the upload code
 * read it to tell which kind of file they are handling. submitRecord checks the mode, the contact
 * and the clue before it sends anything.
 */
package com.selmelor.module_jiameng.ui

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ess.filepicker.FilePicker
import com.ess.filepicker.model.EssFile
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.EventBean
import com.selmelor.module_jiameng.bean.FileTypeBean
import com.selmelor.module_jiameng.bean.LinkmanBean
import com.selmelor.module_jiameng.bean.RecordAddBean
import com.selmelor.module_jiameng.bean.RecordFileBean
import com.selmelor.module_jiameng.bean.ScaleItemBean
import com.selmelor.module_jiameng.databinding.ActivityRecordNewAddBinding
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.DateUtil
import com.selmelor.mybase.util.PickUtil.TimeChooseUtil
import com.selmelor.mybase.util.PictureSelectorUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.Date

import com.google.gson.reflect.TypeToken

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the click listener for the title bar buttons and for every clickable view in the form,
 * and sorts the clicks by view id in onClick.
 */
class RecordNewAddActivity : MyActivity<ActivityRecordNewAddBinding>(), View.OnClickListener {

    /**
     * Holds the last result of the picture picker, which can mix images and "video/mp4" items.
     * Each new pick replaces the whole list, and the removal code casts it to ArrayList, so any
     * list stored here has to be an ArrayList at runtime.
     */
    var localMediaListPic: List<LocalMedia> = ArrayList()
    /**
     * Holds the last audio picker result; only its first entry is uploaded. Like the picture list,
     * it is cast to ArrayList when it is cleared.
     */
    var localMediaAudio: List<LocalMedia> = ArrayList()
    private lateinit var modeAdapter: ModeAdapter
    /**
     * Holds one icon per uploaded kind (one per upload for audio). ModeAdapter is built over this
     * list, and notifyMode and the remove button change it.
     */
    private lateinit var mModeList: ArrayList<FileTypeBean>
    /**
     * This grows by one entry per successful upload, loses the uploads of a removed icon, and is
     * sent in full on submit.
     */
    private var recordFileList = ArrayList<RecordFileBean>()
    private var recordAddBean = RecordAddBean()
    private lateinit var clueId: String
    private lateinit var clueName: String
    private lateinit var userId: String
    private var linkmanBean: LinkmanBean? = null
    /**
     * Holds the dictValue of the chosen communication mode. While it is empty, submitRecord
     * refuses to send.
     */
    private var method: String = ""
    /**
     * Holds the kind of the current pick: 1 is image, 2 is a "video/mp4" item, 3 is a document and
     * 4 is audio. It must be set before a picker opens, because the picture and audio pickers both
     * answer with PictureConfig.CHOOSE_REQUEST.
     */
    private var selectType: Int = 1
    private val REQUEST_CODE_CHOOSE = 23//选择文件
    /**
     * Each picker or chooser screen gets its own request code, so onActivityResult can tell their
     * answers apart.
     */
    private val REQUEST_CODE_CHOOSE_CLUE = 25
    private val REQUEST_CODE_CHOOSE_CONTACT = 806//选择联系人
    private val CLUE_ID = "clueId"
    private val CLUE_NAME = "clueName"

    override fun initView() {
        setStatusBarWhite()
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvRight = findViewById<TextView>(R.id.tvRight)
        tvTitle.text = "新增跟进记录"
        tvRight.visibility = View.VISIBLE
        tvRight.text = "提交"
        tvRight.setOnClickListener(this)
        initViewInfo()
    }

    private fun initViewInfo() {
        // A missing extra becomes the text "null", not a Kotlin null, because the value passes
        // through a string template.
        clueId = "${intent.getStringExtra(CLUE_ID)}"
        clueName = "${intent.getStringExtra(CLUE_NAME)}"
        userId = "${intent.getStringExtra("userId")}"
        binding.tvChooseClue.setOnClickListener(this)
        binding.ivHuatong.setOnClickListener(this)
        binding.ivPic.setOnClickListener(this)
        binding.ivWenben.setOnClickListener(this)
        binding.llNextDate.setOnClickListener(this)
        binding.llGoutongMode.setOnClickListener(this)
        binding.llGoutongContact.setOnClickListener(this)
        binding.tvClueName.text = clueName
        binding.etGoutongContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the trimmed length, so leading and trailing spaces don't count, which
                // matches the trimmed content that submit sends.
                binding.tvWordSize.text =
                    getString(R.string.max_word_size, binding.etGoutongContent.text.trim().length)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        //初始化文件模式
        initModeBean()
        // Shows the attachment icons in one horizontal row.
        binding.rvGoutongFileMode.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        modeAdapter = ModeAdapter(R.layout.adapter_file_type, mModeList)
        binding.rvGoutongFileMode.adapter = modeAdapter
    }

    private fun initModeBean() {
        mModeList = ArrayList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageBack -> finish()
            R.id.tvRight -> submitRecord()
            R.id.tvChooseClue -> {
                //选择线索
                startActivityForResult(Intent(this, ClueListActivity::class.java), REQUEST_CODE_CHOOSE_CLUE)
            }
            R.id.ivHuatong -> {
                selectType = 4
                PictureSelectorUtil.selectAudio(this, localMediaAudio)
            }
            R.id.ivWenben -> {
                selectType = 3
                // Allows up to three files of the listed extensions; their paths come back under
                // REQUEST_CODE_CHOOSE.
                FilePicker.from(this).chooseForMimeType()
                    .setMaxCount(3)
                    .setFileTypes("txt", "xml", "ppt", "pdf", "doc")
                    .requestCode(REQUEST_CODE_CHOOSE)
                    .start()
            }
            R.id.ivPic -> {
                selectType = 1
                PictureSelectorUtil.selectPic(this, localMediaListPic)
            }
            // The chosen date is only written into tvNextDate; submitRecord reads it back from
            // that view as timeSecond.
            R.id.llNextDate -> TimeChooseUtil.chooseTime(this, object : TimeChooseUtil.OnChooseTimeListener {
                override fun onChooseTime(date: Date?) {
                    binding.tvNextDate.text = DateUtil.date2String(date)
                }
            })
            R.id.llGoutongMode -> getGoutongMode()
            R.id.llGoutongContact -> {
                startActivityForResult(Intent(this, ContactsChooseListActivity::class.java), REQUEST_CODE_CHOOSE_CONTACT)
            }
        }
    }

    /**
     * 沟通方式
     */
    private fun getGoutongMode() {
        showLoading()
        // Loads the dictionary list "communication_mode". A non-200 code or an empty list shows a
        // toast instead of the popup.
        val call = RetrofitClient.getInstance().api.getScale("communication_mode")
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                if (it.code == 200 && it.data.isNotEmpty()) {
                    // The popup reports the label to show and the value that submit sends as
                    // method.
                    XPopup.Builder(this).asCustom(SelectPop(this, -1, it.data as ArrayList<ScaleItemBean>,
                        object : SelectListener {
                            override fun onSelect(label: String, valueId: String) {
                                binding.tvGoutongMode.text = label
                                method = valueId
                            }
                        })).show()
                } else toast("数据为空")
            }, {
                hideLoading()
                onError(it)
            })
    }

    /**
     * 提交跟进记录
     */
    private fun submitRecord() {
        // The checks run in order (mode, contact, clue), and the first one that fails shows its
        // toast and stops the submit.
        if (method.isEmpty()) {
            toast("请选择沟通方式")
            return
        }
        if (null == linkmanBean) {
            toast("请选择联系人")
            return
        }
        // clueId must be decimal text here for toInt(). An empty id or a missing extra (the text
        // "null") asks for a clue instead.
        if (clueId.toIntOrNull() == null) {
            toast("请选择线索")
            return
        }
        // This cannot throw, because the check above has already rejected any text that isn't an
        // integer.
        recordAddBean.clueId = clueId.toInt()
        recordAddBean.clueName = clueName
        recordAddBean.content = binding.etGoutongContent.text.toString().trim()
        // The list itself is assigned, so it holds every upload still left after any removals.
        recordAddBean.recordImgvideos = recordFileList
        recordAddBean.timeSecond = binding.tvNextDate.text.toString().trim()
        recordAddBean.method = method
        recordAddBean.linkmanEntity = linkmanBean
        // linkmanBean is non-null here because of the null check above.
        recordAddBean.linkmanId = linkmanBean?.linkmanId!!

        showLoading()
        // The whole bean is serialized with Gson and sent as a JSON body.
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(recordAddBean))
        RetrofitClient.getInstance().api.addRecord(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                toast(it.msg)
                // Only code 200 posts EventBean(222) and closes the screen. Any other code shows
                // the server message and keeps the form for another try.
                if (it.code == 200) {
                    EventBus.getDefault().post(EventBean(222))
                    finish()
                }
            }, {
                hideLoading()
                onError(it)
            })
    }

    /**
     * 图片/音频  上传
     */
    private fun path2Oss(path: String) {
        // The kind of this file: selectType may change for the next file before this upload answers.
        val type = selectType
        // Each file gets its own loading call and request, so several uploads can be in flight at
        // once.
        showLoading()
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),  // 产生RequestBody对象
            File(path)  // 上传对象
        )
        // Sends the file under the form field "fileResource", with its own file name.
        val fileResource: MultipartBody.Part = MultipartBody.Part.createFormData(
            "fileResource", File(path).name,
            requestBody
        )
        // The first argument, "joinFiles", is passed to ossPublic as is.
        val call = RetrofitClient.getInstance().api.ossPublic("joinFiles", fileResource)
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                // Restores the kind this upload was started with, so notifyMode adds the right
                // icon. For example, after picking an image and then a video, the calls start with
                // selectType 1 and then 2; when the image's answer arrives, selectType goes back
                // to 1 and the image icon is added.
                selectType = type
                val recordFileBean = RecordFileBean()
                recordFileBean.type = selectType.toString()
                // Only kind 2 stores the returned data in recordVideo; kinds 1, 3 and 4 use
                // recordImg. The type text "1" to "4" is what ModeAdapter matches when it removes
                // uploads.
                when (selectType) {
                    1 -> recordFileBean.recordImg = it.data
                    2 -> recordFileBean.recordVideo = it.data
                    3 -> recordFileBean.recordImg = it.data
                    4 -> recordFileBean.recordImg = it.data
                }
                recordFileList.add(recordFileBean)
                notifyMode()
            }, {
                // A failed upload adds nothing to recordFileList. It clears the picture selection
                // when selectType is 1 or 2, or the audio selection when it is 4.
                hideLoading()
                toast("文件导入失败")
                when (selectType) {
                    1, 2 -> (localMediaListPic as ArrayList<LocalMedia>).clear()
                    4 -> (localMediaAudio as ArrayList<LocalMedia>).clear()
                }
                modeAdapter.notifyDataSetChanged()
            })
    }

    /**
     * Kinds 1 to 3 get one shared icon, added by the first upload of that kind; kind 4 gets a new
     * icon for every upload.
     */
    private fun notifyMode() {
        when (selectType) {
            1 -> add2Mode_1()
            2 -> add2Mode_2()
            3 -> add2Mode_3()
            4 -> mModeList.add(FileTypeBean(R.mipmap.huatong_blue, selectType))
        }
        modeAdapter.notifyDataSetChanged()
    }

    /**
     * Skips the add when a document icon already exists, so three uploaded documents still show
     * one icon. add2Mode_1 and add2Mode_2 do the same for images and videos.
     */
    private fun add2Mode_3() {
        var flag = false
        for ((index, value) in mModeList.withIndex()) {
            if (value.modeSign == 3) flag = true
        }
        if (!flag) mModeList.add(FileTypeBean(R.mipmap.file_blue, selectType))
    }

    private fun add2Mode_1() {
        var flag = false
        for ((index, value) in mModeList.withIndex()) {
            if (value.modeSign == 1) flag = true
        }
        if (!flag) mModeList.add(FileTypeBean(R.mipmap.img_blue, selectType))
    }

    private fun add2Mode_2() {
        var flag = false
        for ((index, value) in mModeList.withIndex()) {
            if (value.modeSign == 2) flag = true
        }
        if (!flag)mModeList.add(FileTypeBean(R.mipmap.video_blue, selectType))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // selectType, set in onClick, tells whether this answer came from the picture picker
            // or the audio picker.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                when (selectType) {
                    1 -> {
                        localMediaListPic = PictureSelector.obtainMultipleResult(data)
                        // Sets the kind for each item before its upload starts, and path2Oss
                        // copies it at once. For example, in a pick of [jpg, mp4], the first
                        // upload starts with kind 1 and the second with kind 2.
                        for ((index, value) in localMediaListPic.withIndex()) {
                            if (value.mimeType == "video/mp4")
                                selectType = 2
                            else
                                selectType = 1
                            path2Oss(PictureSelectorUtil.getPath(value))
                        }
                    }
                    4 -> {
                        localMediaAudio = PictureSelector.obtainMultipleResult(data)
                        // Only the first picked audio is uploaded, using its realPath.
                        path2Oss(localMediaAudio[0].realPath)
                    }
                }
            } else if (requestCode == REQUEST_CODE_CHOOSE) {
                data?.let {
                    val selected = data.getParcelableArrayListExtra<EssFile>("extra_result_selection")
                    // Each chosen document is uploaded in turn, while selectType stays 3.
                    for ((index, value) in selected!!.withIndex()) {
                        path2Oss(value.absolutePath)
                    }
                }
            } else if (requestCode == REQUEST_CODE_CHOOSE_CLUE) {
                data?.let {
                    // A picked clue replaces the one from the intent. A missing extra becomes
                    // "null", which submitRecord then rejects.
                    clueId = "${data.getStringExtra(CLUE_ID)}"
                    clueName = "${data.getStringExtra(CLUE_NAME)}"
                    binding.tvClueName.text = clueName
                }
            } else if (requestCode == REQUEST_CODE_CHOOSE_CONTACT) {
                // The contact comes back as a JSON string in "contactStr" and is parsed into a
                // LinkmanBean.
                linkmanBean = GsonUtils.fromJson(data?.getStringExtra("contactStr"), object : TypeToken<LinkmanBean>() {}.type)
                LogUtils.e(linkmanBean?.linkmanId)
                LogUtils.e(linkmanBean?.linkmanName)
                binding.tvGoutongContact.text = linkmanBean?.linkmanName
            }
        }
    }

    /**
     * Draws each attachment icon with a remove button. A tap drops the picker selections for that
     * kind, then its uploads, then the icon itself.
     */
    inner class ModeAdapter(layoutId: Int, dataList: MutableList<FileTypeBean>) :
        BaseQuickAdapter<FileTypeBean, BaseViewHolder>(layoutId, dataList) {
        override fun convert(helper: BaseViewHolder?, item: FileTypeBean?) {
            val ivMode = helper?.getView<ImageView>(R.id.ivMode)
            val ivRemove = helper?.getView<ImageView>(R.id.ivRemove)
            ivMode?.setImageResource(item?.modeImgResource!!)
            ivRemove?.setOnClickListener {
                when (data[helper!!.adapterPosition].modeSign) {
                    1 -> {
                        // 遍历副本，避免边遍历边删除
                        for ((index, value) in localMediaListPic.toList().withIndex()) {
                            // Every entry that is not "video/mp4" is dropped, as uploads class
                            // all such items as images.
                            if (value.mimeType != "video/mp4")
                                (localMediaListPic as ArrayList<LocalMedia>).remove(value)
                        }
                    }
                    2 -> {
                        for ((index, value) in localMediaListPic.toList().withIndex()) {
                            if (value.mimeType == "video/mp4")
                                (localMediaListPic as ArrayList<LocalMedia>).remove(value)
                        }
                    }
                    4 -> (localMediaAudio as ArrayList<LocalMedia>).clear()
                }
                // The kind is read again before removeAt, because after the removal this position
                // would point at the next icon.
                val modeSign = data[helper.adapterPosition].modeSign
                if (modeSign == 4) {
                    // One icon per audio upload, in upload order: drop only this icon's upload.
                    val nth = data.subList(0, helper.adapterPosition).count { it.modeSign == 4 }
                    recordFileList.filter { it.type == "4" }.getOrNull(nth)?.let { recordFileList.remove(it) }
                } else {
                    // One icon stands for every upload of kinds 1 to 3, so all uploads of that
                    // kind go. For example, three uploaded images behind one icon are all removed.
                    recordFileList.removeAll { it.type == modeSign.toString() }
                }
                data.removeAt(helper.adapterPosition)
                // Refreshes the whole list, because positions after the removed icon shift down by
                // one.
                notifyDataSetChanged()
            }
        }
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

    /**
     * Shows a list of dictionary items as a bottom popup. Confirming dismisses the popup, then
     * passes each selected item to the listener.
     */
    inner class SelectPop(context: Context, var sign: Int = -1,
                          var dataList: ArrayList<ScaleItemBean>, val listener: SelectListener) : BottomPopupView(context) {
        override fun onCreate() {
            super.onCreate()
            val rvSelect = findViewById<RecyclerView>(R.id.rvSelect)
            rvSelect.layoutManager = LinearLayoutManager(this@RecordNewAddActivity)
            val adapter = SelectAdapter(R.layout.adapter_select, dataList)
            rvSelect.adapter = adapter
            findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.tvSure).setOnClickListener {
                dismiss()
                // SelectAdapter keeps at most one row selected, so the listener is called at most
                // once. If nothing is selected, it isn't called and the earlier choice stays.
                for ((index, value) in adapter.data.withIndex()) {
                    if (value.isSelect)
                        listener.onSelect(value.dictLabel, value.dictValue)
                }
            }
        }

        override fun getImplLayoutId(): Int = R.layout.pop_select
    }

    inner class SelectAdapter(layoutId: Int, dataList: ArrayList<ScaleItemBean>) :
        BaseQuickAdapter<ScaleItemBean, BaseViewHolder>(layoutId, dataList) {
        override fun convert(helper: BaseViewHolder?, item: ScaleItemBean?) {
            helper?.setText(R.id.tvSelectName, item?.dictLabel)
            val flSelect = helper?.getView<FrameLayout>(R.id.flSelect)
            // Draws the row's selected state from the item's isSelect flag.
            flSelect?.isSelected = item?.isSelect!!
            flSelect?.setOnClickListener {
                // A tap selects only the tapped row and clears all the others, so the list acts as
                // a single choice.
                for ((index, value) in data.withIndex()) {
                    value.isSelect = index == helper!!.adapterPosition
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Gets the label to display and the value to store for the confirmed item.
     */
    interface SelectListener {
        fun onSelect(label: String, valueId: String)
    }
}
