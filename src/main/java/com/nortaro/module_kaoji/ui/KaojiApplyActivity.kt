/*
 * Collects a store-entry application: four text fields, a region picker, a type popup and one
 * image all write into a single KaojiAddBean, which is posted as JSON only when none of its seven
 * checked fields is empty. Picking an image starts an upload at once, and the value the server
 * returns becomes the bean's logo. Removing the first image, from the grid or through the
 * preview-delete broadcast, clears the logo again. The type-list request serves two paths chosen
 * by its sign argument: 1 opens a TypePop and 2 opens KaojiRecordListActivity with the response
 * serialized to JSON. A successful submission resets both the views and the bean.
 */
package com.nortaro.module_kaoji.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.nortaro.module_kaoji.R
import com.nortaro.module_kaoji.RetrofitClient
import com.nortaro.module_kaoji.bean.KaojiAddBean
import com.nortaro.module_kaoji.bean.TypeDataBean
import com.nortaro.module_kaoji.databinding.ActivityKaojiApplyBinding
import com.nortaro.module_kaoji.weight.TypePop
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.tools.ToastUtils
import com.lxj.xpopup.XPopup
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.GlideEngine
import com.selmelor.mybase.util.PickUtil.CityChooseUtil
import com.selmelor.mybase.util.PictureSelectorUtil
import com.selmelor.mybase.util.ReloginUtil
import com.selmelor.mybase.weight.imageselect.FullyGridLayoutManager
import com.selmelor.mybase.weight.imageselect.GridImageAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class KaojiApplyActivity : MyActivity<ActivityKaojiApplyBinding>(), View.OnClickListener {


    /**
     * Chosen media, where index 0 is the image uploaded as the logo. onActivityResult replaces
     * this list object instead of filling it, so every change is followed by setList on the
     * adapter.
     */
    private var mSelectList: ArrayList<LocalMedia> = ArrayList()
    private lateinit var mGridImageKaojiAdapter: GridImageAdapter

    /**
     * The one form model shared by the text watcher, the region and type pickers, the upload
     * callback and summit. Fields are written as the user edits, not read from the views at submit
     * time.
     */
    private var kaojiAddBean: KaojiAddBean = KaojiAddBean()

    override fun initView() {
        setStatusBarWhite()

        // Three columns, laid out vertically and not reversed.
        val manager = FullyGridLayoutManager(
            this,
            3,
            GridLayoutManager.VERTICAL,
            false
        )

        binding.recyclerViewImg.layoutManager = manager
        mGridImageKaojiAdapter = GridImageAdapter(
            this,
            PictureSelectorUtil.selectPic(this, 1, mSelectList)
        )

        mGridImageKaojiAdapter.setList(mSelectList)
        // This matches the 1 passed to selectPic, and imageToOSS only ever reads index 0.
        mGridImageKaojiAdapter.setSelectMax(1)

        binding.recyclerViewImg.adapter = mGridImageKaojiAdapter

        // Removing the first item empties logo, so the submit check fails until another image has
        // been uploaded.
        mGridImageKaojiAdapter.setOnItemRemoveListener { if (it == 0) kaojiAddBean.logo = "" }
        mGridImageKaojiAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
                val selectList = mGridImageKaojiAdapter.data
                // The empty check keeps the position lookup from running against an empty list.
                if (selectList.isNotEmpty()) {
                    val media = selectList[position]
                    // Any type other than 2 or 3 falls through to the image preview, which opens
                    // the whole list at the tapped position.
                    when (PictureMimeType.getMimeType(media.mimeType)) {
                        2 -> //预览视频
                            PictureSelector.create(this@KaojiApplyActivity)
                                .externalPictureVideo(media.path)

                        3 -> //预览音频
                            PictureSelector.create(this@KaojiApplyActivity)
                                .externalPictureAudio(media.path)

                        else -> //预览图片
                            PictureSelector.create(this@KaojiApplyActivity)
                                .setPictureStyle(PictureParameterStyle.ofDefaultStyle())
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList)
                    }
                }
            }
        })

        //注册删除预览图片的广播
        BroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position")

        // Every click is routed through onClick, which switches on the view id.
        binding.imageBack.setOnClickListener(this)
        binding.llType.setOnClickListener(this)
        binding.llAddress.setOnClickListener(this)
        binding.tvSummit.setOnClickListener(this)
        binding.llRecordList.setOnClickListener(this)


        // All four fields share one watcher; afterTextChanged works out which field changed.
        binding.etWangDianName.addTextChangedListener(textWatcher)
        binding.etContactsName.addTextChangedListener(textWatcher)
        binding.etContactsPhone.addTextChangedListener(textWatcher)
        binding.etStreet.addTextChangedListener(textWatcher)
    }

    override fun onClick(v: View?) {
        v?.let { enable(it) }

        when (v?.id) {
            R.id.imageBack -> {
                finish()
            }

            R.id.llType -> {
                // The type row and the record-list row both issue the same request. The sign alone
                // decides whether a popup or a new screen follows.
                getTypeData(1)
            }

            R.id.llAddress -> {
                //选择所在城市
                CityChooseUtil.getInstance().initCity(
                    this,
                    object : CityChooseUtil.OnSelectCityListener {
                        override fun onSelectCity(
                            province: String?,
                            provinceCode: String?,
                            city: String?,
                            cityCode: String?,
                            area: String?,
                            areaCode: String?
                        ) {
                            // For example, province A, city B and area C give "A/B/C". The same
                            // string is shown and stored, and the three codes are dropped.
                            val region = "$province/$city/$area"
                            binding.tvAddress.text = region

                            kaojiAddBean.address = region
                        }
                    })
            }

            R.id.tvSummit -> {
                // All seven fields must be non-empty. Logo is set only by a successful upload, so
                // an image that was picked but failed to upload still blocks submission.
                if (kaojiAddBean.address?.isEmpty()!! ||
                    kaojiAddBean.linkman?.isEmpty()!! ||
                    kaojiAddBean.logo?.isEmpty()!! ||
                    kaojiAddBean.name?.isEmpty()!! ||
                    kaojiAddBean.phone?.isEmpty()!! ||
                    kaojiAddBean.street?.isEmpty()!! ||
                    kaojiAddBean.type?.isEmpty()!!
                ) {
                    toast("请完善信息")
                } else {
                    summit()
                }
            }

            R.id.llRecordList -> {
                getTypeData(2)
            }
        }
    }

    /**
     * 获取门店类型
     *
     * @param sign 1.打开类型选择 2.打开审核记录列表
     */
    private fun getTypeData(sign: Int) {
        // The loading state is cleared in both the success and the error callback.
        showLoading()
        RetrofitClient.getInstance().getApi().typeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    hideLoading()

                    // Any code is first handed to ReloginUtil; after a re-login the type list is
                    // requested again with the same sign.
                    it.code?.let { code ->
                        ReloginUtil.reLoginWithCode(code, it.msg, object : ReloginUtil.OnReLoginListener {
                            override fun reLogin() {
                                getTypeData(sign)
                            }
                        })
                    }

                    // A 200 response is serialized whole for the record list. Any other code shows
                    // its message and leaves an empty string.
                    val jsonData: String = when (it.code) {
                        200 -> {
                            // The popup needs a non-empty list and sign 1. It receives the current
                            // type label along with the list.
                            if (it.data!!.isNotEmpty() && sign == 1) {
                                XPopup.Builder(this)
                                    .asCustom(
                                        TypePop(
                                            this,
                                            it.data,
                                            binding.tvType.text.toString().trim(),
                                            object : TypePop.OnSelectListener {
                                                override fun onSelect(dataBean: TypeDataBean) {
                                                    binding.tvType.text = dataBean.dictLabel
                                                    // The label is only displayed; the bean keeps the
                                                    // dictionary value.
                                                    kaojiAddBean.type = dataBean.dictValue
                                                }
                                            })
                                    ).show()
                            }

                            GsonUtils.toJson(it)
                        }

                        else -> {
                            toast(it.msg)
                            ""
                        }
                    }

                    // With sign 2 the record list opens whatever the code was, so on a non-200
                    // response it receives an empty string.
                    if (sign == 2) {
                        startActivity(Intent(this, KaojiRecordListActivity::class.java).apply {
                            putExtra("typeData", jsonData)
                        })
                    }
                }, {
                    hideLoading()
                    onError(it)
                })
    }

    /**
     * 门店入驻申请
     */
    private fun summit() {
        showLoading()

        // deptId is filled in only now, at submit time, rather than while the user edits.
        kaojiAddBean.deptId = UserInfoUtil.getCampusId()

        LogUtils.e("add = ${GsonUtils.toJson(kaojiAddBean)}")
        //创建RequestBody
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(kaojiAddBean))

        // The bean goes up as a JSON body built from the same Gson serialization that is logged
        // just above.
        RetrofitClient.getInstance().getApi().add(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    hideLoading()

                    // As in getTypeData, a re-login runs summit again with the bean unchanged.
                    it.code?.let { code ->
                        ReloginUtil.reLoginWithCode(code, it.msg, object : ReloginUtil.OnReLoginListener {
                            override fun reLogin() {
                                summit()
                            }
                        })
                    }

                    when (it.code) {
                        200 -> {
                            // Each view is cleared and its bean field is set to an empty string,
                            // so the next submission starts from a blank form.
                            binding.tvType.text = ""
                            kaojiAddBean.type = ""
                            binding.etWangDianName.text = Editable.Factory.getInstance().newEditable("")
                            kaojiAddBean.name = ""
                            binding.etContactsName.text = Editable.Factory.getInstance().newEditable("")
                            kaojiAddBean.linkman = ""
                            binding.etContactsPhone.text = Editable.Factory.getInstance().newEditable("")
                            kaojiAddBean.phone = ""
                            binding.etStreet.text = Editable.Factory.getInstance().newEditable("")
                            kaojiAddBean.street = ""
                            binding.tvAddress.text = ""
                            kaojiAddBean.address = ""
                            kaojiAddBean.logo = ""

                            // Clearing the list and notifying the adapter empties the image grid.
                            mSelectList.clear()
                            mGridImageKaojiAdapter.setList(mSelectList)
                            mGridImageKaojiAdapter.notifyDataSetChanged()

                            XPopup.Builder(this)
                                .asConfirm("", "申请成功") { }
                                .show()
                        }
                    }

                    // This message is shown for every code, 200 included, after any success
                    // dialog.
                    toast(it.msg)

                }, {

                    hideLoading()
                    // Unlike getTypeData, a failed submission only shows a toast and does not go
                    // through onError.
                    toast("提交失败")
                })
    }

    /**
     * 入驻图片上传服务器
     */
    private fun imageToOSS() {

        showLoading()
        // The image is sent as one multipart form part.
        val contentTypeImg = MediaType.parse("multipart/form-data")

        // This needs at least one selected item. The file read is the one at cutPath of the first
        // entry.
        val payloadBodyImg = RequestBody.create(contentTypeImg, File(mSelectList[0].cutPath))

        val bodyPart = MultipartBody.Part.createFormData(
            "fileResource", File(mSelectList[0].cutPath).name, payloadBodyImg
        )

        // The file goes in the "fileResource" part; the first argument is passed as it stands.
        RetrofitClient.getInstance().getApi().ossPublic("testCenter", bodyPart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    hideLoading()
                    if (it.code == 200) {
                        toast("选取成功")
                        // Only a 200 response changes logo. On failure the earlier value stays.
                        kaojiAddBean.logo = it.data
                    } else {
                        toast("图片选取失败")
                    }
                }, {
                    hideLoading()
                    toast("图片选取失败")
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful CHOOSE_REQUEST result is handled; every other result is ignored.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    //图片选择回调
                    mSelectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                    //展示选取提示框
                    binding.tvSelectTip.visibility = if (mSelectList.isNotEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    // The adapter gets the new list object, and the tip stays hidden while any
                    // media is selected.
                    mGridImageKaojiAdapter.setList(mSelectList)
                    mGridImageKaojiAdapter.notifyDataSetChanged()

                    //选取的第一张图片上传服务器
                    imageToOSS()

                }
            }
        }
    }

    /**
     * 删除图片回调
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.luck.picture.lib.action.delete_preview_position" -> {
                    // The position extra names the item deleted in the external preview.
                    val position = intent.extras!!.getInt("position")
                    //刷新列表
                    context.let { ToastUtils.s(it, "delete image index:$position") }

                    // Positions at or beyond the adapter's item count are ignored, so an
                    // out-of-range index never reaches removeAt.
                    if (position < mGridImageKaojiAdapter.itemCount) {
                        mSelectList.removeAt(position)
                        mGridImageKaojiAdapter.notifyItemRemoved(position)
                        // This mirrors the grid's remove listener: losing index 0 empties the
                        // logo.
                        if (position == 0) {
                            kaojiAddBean.logo = ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are required by TextWatcher and
     * left empty.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // One watcher serves all four fields, so the changed Editable is matched to its field by
        // identity with each field's current Editable; each field feeds exactly one bean
        // property, trimmed.
        override fun afterTextChanged(s: Editable?) {
            // Every branch trims surrounding whitespace, so a field of spaces alone stores an
            // empty string and fails the submit check.
            when {
                s === binding.etWangDianName.text -> {
                    //门店名称
                    kaojiAddBean.name = binding.etWangDianName.text.toString().trim()
                }

                s === binding.etContactsName.text -> {
                    //联系人
                    kaojiAddBean.linkman = binding.etContactsName.text.toString().trim()
                }

                s === binding.etContactsPhone.text -> {
                    kaojiAddBean.phone = binding.etContactsPhone.text.toString().trim()
                }

                s === binding.etStreet.text -> {
                    kaojiAddBean.street = binding.etStreet.text.toString().trim()
                }
            }
        }
    }

    /**
     * Maps the base class loading hook onto startLoading.
     */
    override fun showLoading() {
        this.startLoading()
    }

    /**
     * Maps the base class hide hook onto finishLoading, which every callback here calls first.
     */
    override fun hideLoading() {
        this.finishLoading()
    }

    /**
     * Shows the bad-network view with an empty retry callback, then a toast from resources.
     */
    override fun onError(throwable: Throwable) {
        showBadNetworkView {

        }
        toast(this.resources.getString(R.string.bad_network))
    }

    override fun onDestroy() {
        // Unregisters the same action string registered in initView, so the receiver no longer
        // runs once the activity is gone.
        BroadcastManager.getInstance(this)
            .unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position")
        super.onDestroy()
    }
}
