/*
 * Drives the second step of a posture test. A list of test items comes from the server, and what
 * the user types into it is written into the host SportTestActivity's reportScoreBean.targetInfos.
 * Three one-picture slots (front, side, back) each open the picker with their own request code.
 * Each picked picture is sent twice: to the storage upload, which files its address in
 * evaluationImageList under the slot's image type, and to the posture test, which posts its raw
 * result on EventBus. Deleting a picture, by its button or from inside the preview, takes the
 * slot's entry out of the report, clears its flag and posts an empty event. Next is allowed only
 * when all three flags are set. EventBus and the preview-delete broadcast are registered in
 * initView and unregistered in onDestroy.
 */
package com.nortaro.module_sports.frag

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.module_sports.R
import com.nortaro.module_sports.RetrofitClient
import com.nortaro.module_sports.RetrofitClientBase
import com.nortaro.module_sports.bean.DetailsInfoDataBean
import com.nortaro.module_sports.bean.EvaluationImage
import com.nortaro.module_sports.bean.EventSportBean
import com.nortaro.module_sports.bean.RemardImageBean
import com.nortaro.module_sports.bean.SelectBean
import com.nortaro.module_sports.bean.TitaiTestBean
import com.nortaro.module_sports.databinding.FragmentSportTestTitaiSecondBinding
import com.nortaro.module_sports.ui.SportTestActivity
import com.nortaro.module_sports.weight.FullySportGridLayoutManager
import com.nortaro.module_sports.weight.GridSportImageAdapter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.tools.ToastUtils
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.GlideEngine
import com.selmelor.mybase.util.MyToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SportTestTitaiSecondFragment() :
    MyFragment<FragmentSportTestTitaiSecondBinding>(),
    View.OnClickListener {
    /**
     * Keeps levelId in the arguments Bundle rather than in a field, so the value comes back when
     * the system re-creates the fragment through the no-argument constructor.
     */
    constructor(levelId: String) : this() { arguments = Bundle().apply { putString("levelId", levelId) } }
    /**
     * Read again on every access. The fragment must have been built through the levelId
     * constructor: requireArguments throws when no Bundle was set, and the !! throws when the key
     * is absent.
     */
    val levelId: String get() = requireArguments().getString("levelId")!!

    /**
     * Starts with an empty list. getData hands it to TitaiSecondDetailsConsumer, which receives
     * the server's test items.
     */
    private lateinit var titaiSecondInfoAdapter: TitaiSecondInfoAdapter
    /**
     * Set to true in onActivityResult for code 222. Cleared by the front delete button or by a
     * preview delete while the front slot is the one being previewed. Read only by the tvNext
     * branch of onClick.
     */
    private var frontSelect: Boolean = false // 是否选择了图片
    private lateinit var frontAdapter: GridSportImageAdapter // 图片适配器
    private lateinit var sideAdapter: GridSportImageAdapter // 图片适配器
    private lateinit var backAdapter: GridSportImageAdapter // 图片适配器
    /**
     * Same life cycle as frontSelect, for code 333 (side) and code 555 (back).
     */
    private var sideSelect: Boolean = false // 是否选择了图片
    private var backSelect: Boolean = false // 是否选择了图片
    /**
     * Each list is replaced by the picker's result list on every successful pick, and that new
     * list is given to the slot's adapter with setList.
     */
    private var selectMediaFront: ArrayList<LocalMedia> = ArrayList() // 选中的图片数据集合
    private var selectMediaSide: ArrayList<LocalMedia> = ArrayList() // 选中的图片数据集合
    private var selectMediaBack: ArrayList<LocalMedia> = ArrayList() // 选中的图片数据集合
    /**
     * These codes are the picker request codes and also the slot ids carried by EventSportBean
     * events, requestCodeCurr and previewCodeCurr.
     */
    private val requestCode222 = 222
    private val requestCode333 = 333
    private val requestCode555 = 555
    /**
     * Holds the slot of the most recent successful pick: 222 is front, 333 is side and 555 is
     * back. imageToOSS and tiTaiTest read it when they start, not when their response arrives.
     */
    private var requestCodeCurr: Int = requestCode222
    /**
     * Set by each slot's item click before its preview opens. The preview-delete receiver reads it
     * to decide which slot a deleted position belongs to.
     */
    private var previewCodeCurr: Int = requestCode222

    override fun initView() {
        // The check keeps EventBus from being asked to register the same subscriber twice if
        // initView runs again, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.ivFinish.setOnClickListener(this)
        binding.tvPrevious.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)

        //--- 体态
        binding.recyclerViewTiTaiInfo.layoutManager = LinearLayoutManager(context)
        // The host must be a SportTestActivity; the cast throws for any other host, and the
        // adapter writes typed values straight into that activity's report.
        titaiSecondInfoAdapter = TitaiSecondInfoAdapter(R.layout.adapter_detains_info,
            emptyList()
            ,activity as SportTestActivity
        )
        binding.recyclerViewTiTaiInfo.adapter = titaiSecondInfoAdapter

        //--- 正面
        binding.recyclerViewFront.layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f)) / 2
        // Example on a 1080 px screen at density 3: the width above is (1080 − 240) / 2 = 420 px,
        // and this height is (1080 − 360) × 1.3 / 2 = 468 px, a cell a little taller than it is
        // wide.
        binding.recyclerViewFront.layoutParams.height = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(120f)) * 1.3 / 2).toInt()
        // One span, so the slot shows its single picture (or the add cell) in one column.
        val managerFront = FullySportGridLayoutManager(
            context, 1
        )
        binding.recyclerViewFront.layoutManager = managerFront
        // The add-picture listener from selectPic starts the picker with code 222, so the result
        // returns to onActivityResult in the front branch. The last argument is the same string
        // the front slot uses as imageType in evaluationImageList.
        frontAdapter = GridSportImageAdapter(
            context,
            selectPic(activity, 1, selectMediaFront, requestCode222),
            (activity as SportTestActivity).reportScoreBean.sex,
            "0"
        )
        binding.recyclerViewFront.adapter = frontAdapter
        // At this point the list is still the empty initial list; setSelectMax(1) limits the slot
        // to one picture, which is why later code reads only index 0.
        frontAdapter.setList(selectMediaFront) // 选中的图片数据集合
        frontAdapter.setSelectMax(1) // 最大可选择图片数量

        // Installs the front delete behaviour before any picture exists, so it is in place for the
        // first pick.
        frontAdapterDeleteItem() // 删除照片

        //点击item事件
        frontAdapter.setOnItemClickListener(object : GridSportImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                val selectList: List<LocalMedia> = frontAdapter.data // 选择的图片
                // Recorded before the preview opens, so that a delete pressed inside the preview
                // is applied to the front slot.
                previewCodeCurr = requestCode222

                if (selectList.isNotEmpty()) {
                    val media = selectList[position] // 获取到当前点击的图片
                    // Per the inline comments, category 2 opens a video preview, 3 an audio
                    // preview, and anything else the image preview starting at the tapped position
                    // over the whole slot list.
                    val mimeType = PictureMimeType.getMimeType(media.mimeType)
                    when (mimeType) {
                        2 -> {
                            // 预览视频
                            PictureSelector
                                .create(this@SportTestTitaiSecondFragment)
                                .externalPictureVideo(media.path)
                        }
                        3 -> {
                            // 预览音频
                            PictureSelector
                                .create(this@SportTestTitaiSecondFragment)
                                .externalPictureAudio(media.path)
                        }
                        else -> {
                            // 预览图片
                            PictureSelector
                                .create(this@SportTestTitaiSecondFragment)
                                .setPictureStyle(PictureParameterStyle.ofDefaultStyle()) // 设置相册Activity主题样式
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectList)
                        }
                    }
                }
            }
        })

        //--- 侧面
        binding.recyclerViewSide.layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f)) / 2
        // Side slot: the same sizing as the front slot, so all three cells match.
        binding.recyclerViewSide.layoutParams.height = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(120f)) * 1.3 / 2).toInt()
        val managerSide = FullySportGridLayoutManager(
            context, 1
        )
        binding.recyclerViewSide.layoutManager = managerSide
        // Same wiring as the front slot, with request code 333 and the side image type "1".
        sideAdapter = GridSportImageAdapter(
            context,
            selectPic(activity, 1, selectMediaSide, requestCode333),
            (activity as SportTestActivity).reportScoreBean.sex,
            "1"
        )
        binding.recyclerViewSide.adapter = sideAdapter
        sideAdapter.setList(selectMediaSide) // 选中的图片数据集合
        sideAdapter.setSelectMax(1) // 最大可选择图片数量

        sideAdapterDeleteItem() // 删除照片

        //点击item事件
        sideAdapter.setOnItemClickListener(object : GridSportImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                val selectList: List<LocalMedia> = sideAdapter.data // 选择的图片
                previewCodeCurr = requestCode333

                if (selectList.isNotEmpty()) {
                    val media = selectList[position] // 获取到当前点击的图片
                    val mimeType = PictureMimeType.getMimeType(media.mimeType)
                    when (mimeType) {
                        2 -> {
                            // 预览视频
                            PictureSelector
                                .create(this@SportTestTitaiSecondFragment)
                                .externalPictureVideo(media.path)
                        }
                        3 -> {
                            // 预览音频
                            PictureSelector
                                .create(this@SportTestTitaiSecondFragment)
                                .externalPictureAudio(media.path)
                        }
                        else -> {
                            // 预览图片
                            PictureSelector
                                .create(this@SportTestTitaiSecondFragment)
                                .setPictureStyle(PictureParameterStyle.ofDefaultStyle()) // 设置相册Activity主题样式
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectList)
                        }
                    }
                }
            }
        })

        //--- 背面
        binding.recyclerViewBack.layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f)) / 2
        binding.recyclerViewBack.layoutParams.height = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(120f)) * 1.3 / 2).toInt()
        val managerBack = FullySportGridLayoutManager(
            context, 1
        )
        binding.recyclerViewBack.layoutManager = managerBack
        // Back slot: request code 555 and image type "2", otherwise the same as the other two.
        backAdapter = GridSportImageAdapter(
            context,
            selectPic(activity, 1, selectMediaBack, requestCode555),
            (activity as SportTestActivity).reportScoreBean.sex,
            "2"
        )
        binding.recyclerViewBack.adapter = backAdapter
        backAdapter.setList(selectMediaBack) // 选中的图片数据集合
        backAdapter.setSelectMax(1) // 最大可选择图片数量

        backAdapterDeleteItem() // 删除照片

        //点击item事件
        backAdapter.setOnItemClickListener(object : GridSportImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                val selectList: List<LocalMedia> = backAdapter.data // 选择的图片
                previewCodeCurr = requestCode555

                if (selectList.isNotEmpty()) {
                    val media = selectList[position] // 获取到当前点击的图片
                    val mimeType = PictureMimeType.getMimeType(media.mimeType)
                    when (mimeType) {
                        2 -> {
                            // 预览视频
                            PictureSelector
                                .create(this@SportTestTitaiSecondFragment)
                                .externalPictureVideo(media.path)
                        }
                        3 -> {
                            // 预览音频
                            PictureSelector
                                .create(this@SportTestTitaiSecondFragment)
                                .externalPictureAudio(media.path)
                        }
                        else -> {
                            // 预览图片
                            PictureSelector
                                .create(this@SportTestTitaiSecondFragment)
                                .setPictureStyle(PictureParameterStyle.ofDefaultStyle()) // 设置相册Activity主题样式
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectList)
                        }
                    }
                }
            }
        })


        // 动态注册删除照片广播
        if (activity != null) {
            // Listens for the picker's external-preview delete action. onDestroy unregisters the
            // same receiver with the same action string.
            BroadcastManager.getInstance(activity)
                .registerReceiver(
                    broadcastReceiver,
                    "com.luck.picture.lib.action.delete_preview_position"
                )
        }

        // Called last because it passes titaiSecondInfoAdapter to the response consumer, and that
        // lateinit field must already be assigned.
        getData()
    }

    /**
     * 删除Item监听
     */
    private fun frontAdapterDeleteItem() {
        //删除照片
        frontAdapter.setOnItemDeleteClickListener(object :
            GridSportImageAdapter.OnItemDeleteClickListener {
            // Takes out of the shared report at most one entry whose imageType is "0", checking
            // lists of one, two or three entries from the front. Example: [side "1", front "0"]
            // has size 2; index 0 does not match, index 1 does, and it is removed, leaving [side
            // "1"].
            override fun onItemClick(position: Int, v: View?) {
                val reportList = (activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>
                if (reportList.size == 1) {
                    if (reportList[0].imageType == "0") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[0])
                    }
                } else if (reportList.size == 2) {
                    if (reportList[0].imageType == "0") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[0])
                    } else if (reportList[1].imageType == "0") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[1])
                    }
                } else if (reportList.size == 3) {
                    if (reportList[0].imageType == "0") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[0])
                    } else if (reportList[1].imageType == "0") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[1])
                    } else if (reportList[2].imageType == "0") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[2])
                    }
                }
                // With the flag cleared, tvNext refuses to advance until a new front picture is
                // picked.
                frontSelect = false
                // Posts the front code with null and an empty string, the same event shape
                // tiTaiTest posts with the test result as its third value.
                EventBus.getDefault().post(EventSportBean(requestCode222, null, ""))
            }
        })
    }

    /**
     * 删除Item监听
     */
    private fun sideAdapterDeleteItem() {
        //删除照片
        sideAdapter.setOnItemDeleteClickListener(object :
            GridSportImageAdapter.OnItemDeleteClickListener {
            // Same rule as the front delete listener, matching imageType "1" and clearing the side
            // flag.
            override fun onItemClick(position: Int, v: View?) {
                val reportList = (activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>
                if (reportList.size == 1) {
                    if (reportList[0].imageType == "1") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[0])
                    }
                } else if (reportList.size == 2) {
                    if (reportList[0].imageType == "1") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[0])
                    } else if (reportList[1].imageType == "1") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[1])
                    }
                } else if (reportList.size == 3) {
                    if (reportList[0].imageType == "1") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[0])
                    } else if (reportList[1].imageType == "1") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[1])
                    } else if (reportList[2].imageType == "1") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[2])
                    }
                }
                sideSelect = false
                EventBus.getDefault().post(EventSportBean(requestCode333, null, ""))
            }
        })
    }

    /**
     * 删除Item监听
     */
    private fun backAdapterDeleteItem() {
        //删除照片
        backAdapter.setOnItemDeleteClickListener(object :
            GridSportImageAdapter.OnItemDeleteClickListener {
            // Same rule again, matching imageType "2" and clearing the back flag.
            override fun onItemClick(position: Int, v: View?) {
                val reportList = (activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>
                if (reportList.size == 1) {
                    if (reportList[0].imageType == "2") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[0])
                    }
                } else if (reportList.size == 2) {
                    if (reportList[0].imageType == "2") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[0])
                    } else if (reportList[1].imageType == "2") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[1])
                    }
                } else if (reportList.size == 3) {
                    if (reportList[0].imageType == "2") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[0])
                    } else if (reportList[1].imageType == "2") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[1])
                    } else if (reportList[2].imageType == "2") {
                        ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).remove(reportList[2])
                    }
                }
                backSelect = false
                EventBus.getDefault().post(EventSportBean(requestCode555, null, ""))
            }
        })
    }

    /**
     * 监听点击事件
     */
    override fun onClick(view: View?) {
        if (view != null) {
            // Runs for every non-null click before the id dispatch below.
            enable(view)
        }
        when (view?.id) {
            // The close icon and the previous button both call nextOrPreFragment with 0; only
            // tvNext passes 2.
            R.id.ivFinish -> {
                (activity as SportTestActivity).nextOrPreFragment(0)
            }
            R.id.tvPrevious -> {
                (activity as SportTestActivity).nextOrPreFragment(0)
            }
            R.id.tvNext -> {
                // Next is allowed only when all three slots hold a picked photo. The flags are set
                // in onActivityResult and cleared on a delete.
                if (frontSelect && sideSelect && backSelect) {
                    (activity as SportTestActivity).nextOrPreFragment(2)
                } else {
                    toast(getString(R.string.all_message))
                }
            }
        }
    }

    // 获取测试项
    fun getData() {
        // Shows the loading view before the request; the error path hides it itself.
        showLoading()
        // Successful results go to TitaiSecondDetailsConsumer. On error, the loading view is hidden
        // here before the network message is shown.
        RetrofitClient.getInstance().api.tiTaiInfo(
            UserInfoUtil.getCampusId(), levelId, "0"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TitaiSecondDetailsConsumer(this, titaiSecondInfoAdapter), Consumer {
                hideLoading()
                onError(it)
            })
    }

    /**
     * 图片转OSS
     */
    private fun imageToOSS(imagePath: String) {
        // Copied to a local so the response is filed under the slot that started this upload.
        // Example: picking front and then side in quick succession starts uploads with 222 and
        // 333, and each response keeps its own slot even though requestCodeCurr is already 333.
        val slotCode = requestCodeCurr
        // Sends the whole file as the multipart part "fileResource" under the file's own name; the
        // file is read while the request is written on the io scheduler.
        val requestImg = RequestBody.create(MediaType.parse("multipart/form-data"), File(imagePath))
        val body: MultipartBody.Part = MultipartBody.Part.createFormData(
            "fileResource",
            File(imagePath).name,
            requestImg
        )
        // The call runs on the io scheduler and the result is observed on the main thread, because
        // the handler writes to the activity's report and shows toasts.
        RetrofitClientBase.getInstance().api.ossPublic("sport", body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only code 200 files an address; any other code shows the failure toast.
                    if (it.code == 200) {
                        val imgsList = java.util.ArrayList<RemardImageBean>()
                        if (it.data is String) {
                            imgsList.add(RemardImageBean("", it.data))
                        }
                        // The returned address is added under the image type of the slot in
                        // requestCodeCurr when the upload started: "0" for front, "1" for side,
                        // "2" for back. A non-200
                        // code or a failed call adds nothing, and then the delete listeners find
                        // no entry for that slot.
                        if (slotCode == requestCode222) {
                            ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).add(
                                EvaluationImage("0", it.data, "")
                            )
                        } else if (slotCode == requestCode333) {
                            ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).add(
                                EvaluationImage("1", it.data, "")
                            )
                        } else if (slotCode == requestCode555) {
                            ((activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>).add(
                                EvaluationImage("2", it.data, "")
                            )
                        }
                    } else toast("图片地址获取失败")
                },
                {
                    // A transport error shows the same toast and leaves the report unchanged.
                    toast("图片地址获取失败")
                })
    }

    /**
     * 测试体态
     */
    private fun tiTaiTest(imagePath: String) {
        // This request and imageToOSS run at the same time for the same file, but only this one
        // drives the loading view, hiding it in both outcomes.
        showLoading()
        val slotCode = requestCodeCurr
        // Turns the slot code into the image type sent to the server, falling back to "0" for any
        // code other than the three slot codes.
        val imgType = when (slotCode) {
            requestCode222 -> { // 正面
                "0"
            }
            requestCode333 -> { // 侧面
                "1"
            }
            requestCode555 -> {
                "2"
            }
            else -> {
                "0"
            }
        }

        val requestImg = RequestBody.create(MediaType.parse("multipart/form-data"), File(imagePath))
        val body: MultipartBody.Part = MultipartBody.Part.createFormData(
            "fileResource",
            File(imagePath).name,
            requestImg
        )
        // Sends the image type, "sport", the campus id and the same multipart picture as
        // imageToOSS.
        RetrofitClient.getInstance().api.titaiTest(
            imgType, "sport", UserInfoUtil.getCampusId(), body
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Hidden first, so the loading view goes away whatever the response code is.
                    hideLoading()
                    if (it.code == 200) {
                        val dataBean = GsonUtils.fromJson(it.data, TitaiTestBean::class.java)
                        // All three branches post the same event shape; the slot code in it is the
                        // only thing that tells the slots apart.
                        if (slotCode == requestCode222) { // 正面
                            // 通知上层页面改变数据
                            EventBus.getDefault().post(EventSportBean(slotCode, null, it.data))
                        } else if (slotCode == requestCode333) { // 侧面
                            // 通知上层页面改变数据
                            EventBus.getDefault().post(EventSportBean(slotCode, null, it.data))

                        } else if (slotCode == requestCode555) { // 后面
                            // 通知上层页面改变数据
                            EventBus.getDefault().post(EventSportBean(slotCode, null, it.data))
                        }
                        toast("上传成功")
                        // Logs the whole response as JSON at error level.
                        LogUtils.e("报告 = " + GsonUtils.toJson(it))
                    } else toast("图片获取失败")
                },
                {
                    hideLoading()
                    toast("图片获取失败")
                })
    }

    /**
     * Delivered on the main thread, so the adapters can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventSportBean) {
        // Only events with sign 100 are handled here. When such an event carries a non-null
        // gender, all three slot adapters get it; events with any other sign are ignored.
        if (event.sign == 100) {
            event.gender?.let { frontAdapter.setGender(it) }
            event.gender?.let { sideAdapter.setGender(it) }
            event.gender?.let { backAdapter.setGender(it) }
        }
    }

    /**
     * onActivityResult
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick returns some other result code and changes nothing, so the slot keeps
        // its previous picture and flag.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // requestCodeCurr is set before the two requests start because both read it once at
            // their start. The flag is set as soon as the picture comes back, before either
            // request answers.
            if (requestCode == requestCode222) { // 正面
                requestCodeCurr = requestCode222
                frontSelect = true

                // Replaces the slot's previous selection with the picker's result, cast to
                // ArrayList.
                selectMediaFront = (PictureSelector.obtainMultipleResult(data)) as ArrayList<LocalMedia>

                frontAdapter.setList(selectMediaFront)
                frontAdapter.notifyDataSetChanged()

                // Both requests use cutPath of index 0, the only item, since the picker and the
                // adapter both allow one picture per slot.
                imageToOSS(selectMediaFront[0].cutPath)
                tiTaiTest(selectMediaFront[0].cutPath)
            } else if (requestCode == requestCode333) { // 侧面
                // Side branch: the same order of steps as the front branch, with 333.
                requestCodeCurr = requestCode333
                sideSelect = true
                selectMediaSide = (PictureSelector.obtainMultipleResult(data)) as ArrayList<LocalMedia>

                sideAdapter.setList(selectMediaSide)
                sideAdapter.notifyDataSetChanged()

                imageToOSS(selectMediaSide[0].cutPath)
                tiTaiTest(selectMediaSide[0].cutPath)
            } else if (requestCode == requestCode555) { // 后面
                // Back branch: the same order of steps, with 555.
                requestCodeCurr = requestCode555
                backSelect = true
                selectMediaBack = (PictureSelector.obtainMultipleResult(data)) as ArrayList<LocalMedia>

                backAdapter.setList(selectMediaBack)
                backAdapter.notifyDataSetChanged()

                imageToOSS(selectMediaBack[0].cutPath)
                tiTaiTest(selectMediaBack[0].cutPath)
            }
        }
    }

    /**
     * 删除图片回调接口
     */
    private val broadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                // Broadcasts without an action return at once.
                if (TextUtils.isEmpty(action)) {
                    return
                }
                if ("com.luck.picture.lib.action.delete_preview_position" == action) {
                    // 外部预览删除按钮回调
                    val bundle = intent.extras
                    if (bundle != null) {
                        // The extra carries only the deleted index within the previewed list.
                        val position = bundle.getInt("position")
                        ToastUtils.s(context, "delete image index:$position")
                        // The slot's uploaded address leaves the report too, as on the delete button.
                        val imageType = when (previewCodeCurr) { requestCode333 -> "1"; requestCode555 -> "2"; else -> "0" }
                        val reportList = (activity as SportTestActivity).reportScoreBean.evaluationImageList as ArrayList<EvaluationImage>
                        reportList.firstOrNull { it.imageType == imageType }?.let { reportList.remove(it) }
                        when {
                            // The broadcast carries only a position, not a slot, so the item is
                            // removed from the adapter last opened for preview. That slot's flag
                            // is then cleared, and an event with empty data is posted for its
                            // code.
                            previewCodeCurr == requestCode222 -> {
                                // The adapter entry is removed first, then the adapter is told the
                                // position is gone so the cell animates out.
                                frontAdapter.remove(position)
                                frontAdapter.notifyItemRemoved(position)
                                frontSelect = false
                                EventBus.getDefault().post(EventSportBean(previewCodeCurr, null, ""))
                            }
                            previewCodeCurr == requestCode333 -> {
                                sideAdapter.remove(position)
                                sideAdapter.notifyItemRemoved(position)
                                sideSelect = false
                                EventBus.getDefault().post(EventSportBean(previewCodeCurr, null, ""))
                            }
                            previewCodeCurr == requestCode555 -> {
                                backAdapter.remove(position)
                                backAdapter.notifyItemRemoved(position)
                                backSelect = false
                                EventBus.getDefault().post(EventSportBean(previewCodeCurr, null, ""))
                            }
                        }
                    }
                }
            }
        }

    /**
     * @param maxSelectNum 最大选择数
     * @param mediaList 图片集合
     */
    private fun selectPic(
        context: Activity?,
        maxSelectNum: Int,
        mediaList: List<LocalMedia>,
        mRequestCode: Int
    ): GridSportImageAdapter.onAddPicClickListener {
        // The host activity is required: the !! throws when selectPic runs while the fragment has
        // no activity. Each slot's listener is built from its own list and request code.
        return SportImageAddPicListener(context!!, maxSelectNum, mediaList, mRequestCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in initView, so the event bus drops this fragment once it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // 销毁时记得注销，否则导致内存泄漏
        if (context != null) {
            // Unregisters the same receiver and action that initView registered; this is skipped
            // when context is already null.
            BroadcastManager.getInstance(context).unregisterReceiver(
                broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position"
            )
        }
    }

    /**
     * adapter
     */
    class TitaiSecondInfoAdapter(layoutId: Int, data: List<DetailsInfoDataBean>, val activity: SportTestActivity) :
        BaseQuickAdapter<DetailsInfoDataBean, BaseViewHolder>(layoutId, data) {
        /**
         * Runs for every bound row, and the row views are reused, so every view touched here has
         * to be set again for the current item.
         */
        override fun convert(helper: BaseViewHolder?, item: DetailsInfoDataBean?) {
            LogUtils.e("size = " + data.size)

            //区分输入框
            val llInput = helper?.getView<LinearLayout>(R.id.llInput)
            val etInput = helper?.getView<EditText>(R.id.etInput)
            val tvInput = helper?.getView<TextView>(R.id.tvInput)
            val tvTip = helper?.getView<TextView>(R.id.tvTip)
            helper?.setText(R.id.tvItemName, item?.name)?.setText(R.id.tvTextUnit, item?.unitName)

            //隐藏
            etInput?.visibility = View.GONE
            // All three views are hidden before the type switch. Without this, a reused row that
            // was a dropdown or showed a tip would keep those views for an item of another type.
            tvInput?.visibility = View.GONE
            tvTip?.visibility = View.GONE
            // Types "0" and "2" get a numeric field, "1" a text field, "5" a dropdown; any other
            // type shows only the name and unit.
            when (item?.dataType) {
                "0", "2" -> {
                    etInput?.visibility = View.VISIBLE
                    etInput?.inputType = InputType.TYPE_CLASS_NUMBER
                }
                "1" -> {
                    llInput?.visibility = View.VISIBLE
                    etInput?.visibility = View.VISIBLE
                    etInput?.inputType = InputType.TYPE_CLASS_TEXT
                }
                "5" -> {
                    llInput?.visibility = View.VISIBLE
                    tvInput?.visibility = View.VISIBLE // 初始化下拉框

                    val selectList: MutableList<SelectBean> = ArrayList()
                    // The options come from remark split on commas. For example, "A,B,C" gives
                    // three unselected SelectBean entries; a remark without a comma gives no
                    // options and a toast.
                    if (item.remark.isNullOrEmpty().not() && item.remark!!.contains(",")) {
                        val stringArray = item.remark?.split(",") as ArrayList<String>
                        for ((_, value) in stringArray.withIndex()) {
                            selectList.add(SelectBean(value, "", false))
                        }
                    } else {
                        MyToastUtils.toast("remark数据为空")
                    }

                    // The click listener gets the option list, the text view and the item.
                    tvInput?.setOnClickListener(TitaiSecondInfoClickListener(this, selectList, tvInput, item))
                }
            }

            (etInput?.tag as? TextWatcher)?.let { etInput?.removeTextChangedListener(it) }
            // The watcher is kept in the EditText's tag, and the one from the previous binding is
            // removed above. Without this, a reused field would pile up watchers and keep writing
            // typed text into the ids of earlier items.
            etInput?.addTextChangedListener(object : TextWatcher {
                init { etInput.tag = this }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Range checks run only for the numeric types, and they compare integer parts.
                    // Example: "12.7" becomes 12, and with dataMax "10" that gives 12 > 10, so the
                    // too-large tip is shown. A null max stands for Int.MAX_VALUE and a null min
                    // for 0.
                    if (item?.dataType == "0" || item?.dataType == "2") {
                        if (etInput.text.toString().isNotEmpty() && etInput.text.toString().toDouble().toInt() >
                            (item.dataMax?.toDouble()?.toInt() ?: Int.MAX_VALUE)
                        ) {
                            tvTip?.visibility = View.VISIBLE
                            tvTip?.isSelected = false
                            tvTip?.text = "额，不能超过${item.dataMax}，请重新输入哦~"
                        }
                        else if (etInput.text.toString().isNotEmpty() && etInput.text.toString().toDouble().toInt() <
                            (item.dataMin?.toDouble()?.toInt() ?: 0)
                        ) {
                            tvTip?.visibility = View.VISIBLE
                            tvTip?.isSelected = false
                            tvTip?.text = "额，不能小于${item.dataMin}，请重新输入哦~"
                        }
                        else if (etInput.text.toString().isNotEmpty()) {
                            // A value inside the range shows the done tip, with isSelected set to
                            // true where the other two tips set it to false.
                            tvTip?.visibility = View.VISIBLE
                            tvTip?.isSelected = true
                            tvTip?.text = "已完成"
                        }
                        else tvTip?.visibility = View.GONE

                        // Puts the cursor back at the end after each edit.
                        etInput.setSelection(etInput.text.toString().length) // 让光标永远在最后面
                    }

                    // Every change, for any data type, is written into the activity's report under
                    // the item's id, which must not be null.
                    setActivityBean(item?.id!!, etInput.text.toString())
                }
            })
        }

        /**
         * Scans all targetInfos and updates every entry whose id matches. A value containing "-"
         * is split: "3-1" stores "3" as inputValue and "1" as isSelect; a value without "-" goes
         * into inputValue unchanged.
         */
        fun setActivityBean(id: String, inputValue: String) {
            activity.reportScoreBean.targetInfos.onEachIndexed { index, _ ->
                if (activity.reportScoreBean.targetInfos[index].id == id) {
                    if (inputValue.contains("-")) {
                        val split = inputValue.split("-") as ArrayList<String>
                        activity.reportScoreBean.targetInfos[index].inputValue = split[0]
                        activity.reportScoreBean.targetInfos[index].isSelect = split[1]
                    } else {
                        activity.reportScoreBean.targetInfos[index].inputValue = inputValue
                    }
                }
            }
        }
    }

    override fun showLoading() {
        // Both loading overrides hand off to the base class's start and finish methods.
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        // The throwable is not inspected; every error shows the same bad-network string.
        toast(resources.getString(R.string.bad_network))
    }
}
