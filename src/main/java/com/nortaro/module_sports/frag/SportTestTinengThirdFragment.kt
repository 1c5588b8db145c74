/*
 * Third step of a sports-test flow that finishes the report kept in the hosting SportTestActivity
 * and submits it. The user fills three text fields, typed or taken from a template screen, and
 * picks up to three images. Picked images are uploaded at once, and the returned addresses replace
 * the report's image list. Deleting an image in the grid or in the preview removes the address at
 * the same index, so the selection and the report stay in step. Next writes the text into the
 * shared report bean, posts it as JSON, and on code 200 opens the preview and closes the activity.
 * An EventBus event with sign 103 sets the grade icon.
 */
package com.nortaro.module_sports.frag

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nortaro.module_sports.R
import com.nortaro.module_sports.RetrofitClient
import com.nortaro.module_sports.RetrofitClientBase
import com.nortaro.module_sports.bean.EventSportBean
import com.nortaro.module_sports.bean.OSSAddressBean
import com.nortaro.module_sports.bean.RemardImageBean
import com.nortaro.module_sports.bean.TemplateDataBean
import com.nortaro.module_sports.bean.TestReportScoreBean
import com.nortaro.module_sports.databinding.FragmentSportTestTinengThirdBinding
import com.nortaro.module_sports.ui.SportTestActivity
import com.nortaro.module_sports.ui.SportTestPreviewActivity
import com.nortaro.module_sports.ui.SportTestTemplateActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.tools.ToastUtils
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.util.GlideEngine
import com.selmelor.mybase.util.ReloginUtil
import com.selmelor.mybase.weight.imageselect.FullyGridLayoutManager
import com.selmelor.mybase.weight.imageselect.GridImageAdapter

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

/**
 * 体能测试
 */
