/*
 * Shows the details of one follow-up record. It reads a record id from the launching intent,
 * fetches the record through RetrofitClient with RxJava, and fills the bound views with the
 * client, date, content and contact text. Attachments are reduced to one icon per kind in a
 * horizontal list, and tapping an icon opens an XPopup viewer for that kind. The clue id and name
 * from the response are kept so the add-record button can pass them on. The request's Disposable
 * is kept so that onDestroy can cancel it.
 */
package com.selmelor.module_jiameng.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.FileTypeBean
import com.selmelor.module_jiameng.bean.LinkmanBean
import com.selmelor.module_jiameng.bean.RecordItemBean
import com.selmelor.module_jiameng.databinding.ActivityRecordDetailsBinding
import com.selmelor.module_jiameng.weight.AudioPop
import com.selmelor.module_jiameng.weight.BannerPop
import com.selmelor.module_jiameng.weight.FileListPop
import com.selmelor.module_jiameng.weight.VideoPop
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.OSSUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RecordDetailsActivity : MyActivity<ActivityRecordDetailsBinding>(), View.OnClickListener {

    private var recordId = ""//记录id
    /**
     * Stays empty until initViewInfo runs, so tapping add-record before the response arrives sends
     * empty clue extras.
     */
    private var clueId = ""//线索id
    private var clueName = ""//客户名称
    /**
     * Holds the details request so that onDestroy can cancel it if the screen closes while the
     * request is still running.
     */
    private var detailsDisposable: Disposable? = null


    override fun initView() {
        setStatusBarWhite()
        // recordId must hold a decimal integer, because getDetailsData parses it with toInt before
        // sending the request.
        recordId = intent.getStringExtra("recordId").toString()

        val imageBack = findViewById<ImageView>(R.id.imageBack)
        val tvRight = findViewById<TextView>(R.id.tvRight) //标题右侧文字
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvAddRecord = findViewById<TextView>(R.id.tvAddRecord)//添加跟进记录

        //顶部标题
        tvTitle.text = "详情"
        //顶部右侧文字
        tvRight.text = "提交"
        // The submit text is hidden on this screen, although its click listener is still
        // registered below.
        tvRight.visibility = View.GONE

        imageBack.setOnClickListener(this)
        tvRight.setOnClickListener(this)
        tvAddRecord.setOnClickListener(this)

        // The request starts only after every listener is set, so the views are ready when the
        // results arrive.
        getDetailsData()
    }

    private fun getDetailsData() {
        showLoading()
        // Both the success path and the error path hide the loading indicator first, so it never
        // stays visible after the call ends.
        detailsDisposable = RetrofitClient.getInstance().api.recordDetails(recordId.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
            .subscribe({
                hideLoading()
                // For any code other than 200 the loading indicator is hidden, nothing is
                // filled in and a failure message is shown.
                if (it.code == 200) {
                    initViewInfo(it.data)
                } else {
                    toast("获取详情失败")
                }
            }, {
                hideLoading()
                // onError is overridden below, so any failure shows only the generic network
                // toast.
                onError(it)
            })
    }

    //初始化页面
    private fun initViewInfo(dataBean: RecordItemBean) {

        // These two values are kept in fields because onClick forwards them to
        // RecordNewAddActivity.
        clueId = dataBean.clueId
        clueName = dataBean.clueName

        binding.tvClueName.text = dataBean.clueName
        // Each label is a formatted string resource with the server value inserted as its
        // argument.
        binding.tvResponsibleName.text = getString(R.string.responsible_name, dataBean.userName)
        binding.tvNextDate.text = getString(R.string.goutong_next_time, dataBean.timeSecond)
        binding.tvGoutongDate.text =  getString(R.string.goutong_time, dataBean.dateTime)

        binding.tvGoutongContent.text = dataBean.content


        // linkmanEntity is serialized to JSON first. An empty result, or the JSON of an empty
        // string ("\"\""), hides the contact card. Any other value is parsed back as a LinkmanBean
        // to fill the card.
        if (!TextUtils.isEmpty(GsonUtils.toJson(dataBean.linkmanEntity)) && GsonUtils.toJson(dataBean.linkmanEntity) != "\"\"") {
            val linkData = GsonUtils.fromJson(GsonUtils.toJson(dataBean.linkmanEntity), LinkmanBean::class.java)
            // The gender icon's selected state comes from UserInfoUtil.isGender applied to the
            // contact's sex value.
            binding.ivContactGender.isSelected = UserInfoUtil.isGender(linkData.sex)
            binding.tvContactName.text = linkData.linkmanName
            binding.tvContactTelephone.text = linkData.linkmanMobile
            binding.tvZhiwei.text = getString(R.string.zhiwei, linkData.linkmanPost)
            binding.tvEmail.text = getString(R.string.email, linkData.linkmanEmail)
            binding.tvWeixin.text = getString(R.string.weixin_num, linkData.wechat)
            binding.tvQQ.text = getString(R.string.qq_num, linkData.qq)
        } else {
            binding.cardRecordDetails.visibility = View.GONE
        }


        //处理图片/视频/文件/音频
        if (dataBean.recordImgvideos.isNotEmpty()) {
            // listFileType gets at most one icon per kind. listImage and listFile collect the URLs
            // of every image and every file, and all three lists go to the adapter.
            val listFileType = ArrayList<FileTypeBean>()
            val listImage = ArrayList<String>()
            val listFile = ArrayList<String>()

            for ((i, value) in dataBean.recordImgvideos.withIndex()) {
                // A type other than "1" to "4" keeps this default bean, and that bean still goes
                // through the duplicate check below.
                var sign = FileTypeBean()
                when (value.type) {
                    "1" -> {
                        sign = FileTypeBean(
                            R.mipmap.img_blue,
                            1 //图片
                        )
                        listImage.add(OSSUtil.getUrl(value.recordImg))
                    }
                    "2" -> {
                        // Videos take their URL from recordVideo, while images, files and audio
                        // take theirs from recordImg. Only video and audio icons carry their URL
                        // inside the bean.
                        sign = FileTypeBean(
                            R.mipmap.video_blue,
                            2, //视频
                            false,
                            OSSUtil.getUrl(value.recordVideo)
                        )
                    }
                    "3" -> {
                        sign = FileTypeBean(
                            R.mipmap.file_blue,
                            3 //文件
                        )
                        listFile.add(OSSUtil.getUrl(value.recordImg))
                    }
                    "4" -> {
                        sign = FileTypeBean(
                            R.mipmap.huatong_blue,
                            4, //话筒
                            false,
                            OSSUtil.getUrl(value.recordImg))
                    }
                }

                //去除重复项
                var hasSign = false
                // This is a linear scan by modeSign. For types 1, 1, 2, the first image icon is
                // added, the second image is skipped, and the video icon is added, which gives two
                // icons. A video or audio icon therefore holds only the first URL of its kind.
                for ((ii, value1) in listFileType.withIndex()) {
                    if (value1.modeSign == sign.modeSign) {
                        hasSign = true
                    }
                }
                if (!hasSign) {
                    listFileType.add(sign)
                }
            }


            binding.rvFileType.visibility = View.VISIBLE
            // A horizontal layout puts the kind icons in a single row.
            binding.rvFileType.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val fileTypeAdapter =
                FileTypeAdapter(R.layout.adapter_file_type_2, listFileType, listImage, listFile)
            binding.rvFileType.adapter = fileTypeAdapter


        } else {
            binding.rvFileType.visibility = View.GONE
        }

    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {

            R.id.tvRight -> {
                toast("提交")
            }

            R.id.imageBack -> {
                finish()
            }

            R.id.tvAddRecord -> {
                val intent = Intent(this, RecordNewAddActivity::class.java)
                intent.putExtra("clueId", clueId)
                intent.putExtra("clueName", clueName)
                // The current user's id is sent along with the clue id and name that were stored
                // when the details loaded.
                intent.putExtra("userId", UserInfoUtil.getUserId())
                startActivity(intent)
            }

        }
    }


    /**
     * Draws one icon per attachment kind. It keeps the full image and file URL lists so that the
     * single image icon and the single file icon can open every item of their kind.
     */
    class FileTypeAdapter(layoutId: Int,
                          dataList: List<FileTypeBean>,
                          imageList: List<String>,
                          fileList: List<String>
    ) : BaseQuickAdapter<FileTypeBean, BaseViewHolder>(layoutId, dataList) {

        var imageList = imageList
        var fileList = fileList


        override fun convert(helper: BaseViewHolder, item: FileTypeBean?) {

            // item is required to be non-null here because of the !! operator.
            helper.getView<ImageView>(R.id.ivMode)?.setImageResource(item?.modeImgResource!!)


            // The listener reads the item by adapterPosition when the click happens, rather than
            // capturing it when the row is bound.
            helper.getView<ImageView>(R.id.ivMode)?.setOnClickListener({
                //放大查看相应模块内容


                when (data[helper.adapterPosition].modeSign) {

                    // Images open a full-screen BannerPop over the whole image URL list.
                    1 -> { //图片
                        XPopup.Builder(mContext)
                            .maxWidth(
                                ScreenUtils.getScreenWidth()
                            )
                            .maxHeight(
                                ScreenUtils.getScreenHeight()
                            )
                            .asCustom(
                                BannerPop(
                                    mContext,
                                    imageList
                                )
                            )
                            .show()
                    }

                    // Videos open VideoPop with the single URL carried by this icon's bean.
                    2 -> { //视频
                        XPopup.Builder(mContext)
                            .maxWidth(
                                ScreenUtils.getScreenWidth()
                            )
                            .maxHeight(
                                ScreenUtils.getScreenHeight()
                            )
                            .asCustom(
                                VideoPop(
                                    mContext,
                                    data[helper.adapterPosition].ossUrl
                                )
                            )
                            .show()
                    }

                    // Files open a full-screen FileListPop listing every collected file URL.
                    3 -> {  //文件
                        XPopup.Builder(mContext)
                            .maxWidth(
                                ScreenUtils.getScreenWidth()
                            )
                            .maxHeight(
                                ScreenUtils.getScreenHeight()
                            )
                            .asCustom(
                                FileListPop(
                                    mContext,
                                    fileList
                                )
                            )
                            .show()
                    }

                    // Audio opens AudioPop with this icon's URL and no size limits on the popup.
                    4 -> {  //语音
                        XPopup.Builder(mContext)
                            .asCustom(
                                AudioPop(
                                    mContext,
                                    data[helper.adapterPosition].ossUrl
                                )
                            )
                            .show()
                    }

                }

            })

        }


    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops a late response from updating views that belong
        // to a destroyed activity.
        detailsDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Maps the base class's loading hooks onto startLoading and finishLoading.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
       finishLoading()
    }

    override fun onError(throwable: Throwable) {
        // The throwable is not read, so every failure shows the same bad-network message.
        toast(getString(R.string.bad_network))
    }


}
