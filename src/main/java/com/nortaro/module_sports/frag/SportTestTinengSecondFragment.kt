/*
 * A screen in SportTestActivity's multi-page flow. It loads the test items for one level, lets the
 * user fill each item in by its dataType (number, text, a choice from a list, multi-select tags,
 * or free text), attaches photos or videos, and posts the result to build a report. Every edit is
 * written twice: once into the activity's reportScoreBean.targetInfos and once into
 * scoreUploadBean.sportTargetInfos, which is the body that generateReport sends. Media flows from
 * the picker through onActivityResult to getOssUrl, then getOssUrlDetails, then uploadFile.
 * mSelectImagePosition and mSelectId must already point at the right item before the picker opens.
 */
package com.nortaro.module_sports.frag

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.module_sports.R
import com.nortaro.module_sports.RetrofitClient
import com.nortaro.module_sports.RetrofitClientBase
import com.nortaro.module_sports.bean.DetailsInfoDataBean
import com.nortaro.module_sports.bean.EventSportBean
import com.nortaro.module_sports.bean.SelectBean
import com.nortaro.module_sports.bean.TestReportScoreBean
import com.nortaro.module_sports.bean.TestReportScoreUploadBean
import com.nortaro.module_sports.databinding.FragmentSportTestTinengSecondBinding
import com.nortaro.module_sports.ui.SportTestActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.bean.BaseBean
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.GlideEngine
import com.selmelor.mybase.util.OssOperateFileUtil
import com.selmelor.mybase.util.ReloginUtil
import com.selmelor.mybase.util.VideoFrameUtil
import com.selmelor.mybase.weight.imageselect.GridImageAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