class SportTestTinengThirdFragment() :
    MyFragment<FragmentSportTestTinengThirdBinding>(), View.OnClickListener {
    /**
     * The no-argument primary constructor lets the system recreate the fragment, so typeSign lives
     * in the arguments Bundle rather than in a field and survives recreation.
     */
    constructor(typeSign: String) : this() { arguments = Bundle().apply { putString("typeSign", typeSign) } }
    /**
     * The getter asserts non-null, so a fragment made with the no-argument constructor and given
     * no arguments throws on first read.
     */
    var typeSign: String
        get() = requireArguments().getString("typeSign")!!
        set(value) = requireArguments().putString("typeSign", value)

    /**
     * Reassigned, not mutated, when the picker returns, so the adapter has to be handed the new
     * list each time; the preview-delete receiver removes from it in place.
     */
    private var mSelectList = ArrayList<LocalMedia>()
    /**
     * Assigned in initView; the add, delete and preview callbacks and the broadcast receiver all
     * read it, so none of them may run before initView.
     */
    private lateinit var gridImageAdapter: GridImageAdapter

    /**
     * Grade icons for A to D, indexed 0 to 3 in that order by onEvent.
     */
    private val iconArray =
        arrayListOf(R.mipmap.jiangpai_a, R.mipmap.jiangpai_b, R.mipmap.jiangpai_c, R.mipmap.jiangpai_d)
    /**
     * Index 0 is shown for 通过 and index 1 for 不通过 when scoreType is "1".
     */
    private val tongguoArray = arrayListOf(R.mipmap.jiangpai_pass, R.mipmap.jiangpai_not_pass)
    /**
     * These codes and the picker's CHOOSE_REQUEST are matched in onActivityResult, so they must stay
     * distinct.
     */
    private val requestCode1111 = 1111
    private val requestCode2222 = 2222
    private val requestCode3333 = 3333

    /**
     * Registration is guarded because initView can run again for the same instance, and EventBus
     * rejects a second register of the same subscriber.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // For the type at typeArray[4], the overall score, the grade icon and both image sections
        // are hidden, so no images can be picked or uploaded for that type.
        if (typeSign == (mContext as SportTestActivity).typeArray[4]) {
            binding.llZonghePingfen.visibility = View.GONE
            binding.ivScore.visibility = View.GONE
            binding.llJingcaiShunjian.visibility = View.GONE
            binding.llJingcaiShunjianRv.visibility = View.GONE
        }

        binding.ivFinish.setOnClickListener(this)
        binding.tvPrevious.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.llTemplateBiaoxian.setOnClickListener(this)
        binding.llTemplateJianyi.setOnClickListener(this)
        binding.llTemplateJiyu.setOnClickListener(this)

        // 3 列，垂直方向滑动，不倒序
        val manager =
            FullyGridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.recyclerViewImg.layoutManager = manager
        // The add-picture listener is a property initialised at construction, so it already exists
        // when initView runs.
        gridImageAdapter = GridImageAdapter(context, onAddPicClickListener)
        gridImageAdapter.setList(mSelectList)
        // Matches maxSelectNum(3) in the picker, so the grid and the picker agree on the
        // three-image limit.
        gridImageAdapter.setSelectMax(3)
        binding.recyclerViewImg.adapter = gridImageAdapter
        // The delete button drops the image's uploaded address from the report as well.
        gridImageAdapter.setOnItemDeleteClickListener { position, _, _ -> dropRemardImage(position) }
        gridImageAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // The adapter's current list, which is mSelectList after the last setList call, is
                // what the preview opens on.
                val selectList = gridImageAdapter.data

                if (selectList.isNotEmpty()) {
                    val media = selectList[position]
                    // Uses the picture library's mime codes: 2 plays the file as video, 3 as
                    // audio, and any other type opens the image preview at the tapped position
                    // over the whole list.
                    when (PictureMimeType.getMimeType(media.mimeType)) {
                        // 视频
                        2 -> PictureSelector.create(this@SportTestTinengThirdFragment)
                            .externalPictureVideo(media.path)

                        // 音频
                        3 -> PictureSelector.create(this@SportTestTinengThirdFragment)
                            .externalPictureAudio(media.path)

                        else -> PictureSelector.create(this@SportTestTinengThirdFragment)
                            .setPictureStyle(PictureParameterStyle.ofDefaultStyle())
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList)
                    }
                }
            }
        })

        // Paired with the unregister in onDestroyView, so the receiver lives only as long as the
        // view it updates.
        BroadcastManager.getInstance(context)
            .registerReceiver(
                broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position"
            )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both the close icon and the previous button step the activity back by calling
            // nextOrPreFragment with 1; nothing is saved first.
            R.id.ivFinish, R.id.tvPrevious -> {
                (activity as SportTestActivity).nextOrPreFragment(1)
            }

            // Text typed by hand reaches the bean only here, because the template results update
            // the bean only when a template is picked, so this copy has to come before
            // generateReport.
            R.id.tvNext -> {
                // 下一步, 记录ui
                (activity as SportTestActivity).reportScoreBean.sportsPerformance =
                    binding.etBiaoxian.text.toString()
                (activity as SportTestActivity).reportScoreBean.sportsAdvice = binding.etJianyi.text.toString()
                (activity as SportTestActivity).reportScoreBean.coachMessage = binding.etJiyu.text.toString()

                generateReport()
            }

            R.id.llTemplateBiaoxian -> {
                // 选择模版
                val intent = Intent(activity, SportTestTemplateActivity::class.java)
                // Each template button sends its own sign (0, 1, 2) and request code (1111, 2222,
                // 3333), and onActivityResult uses the code to pick which field receives the text.
                intent.putExtra("sign", 0)
                intent.putExtra("typeId", (activity as SportTestActivity).typeId)
                intent.putExtra("levelId", (activity as SportTestActivity).levelId)
                // The current grade level goes along with the type and level ids for the template
                // screen to use.
                intent.putExtra("level", (activity as SportTestActivity).reportScoreBean.gradeLevel)
                activity?.startActivityForResult(intent, requestCode1111)
            }

            R.id.llTemplateJianyi -> {
                val intent = Intent(activity, SportTestTemplateActivity::class.java)
                intent.putExtra("sign", 1)
                intent.putExtra("typeId", (activity as SportTestActivity).typeId)
                intent.putExtra("levelId", (activity as SportTestActivity).levelId)
                intent.putExtra("level", (activity as SportTestActivity).reportScoreBean.gradeLevel)
                activity?.startActivityForResult(intent, requestCode2222)
            }

            R.id.llTemplateJiyu -> {
                val intent = Intent(activity, SportTestTemplateActivity::class.java)
                intent.putExtra("sign", 2)
                intent.putExtra("typeId", (activity as SportTestActivity).typeId)
                intent.putExtra("levelId", (activity as SportTestActivity).levelId)
                intent.putExtra("level", (activity as SportTestActivity).reportScoreBean.gradeLevel)
                activity?.startActivityForResult(intent, requestCode3333)
            }
        }
    }

    // 点击添加图片，打开相册选择
    private val onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
        // selectionData passes the images already shown so they come back pre-selected, and the
        // whole result replaces mSelectList in onActivityResult under CHOOSE_REQUEST. Cropping is
        // on, which is why the upload reads cutPath.
        override fun onAddPicClick() {
            PictureSelector.create(activity as Activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .selectionMode(PictureConfig.MULTIPLE) // 多选
                .maxSelectNum(3) // 配合多选 Number
                .minSelectNum(1)
                .imageSpanCount(4)
                .isCamera(true)
                .closeAndroidQChangeWH(true)
                .selectionData(gridImageAdapter.data)
                .isCompress(true)
                .compressQuality(90)
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }


    /**
     * Receives the picture library's delete-from-preview broadcast so that a removal made in the
     * preview also reaches this fragment's list and the report.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.luck.picture.lib.action.delete_preview_position" -> {
                    // 预览时删除图片，按返回的下标同步移除已选数据
                    val position = intent.extras!!.getInt("position")
                    ToastUtils.s(context, "delete image index:$position")
                    // Positions not below the adapter's item count are ignored, so the list and
                    // the report are untouched for them.
                    if (position < gridImageAdapter.itemCount) {
                        mSelectList.removeAt(position)
                        gridImageAdapter.notifyItemRemoved(position)
                        // Keeps the report's image addresses aligned with mSelectList by index.
                        dropRemardImage(position)
                    }
                }
            }
        }
    }

    /** Drops the uploaded address of the image removed at position from the report. */
    private fun dropRemardImage(position: Int) {
        // Builds a new list without the given index instead of editing the old one in place. For
        // example, with addresses [a, b, c] and position 1 the report ends up with [a, c]. A null
        // list, or a position at or past its size, leaves the report unchanged.
        val remardImageList = (activity as SportTestActivity).reportScoreBean.remardImageList
        if (remardImageList != null && position < remardImageList.size) {
            (activity as SportTestActivity).reportScoreBean.remardImageList =
                ArrayList(remardImageList.filterIndexed { i, _ -> i != position })
        }
    }

    /**
     * 图片上传
     */
    private fun imageToOSS() {
        showLoading()

        // One multipart part named "resources" per selected image, built from its cropped file.
        val partList: MutableList<MultipartBody.Part> = ArrayList()
        for (path: IndexedValue<LocalMedia> in mSelectList.withIndex()) {
            val requestFile: RequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), File(mSelectList[path.index].cutPath))
            val part = MultipartBody.Part.createFormData("resources", File(mSelectList[path.index].cutPath).name, requestFile)
            partList.add(part)
        }

        // Runs on the io scheduler and delivers on the main thread, so the callbacks can change
        // views and the activity's bean.
        RetrofitClientBase.getInstance().api.ossPublicMore("sport", partList).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<OSSAddressBean> {
                override fun accept(it: OSSAddressBean) {
                    hideLoading()
                    // The data field may be a single address string or a list of them; each
                    // address becomes one RemardImageBean with an empty first field, in the order
                    // returned.
                    if (it.code == 200) {
                        val remardImageList: ArrayList<RemardImageBean> = arrayListOf()
                        if (it.data is String) {
                            remardImageList.add(RemardImageBean("", it.data as String))
                        } else if (it.data is List<*>) {
                            for (temp in (it.data as List<*>).withIndex()) {
                                remardImageList.add(RemardImageBean("", temp.value as String))
                            }
                        }

                        (activity as SportTestActivity).reportScoreBean.remardImageList = remardImageList
                    } else {
                        // On a non-200 code or a failed request only a toast is shown, and the
                        // report's earlier image list stays as it was.
                        toast("图片选取失败")
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    hideLoading()
                    toast("图片选取失败")
                }
            })
    }

    /**
     * 上传报告
     */
    fun generateReport() {
        showLoading()
        // Logs the full report JSON at error level before it is sent.
        LogUtils.e("id = " + GsonUtils.toJson((activity as SportTestActivity).reportScoreBean))
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            GsonUtils.toJson((activity as SportTestActivity).reportScoreBean)
        )

        // The report id goes both into the call's path argument and inside the JSON body.
        RetrofitClient.getInstance().api.saveReport((activity as SportTestActivity).reportScoreBean.id, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<TestReportScoreBean> {
                override fun accept(bean: TestReportScoreBean?) {
                    hideLoading()

                    // Any code the response carries is handed to ReloginUtil, whose listener calls
                    // generateReport again, so the whole save is repeated if a re-login happens.
                    if (bean?.code != null) {
                        ReloginUtil.reLoginWithCode(bean?.code!!.toInt(), bean.msg, object : ReloginUtil.OnReLoginListener {
                            override fun reLogin() {
                                generateReport()
                            }
                        })
                    }

                    // This check runs after the re-login hand-off and is separate from it, so a
                    // non-200 code both triggers that handling and shows the message. A null bean
                    // also lands here.
                    if (bean?.code != 200) {
                        toast(bean?.msg)
                    } else {
                        // The preview is opened with the report id, the activity's typeSign and
                        // sign "0", and then the test activity is closed.
                        val intent = Intent(activity, SportTestPreviewActivity::class.java)
                        intent.putExtra("id", (activity as SportTestActivity).reportScoreBean.id)
                        intent.putExtra("typeSign", (activity as SportTestActivity).typeSign)
                        intent.putExtra("sign", "0")
                        activity?.startActivity(intent)
                        (activity as SportTestActivity).finish()
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    hideLoading()
                    // Request failures go to onError, which shows the bad-network view and a
                    // toast.
                    onError(t!!)
                }
            })
    }

    /**
     * Delivered on the main thread, so the icon can be set directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventSportBean: EventSportBean) {
        when (eventSportBean.sign) {
            103 -> {
                // scoreType 为 "1" 时按 通过/不通过 显示，否则按 A-D 等级显示
                LogUtils.e("结果: ${(activity as SportTestActivity).reportScoreBean.gradeLevel}")

                // For example, scoreType "0" with gradeLevel "B" gives iconArray[1 % 4], which is
                // jiangpai_b. scoreType "1" with "不通过" gives tongguoArray[1], which is
                // jiangpai_not_pass. A grade matching no branch leaves the current icon as it is.
                when ((activity as SportTestActivity).reportScoreBean.scoreType) {
                    "0" -> {
                        when ((activity as SportTestActivity).reportScoreBean.gradeLevel) {
                            "A" -> binding.ivScore.setImageResource(iconArray[0 % iconArray.size])
                            "B" -> binding.ivScore.setImageResource(iconArray[1 % iconArray.size])
                            "C" -> binding.ivScore.setImageResource(iconArray[2 % iconArray.size])
                            "D" -> binding.ivScore.setImageResource(iconArray[3 % iconArray.size])
                        }
                    }

                    "1" -> {
                        when ((activity as SportTestActivity).reportScoreBean.gradeLevel) {
                            "通过" -> binding.ivScore.setImageResource(tongguoArray[0 % tongguoArray.size])
                            "不通过" -> binding.ivScore.setImageResource(tongguoArray[1 % tongguoArray.size])
                        }
                    }

                    else -> {
                        when ((activity as SportTestActivity).reportScoreBean.gradeLevel) {
                            "A" -> binding.ivScore.setImageResource(iconArray[0 % iconArray.size])
                            "B" -> binding.ivScore.setImageResource(iconArray[1 % iconArray.size])
                            "C" -> binding.ivScore.setImageResource(iconArray[2 % iconArray.size])
                            "D" -> binding.ivScore.setImageResource(iconArray[3 % iconArray.size])
                        }
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK results are handled; a cancelled picker or template screen changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Replaces the selection with everything the picker returned, including images
                    // that were pre-selected, and then hides or shows the empty-selection tip.
                    mSelectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                    if (mSelectList.isNotEmpty()) {
                        binding.tvSelectTip.visibility = View.GONE
                    } else {
                        binding.tvSelectTip.visibility = View.VISIBLE
                    }
                    gridImageAdapter.setList(mSelectList)
                    gridImageAdapter.notifyDataSetChanged()

                    // Starts the upload right away, so each pick sends every selected image again
                    // and replaces the report's addresses.
                    imageToOSS()
                }

                // The template screen returns a JSON list in templateInfo. Only the first entry's
                // content is used, filling both the edit field and the matching bean field.
                requestCode1111 -> {
                    val templateList: List<TemplateDataBean> =
                        GsonUtils.fromJson(data?.getStringExtra("templateInfo"), object : TypeToken<List<TemplateDataBean>>() {}.type)
                    binding.etBiaoxian.text = Editable.Factory.getInstance().newEditable(templateList[0].content)

                    (activity as SportTestActivity).reportScoreBean.sportsPerformance = templateList[0].content
                }

                requestCode2222 -> {
                    val templateList: List<TemplateDataBean> =
                        GsonUtils.fromJson(data?.getStringExtra("templateInfo"), object : TypeToken<List<TemplateDataBean>>() {}.type)
                    binding.etJianyi.text = Editable.Factory.getInstance().newEditable(templateList[0].content)

                    (activity as SportTestActivity).reportScoreBean.sportsAdvice = templateList[0].content
                }

                requestCode3333 -> {
                    val templateList: List<TemplateDataBean> =
                        GsonUtils.fromJson(data?.getStringExtra("templateInfo"), object : TypeToken<List<TemplateDataBean>>() {}.type)
                    binding.etJiyu.text = Editable.Factory.getInstance().newEditable(templateList[0].content)

                    (activity as SportTestActivity).reportScoreBean.coachMessage = templateList[0].content
                }
            }
        }
    }

    /**
     * Unregisters before the view goes away, matching the register in initView.
     */
    override fun onDestroyView() {
        BroadcastManager.getInstance(context)
            .unregisterReceiver(
                broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position"
            )
        super.onDestroyView()
    }

    /**
     * EventBus is released only here, when the fragment itself is destroyed, not when the view is
     * torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Routes the base class's loading hooks to startLoading and finishLoading, which the upload
     * and save calls use around their requests.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * The throwable is not inspected; every error shows the same view and toast.
     */
    override fun onError(throwable: Throwable) {
        showBadNetworkView { }
        toast(resources.getString(R.string.bad_network))
    }
}