class SportTestTinengSecondFragment() :
    MyFragment<FragmentSportTestTinengSecondBinding>(), View.OnClickListener {
    /**
     * The values go into arguments rather than fields so they survive when the system recreates
     * the fragment through the no-argument constructor.
     */
    constructor(levelId: String?, typeSign: String) : this() {
        arguments = Bundle().apply { putString("levelId", levelId); putString("typeSign", typeSign) }
    }
    /**
     * Read from arguments on every access. requireArguments throws if the fragment was built with
     * the no-argument constructor and never given arguments.
     */
    val levelId: String? get() = requireArguments().getString("levelId")
    /**
     * The !! throws when the bundle has no "typeSign", so both constructors must be paired with
     * arguments that hold it.
     */
    val typeSign: String get() = requireArguments().getString("typeSign")!!

    /**
     * Both adapters are assigned in initView. Any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var infoAdapter: InfoAdapter
    lateinit var multipleAdapter: MultipleAdapter
    /**
     * Slot index shared by mSelectList and mAdapterList. The picker, onActivityResult, getOssUrl
     * and uploadAllItemOssPic all read it, so it must stay unchanged until an upload round
     * finishes.
     */
    var mSelectImagePosition = 0

    //动作id
    var mSelectId: String? = null

    //pictureselector
    var mSelectList = ArrayList<ArrayList<LocalMedia>>()

    /**
     * The same instance is handed to InfoAdapter, so typed values land here directly.
     * generateReport serializes it as the request body.
     */
    var scoreUploadBean = TestReportScoreUploadBean()

    /**
     * Parallel to mSelectList by index. Each grid adapter shows the media picked for one slot and
     * must exist before onActivityResult touches that slot.
     */
    val mAdapterList = ArrayList<GridImageAdapter>()
    private val maxVideoSelect = 1

    //Activity处理intent参数 requestCode
    private val choose_request = 1882
    /**
     * Opens the gallery with the current slot's earlier picks preselected, so reopening shows what
     * was chosen before. The chosen type and the limits come from mimeType and maxSelect, and the
     * result returns through onActivityResult under choose_request.
     */
    val onAddPicClickListener: GridImageAdapter.onAddPicClickListener =
        object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                //打开相册选择文件
                PictureSelector.create(activity)
                    .openGallery(mimeType)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isWithVideoImage(true)
                    .maxVideoSelectNum(maxVideoSelect)
                    .maxSelectNum(maxSelect)
                    .imageSpanCount(4)
                    .isCamera(true)
                    .closeAndroidQChangeWH(true)
                    .selectionData(mSelectList[mSelectImagePosition])
                    .isCompress(true)
                    .compressQuality(90)
                    .isEnableCrop(true)
                    .freeStyleCropEnabled(true)
                    .forResult(choose_request)
            }
        }

    /**
     * Wires the click targets, sets up both lists empty, attaches the listeners, and only then
     * calls getData. This way the rows that arrive are bound to adapters that are already in
     * place.
     */
    @SuppressLint("CheckResult")
    override fun initView() {
        //跳转
        binding.ivFinish.setOnClickListener(this)
        binding.tvPrevious.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)

        binding.llMultiple.visibility = View.GONE

        binding.recyclerViewDetailsInfo.layoutManager = LinearLayoutManager(context)
        // Casts the host to SportTestActivity, which throws if the fragment sits in any other
        // activity. It shares scoreUploadBean so row edits need no copying back.
        infoAdapter = InfoAdapter(
            R.layout.adapter_detains_info,
            emptyList(),
            activity as SportTestActivity,
            scoreUploadBean,
            typeSign,
            SelectImageClickListener(this)
        )
        binding.recyclerViewDetailsInfo.adapter = infoAdapter

        binding.recyclerViewMultipleSelect.layoutManager = LinearLayoutManager(mContext)
        multipleAdapter = MultipleAdapter(R.layout.adapter_template, emptyList())
        binding.recyclerViewMultipleSelect.adapter = multipleAdapter

        // Toggles a tag. Only dataType "3" entries whose id matches the tapped row change. Their
        // isSelect flips between "0" and "1", and inputValue is set to the entry's name in either
        // case. Example: tapping id "7" whose activity entry has isSelect "1" leaves it "0" with
        // inputValue equal to its name.
        multipleAdapter.setOnItemClickListener { adapter, view, position ->
            (activity as SportTestActivity).reportScoreBean.targetInfos.forEachIndexed { index, detailsInfoDataBean ->
                if (detailsInfoDataBean.dataType == "3") {
                    if (detailsInfoDataBean.id == multipleAdapter.data[position].id) {
                        if ((activity as SportTestActivity).reportScoreBean.targetInfos[index].isSelect == "1") {
                            (activity as SportTestActivity).reportScoreBean.targetInfos[index].inputValue =
                                detailsInfoDataBean.name
                            (activity as SportTestActivity).reportScoreBean.targetInfos[index].isSelect =
                                "0"
                        } else {
                            (activity as SportTestActivity).reportScoreBean.targetInfos[index].inputValue =
                                detailsInfoDataBean.name
                            (activity as SportTestActivity).reportScoreBean.targetInfos[index].isSelect =
                                "1"
                        }
                    }
                }
            }
            (activity as SportTestActivity).reportScoreBean.targetInfos.forEachIndexed { index, detailsInfoDataBean ->

                if (detailsInfoDataBean.dataType == "3") {
                    if (detailsInfoDataBean.id == multipleAdapter.data[position].id) {

                        // sportTargetInfos is read at the index found in targetInfos, so this
                        // branch relies on the two lists holding the same items in the same order.
                        // The flip reads this list's own isSelect, not the activity's.
                        if (scoreUploadBean.sportTargetInfos?.get(index)?.isSelect == "1") {
                            scoreUploadBean.sportTargetInfos?.get(index)?.inputValue =
                                detailsInfoDataBean.name
                            scoreUploadBean.sportTargetInfos?.get(index)?.isSelect = "0"
                        } else {
                            scoreUploadBean.sportTargetInfos?.get(index)?.inputValue =
                                detailsInfoDataBean.name
                            scoreUploadBean.sportTargetInfos?.get(index)?.isSelect = "1"
                        }
                    }
                }
            }

            // Only the row at the tapped position changes. The full redraw then updates every
            // tag's selected background.
            multipleAdapter.data.forEachIndexed { index, detailsInfoDataBean ->
                if (index == position) {
                    if (multipleAdapter.data[index].isSelect == "1") {
                        multipleAdapter.data[index].isSelect = "0"
                    } else {
                        multipleAdapter.data[index].isSelect = "1"
                    }
                }
            }
            multipleAdapter.notifyDataSetChanged()
        }

        binding.etBuchong.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every dataType "4" entry in the activity bean receives the whole supplementary text
            // on each keystroke. scoreUploadBean is not written here.
            override fun afterTextChanged(s: Editable?) {
                (activity as SportTestActivity).reportScoreBean.targetInfos.forEachIndexed { index, detailsInfoDataBean ->
                    if (detailsInfoDataBean.dataType == "4") {
                        (activity as SportTestActivity).reportScoreBean.targetInfos[index].inputValue =
                            binding.etBuchong.text.toString()
                    }
                }
            }

        })
        getData()
    }

    /**
     * 删除已选的图片或视频
     */
    fun deleteLocalMedia(selectPosition :Int, firstPosition :Int, localMedia: LocalMedia){
        (activity as SportTestActivity).reportScoreBean.targetInfos.forEachIndexed { index, detailsInfoDataBean ->
            val bean = (activity as SportTestActivity).reportScoreBean.targetInfos[selectPosition]

            if(PictureMimeType.isHasVideo(localMedia.mimeType)){

                bean.videoCover = ""
                bean.evaluationVideo = ""

            } else {
                if (detailsInfoDataBean.id == mSelectId) {
                    if (bean.moveEvaluationMoment != null) {
                        for ((index, s) in bean.moveEvaluationMoment!!.withIndex()) {
                            if (index == firstPosition) {
                                bean.moveEvaluationMoment!!.removeAt(index)
                                break
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * The success path is handed to GetDataConsumer. The error path clears the spinner before
     * onError so the retry view is not covered by it.
     */
    fun getData() {
        showLoading()

        RetrofitClient.getInstance().getApi()
            .tiNengInfo(UserInfoUtil.getCampusId(), levelId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetDataConsumer<Any>(this), object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    hideLoading()
                    onError(e)
                }

            })
    }

    /**
     * Finish and Previous both call nextOrPreFragment(0). Next first validates, then posts.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            enable(v)
        }
        when (v?.id) {
            R.id.ivFinish ->  (activity as SportTestActivity).nextOrPreFragment(0)
            R.id.tvPrevious -> (activity as SportTestActivity).nextOrPreFragment(0)
            R.id.tvNext -> {
                // Entries of dataType "0", "2" and "5" are required. The first empty one shows a
                // toast and returns before any request is made. Types "1", "3" and "4" may stay
                // blank.
                infoAdapter.data.forEachIndexed { index, detailsInfoDataBean ->
                    if (detailsInfoDataBean.dataType == "0" || detailsInfoDataBean.dataType == "2" || detailsInfoDataBean.dataType == "5") {
                        if (detailsInfoDataBean.inputValue.isNullOrEmpty()) {
                            toast(getString(R.string.all_message))
                            return
                        }
                    }
                }
                generateReport()
            }
        }
    }

    /**
     * Copies sex and age from the activity bean into the upload body just before serializing, so
     * the body carries the activity's latest values.
     */
    private fun generateReport() {
        showLoading()
        scoreUploadBean.sex = (activity as SportTestActivity).reportScoreBean.sex
        scoreUploadBean.age = (activity as SportTestActivity).reportScoreBean.age
        val json = GsonUtils.toJson(scoreUploadBean)
        LogUtils.e(GsonUtils.toJson(scoreUploadBean))
        val body =
            RequestBody.create(MediaType.parse("application/json"), json)
        RetrofitClient.getInstance().getApi()
            .generateReport(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<TestReportScoreBean> {
                override fun accept(bean: TestReportScoreBean) {
                    hideLoading()
                    when (bean.code) {
                        // On code 200 the report id, grade, gradeLevel and temple are copied back
                        // into the activity bean before it moves to page 2 and posts event 103. A
                        // null data makes id the string "null", and a non-String temple becomes
                        // "".
                        200 -> {
                            (activity as SportTestActivity).reportScoreBean.id =
                                bean.data?.id.toString()
                            (activity as SportTestActivity).reportScoreBean.grade =
                                if (bean.data?.grade is Double) bean.data.grade as Double else bean.data?.grade
                            (activity as SportTestActivity).reportScoreBean.gradeLevel =
                                bean.data?.gradeLevel
                            (activity as SportTestActivity).reportScoreBean.temple =
                                if (bean.data?.temple is String) bean.data.temple as String else ""
                            (activity as SportTestActivity).nextOrPreFragment(2)
                            EventBus.getDefault()
                                .post(EventSportBean(103, "", ""))
                        }
                        else -> {
                            // Any other code leaves the user on this page with the server's
                            // message.
                            toast(bean.msg)
                        }
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    hideLoading()
                    // Unlike getData, a failure here only shows a toast. No retry view is shown,
                    // and the entered values stay in place.
                    toast(getString(R.string.bad_network))
                }

            })
    }

    /**
     * A new pick replaces the old one. The slot's list, the entry's image URLs and its video and
     * cover URLs are all cleared first, so picking again never appends to stale addresses.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == choose_request) {
            mSelectList[mSelectImagePosition].clear()
            (activity as SportTestActivity).reportScoreBean.targetInfos.forEachIndexed { index, detailsInfoDataBean ->
                if (detailsInfoDataBean.id == mSelectId) {
                    detailsInfoDataBean.moveEvaluationMoment?.clear()
                    detailsInfoDataBean.videoCover = ""
                    detailsInfoDataBean.evaluationVideo = ""
                }
            }
            // The picker result becomes the slot's list, the grid redraws, and getOssUrl starts
            // requesting an address for each file.
            mSelectList[mSelectImagePosition] = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
            mAdapterList[mSelectImagePosition].setList(mSelectList[mSelectImagePosition])
            mAdapterList[mSelectImagePosition].notifyDataSetChanged()
            getOssUrl()
        }
    }

    /**
     * Each picked file needs a server-issued address before it can be uploaded. A video makes two
     * requests: one for a frame taken at time 0 as the cover, and one for the video itself. Each
     * of these uploads as soon as its address arrives. Images are gathered first and uploaded
     * together by uploadAllItemOssPic.
     */
    private fun getOssUrl(){
        showLoading()

        mSelectList[mSelectImagePosition].forEachIndexed { index, localMedia ->
            if(PictureMimeType.isHasVideo(localMedia.mimeType)){

                // The cover is a still frame extracted from the video. Its file name is what the
                // address request uses.
                val path = VideoFrameUtil.getVideoFrameTime(localMedia.realPath, 0)
                val thumbName: String = File(path).name
                getOssUrlDetails(thumbName,object :
                    OnGetImageOssUrlListener {
                    override fun onGetImageOssUrl(url: String) {
                        (activity as SportTestActivity).reportScoreBean.targetInfos.forEachIndexed { index, detailsInfoDataBean -> //获取的是视频封面的oss地址
                            if (detailsInfoDataBean.id == mSelectId) {
                                detailsInfoDataBean.videoCover = url
                                //上传到OSS
                                uploadFile(path,url)
                            }
                        }
                    }
                })

                val fileName = localMedia.fileName
                getOssUrlDetails(fileName,object :
                    OnGetImageOssUrlListener {
                    override fun onGetImageOssUrl(url: String) {
                        (activity as SportTestActivity).reportScoreBean.targetInfos.forEachIndexed { index, detailsInfoDataBean -> //获取的是视频的oss地址
                            if (detailsInfoDataBean.id == mSelectId) {
                                detailsInfoDataBean.evaluationVideo = url
                                //上传到OSS
                                uploadFile(localMedia.realPath,url)
                            }
                        }
                    }
                })

            } else {
                val fileName = localMedia.fileName
                getOssUrlDetails(fileName,object :
                    OnGetImageOssUrlListener {
                    override fun onGetImageOssUrl(url: String) {
                        (activity as SportTestActivity).reportScoreBean.targetInfos.forEachIndexed { index, detailsInfoDataBean -> //获取的是图片的oss地址
                            if (detailsInfoDataBean.id == mSelectId) {
                                // Addresses are appended in the order the responses arrive. The
                                // entry's moveEvaluationMoment list must already exist, or the !!
                                // throws.
                                detailsInfoDataBean.moveEvaluationMoment!!.add(url)
                            }
                        }

                        // Videos are counted to learn how many image addresses to wait for.
                        var videoCount = 0
                        mSelectList[mSelectImagePosition].forEachIndexed { index, localMedia ->
                            if(PictureMimeType.isHasVideo(localMedia.mimeType)){
                                videoCount ++
                            }
                        }

                        // 所有图片的oss地址都已获取后再统一上传
                        if(mSelectList[mSelectImagePosition].size > videoCount){
                            (activity as SportTestActivity).reportScoreBean.targetInfos.forEachIndexed { index, detailsInfoDataBean ->
                                if (detailsInfoDataBean.id == mSelectId) {
                                    // Upload starts only once the address count equals the image
                                    // count. Example: 3 picks with 1 video gives 3 − 1 = 2, so the
                                    // second image response triggers the upload and the first does
                                    // not.
                                    if(detailsInfoDataBean.moveEvaluationMoment != null && detailsInfoDataBean.moveEvaluationMoment?.size == mSelectList[mSelectImagePosition].size - videoCount){
                                        uploadAllItemOssPic()
                                    }
                                }
                            }
                        }
                    }
                })
            }

        }
    }

    /**
     * Sends the constant "sportImg", the file name and the campus id. The listener runs only when
     * data is non-empty, so an empty reply ends that file's chain with no upload.
     */
    private fun getOssUrlDetails(fileName: String?,listener: OnGetImageOssUrlListener) {
        RetrofitClientBase.getInstance().api.getOssUrl("sportImg", fileName,UserInfoUtil.getCampusId())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Consumer<BaseBean?> {
                override fun accept(bean: BaseBean?) {
                    // The code passes through ReloginUtil before anything else. A null response
                    // makes the !! throw.
                    ReloginUtil.reLoginWithCode(bean?.code!!,bean.msg,null)
                    // Each response hides the spinner, so the first reply of a batch clears it
                    // while other requests may still be pending.
                    hideLoading()
                    if (!TextUtils.isEmpty(bean.data)) {
                        listener.onGetImageOssUrl(bean.data)
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    hideLoading()
                    toast(getString(R.string.bad_network))
                }
            })
    }


    /**
     * Pairs the slot's non-video picks, in pick order, with the entry's stored addresses by
     * position. Image i is uploaded to address i.
     */
    private fun uploadAllItemOssPic(){
        //文件图片oss
        val imageList = ArrayList<LocalMedia>()
        mSelectList[mSelectImagePosition].forEachIndexed { index, localMedia ->
            if(!PictureMimeType.isHasVideo(localMedia.mimeType)){
                imageList.add(localMedia)
            }
        }
        val urlList = ArrayList<String>()
        (activity as SportTestActivity).reportScoreBean.targetInfos.forEachIndexed { index, detailsInfoDataBean ->
            if(detailsInfoDataBean.id == mSelectId){
                urlList.addAll(detailsInfoDataBean.moveEvaluationMoment!!)
            }
        }

        imageList.forEachIndexed { index, localMedia ->
            if(urlList.size < index){
                toast("地址生成错误")
                return
            }
            val url = urlList[index]
            //上传到OSS
            uploadFile(localMedia.realPath,url)
        }
    }

    /**
     * The progress, success and failure listeners are the ones in this package.
     */
    private fun uploadFile(filePath: String, urlString: String) {
        OssOperateFileUtil.uploadFile(
            filePath,
            urlString,
            UploadProgressListener(),
            UploadSuccessListener(),
            UploadFailureListener()
        )
    }

    /**
     * A typeSign equal to typeArray[5] restricts the gallery to videos. Every other type allows
     * both images and videos.
     */
    private val mimeType: Int
        get() = when (typeSign) {
            (mContext as SportTestActivity).typeArray[5] -> {
                PictureMimeType.ofVideo()
            }
            else -> {
                PictureMimeType.ofAll()
            }
        }

    /**
     * Works together with maxVideoSelect. For typeArray[5] one file may be picked in total.
     * Otherwise up to 9 files may be picked, of which at most 1 is a video.
     */
    private val maxSelect: Int
        get() = when (typeSign) {
            (mContext as SportTestActivity).typeArray[5] -> {
                1
            }
            else -> {
                9
            }
        }
    /**
     * The base class's loading hooks map onto startLoading and finishLoading, which every request
     * in this file uses.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Shows the bad-network view with OnErrorClickListener and also a toast.
     */
    override fun onError(throwable: Throwable) {
        showBadNetworkView(OnErrorClickListener)
        toast(resources.getString(R.string.bad_network))
    }

    /**
     * Renders one row per item. Its dataType decides which input appears, and setActivityBean or
     * setActivityChooseBean writes the value into both the activity bean and the upload body.
     */
    class InfoAdapter(
        layoutId: Int,
        data: List<DetailsInfoDataBean>,
        val activity: SportTestActivity,
        val scoreUploadBean: TestReportScoreUploadBean,
        val typeSign :String,
        val listener: OnSelectImageClickListener
    ) :
        BaseQuickAdapter<DetailsInfoDataBean, BaseViewHolder>(layoutId, data) {


        /**
         * Rows are recycled, so every view is hidden first and then shown again to suit the
         * current item. Otherwise a row could keep the inputs of the item it showed before.
         */
        override fun convert(helper: BaseViewHolder?, item: DetailsInfoDataBean?) {
            val llInput = helper?.getView<LinearLayout>(R.id.llInput)
            val etInput = helper?.getView<EditText>(R.id.etInput)
            val tvTextUnit = helper?.getView<TextView>(R.id.tvTextUnit)

            val llInputText = helper?.getView<LinearLayout>(R.id.llInputText)
            val tvInput = helper?.getView<TextView>(R.id.tvInput)
            val tvTip = helper?.getView<TextView>(R.id.tvTip)
            val ivSportCamera= helper?.getView<ImageView>(R.id.ivSportCamera)
            val recyclerView= helper?.getView<RecyclerView>(R.id.rvSportChoosePicture)
            helper?.setText(R.id.tvItemName, item?.name)?.setText(R.id.tvTextUnit, item?.unitName)
            etInput?.visibility = View.GONE
            tvTextUnit?.visibility = View.GONE
            llInputText?.visibility = View.GONE
            tvTip?.visibility = View.INVISIBLE
            llInput?.visibility = View.GONE
            ivSportCamera?.visibility = View.GONE
            recyclerView?.visibility = View.GONE
            // The camera starts visible for typeArray[4] and [5]. The block at the end of convert
            // then hides it again for items whose type is "0".
            if(typeSign == (mContext as SportTestActivity).typeArray[4] || typeSign == (mContext as SportTestActivity).typeArray[5]){
                ivSportCamera?.visibility = View.VISIBLE
            }
         // "0" and "2" take digits, "1" takes text, and "5" opens a choice list. Other dataTypes,
         // such as "3" and "4", show only the name and unit.
         when (item?.dataType) {
             "0" -> {
                 llInput?.visibility = View.VISIBLE
                 etInput?.visibility = View.VISIBLE
                 tvTextUnit?.visibility = View.VISIBLE
                 etInput?.inputType = InputType.TYPE_CLASS_NUMBER
             }
             "1" -> {
                 llInput?.visibility = View.VISIBLE
                 etInput?.visibility = View.VISIBLE
                 tvTextUnit?.visibility = View.VISIBLE
                 etInput?.inputType = InputType.TYPE_CLASS_TEXT
             }
             "2" -> {
                 llInput?.visibility = View.VISIBLE
                 etInput?.visibility = View.VISIBLE
                 tvTextUnit?.visibility = View.VISIBLE
                 etInput?.inputType = InputType.TYPE_CLASS_NUMBER
             }
            "5" -> {
                llInput?.visibility = View.VISIBLE

                llInputText?.visibility = View.VISIBLE
                tvInput?.visibility = View.VISIBLE

                val list = ArrayList<SelectBean>()
                // A remark with no comma yields an empty choice list. "A,B" gives two choices,
                // while "A" gives none.
                if ((item.remark ?: "").contains(",")) {
                    item.remark?.split(",")?.forEach {
                        list.add(SelectBean(it, "", false))
                    }
                }
                llInputText?.setOnClickListener(
                    ConvertClickListener(
                        this,
                        list,
                        tvInput,
                        item
                    )
                )
            }
        }

            (etInput?.getTag(R.id.etInput) as? TextWatcher)?.let { etInput?.removeTextChangedListener(it) }
            // The new watcher is stored in the view's tag so the next bind can remove it first.
            // Without that, a recycled EditText would still fire the previous item's watcher and
            // write text under that item's id.
            etInput?.addTextChangedListener((object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    LogUtils.e(item?.dataMin)
                    // Only "0" and "2" are range-checked. tvTip's selected state separates the
                    // error style (false) from the done style (true).
                    if (item?.dataType == "0" || item?.dataType == "2") {
                        // Only the integer parts are compared. Input "12.7" against dataMax "12.5"
                        // compares 12 with 12 and passes. A missing dataMax sets no upper limit,
                        // and a missing dataMin counts as 0.
                        if (etInput.text.toString().isNotEmpty() && etInput.text.toString().toDouble().toInt() > (item.dataMax?.toDouble()?.toInt() ?: Int.MAX_VALUE)) {
                            tvTip?.visibility = View.VISIBLE
                            tvTip?.isSelected = false
                            tvTip?.text = "额，不能超过${item.dataMax}，请重新输入哦~"
                        } else if (etInput.text.toString().isNotEmpty() && etInput.text.toString().toDouble().toInt() < (item.dataMin?.toDouble()?.toInt() ?: 0)) {
                            tvTip?.visibility = View.VISIBLE
                            tvTip?.isSelected = false
                            tvTip?.text = "额，不能小于${item.dataMin}，请重新输入哦~"
                        } else {

                            if (etInput.text.toString().isNotEmpty()) {
                                tvTip?.visibility = View.VISIBLE
                                tvTip?.isSelected = true
                                tvTip?.text = "已完成"
                            } else {
                                tvTip?.visibility = View.INVISIBLE
                            }
                        }
                        // Moves the cursor to the end after the tip updates.
                        etInput.setSelection(etInput.text.toString().length)
                    }
                    // The raw text is stored whether or not it passed the range check. A null item
                    // id makes the !! throw.
                    setActivityBean(item?.id!!,etInput.text.toString())
                }

            }).also { etInput?.setTag(R.id.etInput, it) })

            // Inside the typeArray[4] and [5] types, only items whose type is not "0" keep the
            // camera. A tap reveals the grid and passes the row position, the item id and the grid
            // to the listener.
            if(typeSign == (mContext as SportTestActivity).typeArray[4] || typeSign == (mContext as SportTestActivity).typeArray[5]){
                if(item?.type != "0"){
                    ivSportCamera?.visibility = View.VISIBLE
                ivSportCamera?.setOnClickListener {
                    recyclerView?.visibility = View.VISIBLE
                    if (recyclerView != null) {
                        listener.onSelectImageClick(helper!!.adapterPosition,item?.id!!,recyclerView)
                    }
                }
                } else {
                    ivSportCamera?.visibility = View.GONE
                }

            }

        }

        /**
         * Matches by id in both lists, so this one does not depend on the two lists sharing an
         * order.
         */
        private fun setActivityBean(targetId : String,inputValue : String ) {
            activity.reportScoreBean.targetInfos.forEachIndexed { index, detailsInfoDataBean ->
                if (detailsInfoDataBean.id == targetId) {
                    detailsInfoDataBean.inputValue = inputValue
                }
            }
            scoreUploadBean.sportTargetInfos?.forEachIndexed { index, detailsInfoDataBean ->
                if (detailsInfoDataBean.id == targetId) {
                    detailsInfoDataBean.inputValue = inputValue
                }
            }
        }

        /**
         * A value containing "-" is split: "Good-2" stores inputValue "Good" and isSelect "2", and
         * anything after a second dash is dropped. Without a dash, only inputValue changes and
         * isSelect keeps its old value.
         */
        fun setActivityChooseBean(targetId : String,value : String) {
            activity.reportScoreBean.targetInfos.forEachIndexed { index, detailsInfoDataBean ->
                if (detailsInfoDataBean.id == targetId) {
                    if (value.contains("-")) {
                        val list = value.toString().split("-")
                        detailsInfoDataBean.inputValue = list[0]
                        detailsInfoDataBean.isSelect = list[1]
                    } else {
                        detailsInfoDataBean.inputValue = value
                    }
                }
            }
            scoreUploadBean.sportTargetInfos?.forEachIndexed { index, detailsInfoDataBean ->
                if (detailsInfoDataBean.id == targetId) {
                    if (value.contains("-")) {
                        val list = value.toString().split("-")
                        detailsInfoDataBean.inputValue = list[0]
                        detailsInfoDataBean.isSelect = list[1]
                    } else {
                        detailsInfoDataBean.inputValue = value
                    }
                }
            }
        }
    }

    /**
     * Shows one tag per item. Its look comes from the view's selected state, which is derived from
     * isSelect on each bind.
     */
    class MultipleAdapter(
        layoutId: Int,
        data: List<DetailsInfoDataBean>
    ) :
        BaseQuickAdapter<DetailsInfoDataBean, BaseViewHolder>(layoutId, data) {

        override fun convert(helper: BaseViewHolder?, item: DetailsInfoDataBean?) {
            helper?.setText(R.id.tvTemplate, item?.name)
            val flTemplate = helper?.getView<FrameLayout>(R.id.flTemplate)
            flTemplate?.background = mContext.getDrawable(R.drawable.r_30_ecf1ff)
            // Only "1" counts as selected. Null or any other value shows the tag as unselected.
            flTemplate?.isSelected = item?.isSelect == "1"
        }

    }

    /**
     * The callback the camera button fires with the row position, the item id and that row's grid.
     */
    interface OnSelectImageClickListener {
        fun onSelectImageClick(position: Int,id : String,recyclerView: RecyclerView)
    }

    /**
     * Called once per file when the server returns a non-empty address for it.
     */
    private interface OnGetImageOssUrlListener {
        fun onGetImageOssUrl(url: String)
    }


}
