/*
 * Shows a paged list of record groups for a clue or contact, where each group lists its records on
 * a nested timeline, and each timeline row has a horizontal strip of attachment icons that open
 * popups. initView reads the two ids from the arguments, sets up the outer adapter and starts
 * getRecordList. Each fetch uses the shared page counter. A successful response that reports more
 * data advances page, and the adapter's load-more callback then requests the next page. An
 * EventBus event resets page to 1 and reloads, so the next response replaces the list instead of
 * appending to it.
 */
package com.selmelor.module_jiameng.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.ClueDetailsOrContactDetailsItemBean
import com.selmelor.module_jiameng.bean.EventBean
import com.selmelor.module_jiameng.bean.FileTypeBean
import com.selmelor.module_jiameng.bean.LinkmanBean
import com.selmelor.module_jiameng.bean.RecordItemBean
import com.selmelor.module_jiameng.bean.RecordListOfClueDetailsOrContactDetailsBean
import com.selmelor.module_jiameng.databinding.FragmentClueRecordBinding
import com.selmelor.module_jiameng.weight.AudioPop
import com.selmelor.module_jiameng.weight.BannerPop
import com.selmelor.module_jiameng.weight.FileListPop
import com.selmelor.module_jiameng.weight.VideoPop
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.util.LoadMoreUtil
import com.selmelor.mybase.util.OSSUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClueRecordFragment : MyFragment<FragmentClueRecordBinding>() {
    /**
     * Next page to request. It advances only after a successful page that reports more data, and
     * onEvent resets it to 1.
     */
    private var page: Int = 1
    private var pageSize: Int = 20
    private var clueId: String? = null
    private var contactId: String? = null
    private lateinit var recordAdapter: RecordAdapter
    private var hadMore: Boolean = false
    /**
     * Holds every request subscription so onDestroy can cancel them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Registration is guarded so a repeated initView on the same instance does not register twice.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        clueId = arguments?.getString("clueId")!!
        contactId = arguments?.getString("contactId")!!

        binding.rvRecord.layoutManager = LinearLayoutManager(context)
        recordAdapter = RecordAdapter(R.layout.adapter_record, emptyList())
        binding.rvRecord.adapter = recordAdapter

        // The load-more callback calls getRecordList with whatever page currently holds, which is
        // already the next page after a successful load.
        recordAdapter.setOnLoadMoreListener(object :
            BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                getRecordList()
            }
        }, binding.rvRecord)

        getRecordList()
    }

    private fun getRecordList() {
        showLoading()

        // An empty id is turned into null before the request. Because of the else-if, contactId is
        // checked only when clueId is non-empty; when clueId is empty, contactId is sent as it is.
        if (TextUtils.isEmpty(clueId)) {
            clueId = null
        } else if (TextUtils.isEmpty(contactId)) {
            contactId = null
        }

        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the adapter may be touched.
        disposables.add(RetrofitClient.getInstance().api.recordListOfClueDetails(page, pageSize, clueId, contactId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<RecordListOfClueDetailsOrContactDetailsBean> { bean ->
                LogUtils.e(GsonUtils.toJson(bean))
                hideLoading()

                if (bean.code == 200) {
                    // The more-data flag is computed by LoadMoreUtil.hadMore from the response's
                    // pageTotal together with the page and pageSize just requested.
                    hadMore =
                        LoadMoreUtil.hadMore(bean.data.pageTotal, page, pageSize)

                    // Page 1 means a first load or a reload after onEvent, so the data replaces
                    // the list; later pages are appended.
                    if (page == 1) {
                        recordAdapter.setNewData(bean.data.data)
                    } else {
                        recordAdapter.addData(bean.data.data)
                    }

                    // With pageSize 20, a first page that has more data moves page from 1 to 2, so
                    // the next scroll to the end asks for page 2.
                    if (hadMore) {
                        page++

                        recordAdapter.loadMoreComplete()
                    } else {
                        recordAdapter.loadMoreEnd(true)
                    }
                } else {
                    // On a non-200 code the page is left unchanged, so the next load-more retries
                    // the same page.
                    recordAdapter.loadMoreFail()
                }

                // The empty placeholder is checked after both the success and the non-200 paths,
                // but not in the error callback.
                if (recordAdapter.data.size <= 0) {
                    showNoContentView(getString(R.string.non), R.mipmap.no_thing)
                }
            }, Consumer<Throwable> { e ->
                hideLoading()
                recordAdapter.loadMoreFail()

                // onError offers a retry that calls getRecordList again with the same page.
                onError(e)
            }))
    }

    /**
     * Each item is one group holding a createDate and its recordList, and every bind builds a
     * fresh nested adapter for that list.
     */
    inner class RecordAdapter(layoutId: Int, dataList: List<ClueDetailsOrContactDetailsItemBean>) :
        BaseQuickAdapter<ClueDetailsOrContactDetailsItemBean, BaseViewHolder>(layoutId, dataList) {

        override fun convert(helper: BaseViewHolder?, item: ClueDetailsOrContactDetailsItemBean?) {
            helper?.setText(R.id.tvContactDay, item?.createDate)

            // Clearing the nested adapter keeps a recycled row from still showing the previous
            // item's records.
            if (item?.recordList == null || item.recordList.isEmpty()) {
                helper?.getView<RecyclerView>(R.id.rvRecordTimeLine)?.adapter = null
                return
            }

            val rvRecordTimeLine = helper?.getView<RecyclerView>(R.id.rvRecordTimeLine)
            // With nested scrolling off, the inner list moves with the outer list instead of
            // scrolling on its own.
            rvRecordTimeLine?.isNestedScrollingEnabled = false
            rvRecordTimeLine?.layoutManager = LinearLayoutManager(this@ClueRecordFragment.context)
            val timeLineAdapter =
                RecordTimeLineAdapter(R.layout.adapter_record_time_line, item.recordList)
            rvRecordTimeLine?.adapter = timeLineAdapter
        }
    }

    inner class RecordTimeLineAdapter(layoutId: Int, dataList: List<RecordItemBean>) :
        BaseQuickAdapter<RecordItemBean, BaseViewHolder>(layoutId, dataList) {

        override fun convert(helper: BaseViewHolder?, item: RecordItemBean?) {
            val rvFileType: RecyclerView? = helper?.getView(R.id.rvFileType)
            var clueInfo = ""
            // isCommunication "0" picks infoArray[0]; "1" picks infoArray[1] when createBy is
            // empty and infoArray[2] otherwise; any other value leaves the label empty.
            if (item?.isCommunication == "0") {
                clueInfo = infoArray[0]
            } else if (item?.isCommunication == "1") {
                clueInfo = if (item.createBy.isEmpty()) {
                    infoArray[1]
                } else {
                    infoArray[2]
                }
            }

            // linkmanEntity is round-tripped through Gson into a LinkmanBean. It is skipped when
            // it serializes to empty text or to the JSON form of an empty string. Visibility is
            // set in every branch so a recycled row is reset.
            if (!TextUtils.isEmpty(GsonUtils.toJson(item?.linkmanEntity)) && GsonUtils.toJson(item?.linkmanEntity) != "\"\"") {
                val linkmanBean = GsonUtils.fromJson(
                    GsonUtils.toJson(item?.linkmanEntity),
                    LinkmanBean::class.java
                )
                if (linkmanBean.linkmanMobile.isEmpty()) {
                    helper?.getView<TextView>(R.id.tvContactWay)?.visibility = View.GONE
                } else {
                    helper?.getView<TextView>(R.id.tvContactWay)?.visibility = View.VISIBLE
                    helper?.setText(R.id.tvContactWay, linkmanBean.linkmanMobile)
                }
            } else {
                helper?.getView<TextView>(R.id.tvContactWay)?.visibility = View.GONE
            }

            // The calls can be chained because BaseViewHolder.setText returns the holder.
            helper?.setText(R.id.tvContactTime, item?.dateTime)
                ?.setText(R.id.tvContactName, item?.userName)
                ?.setText(R.id.tvClueInfo, clueInfo)
                ?.setText(R.id.tvContactContent, item?.content)

            // fileTypes holds one icon per attachment kind, while imageList and fileList gather
            // every image and file URL of this record.
            val fileTypes = arrayListOf<FileTypeBean>()
            val imageList = arrayListOf<String>()
            val fileList = arrayListOf<String>()

            //判断有无 图片 和 视频 和 语音 和 文件
            for ((_, value) in item?.recordImgvideos!!.withIndex()) {
                // Types 1 and 3 add their URL to a list, and types 2 and 4 keep their URL on the
                // icon itself; any other type gets a default FileTypeBean.
                val fileTypeBean: FileTypeBean = when (value.type) {
                    "1" -> {
                        imageList.add(OSSUtil.getUrl(value.recordImg))
                        FileTypeBean(R.mipmap.img_blue, 1)
                    }
                    "2" -> {
                        val ossUrl = OSSUtil.getUrl(value.recordVideo)
                        FileTypeBean(R.mipmap.video_blue, 2, false, ossUrl)
                    }
                    "3" -> {
                        val ossUrl = OSSUtil.getUrl(value.recordImg)
                        fileList.add(ossUrl)
                        FileTypeBean(R.mipmap.file_blue, 3)
                    }
                    "4" -> {
                        val ossUrl = OSSUtil.getUrl(value.recordImg)
                        FileTypeBean(R.mipmap.huatong_blue, 4, false, ossUrl)
                    }
                    else -> {
                        FileTypeBean()
                    }
                }

                // Only the first bean for each modeSign is kept. For two images and then a video,
                // fileTypes is [image, video] while imageList still holds both URLs; a second
                // video's URL is dropped with its bean.
                var hadType = false
                for ((_, value1) in fileTypes.withIndex()) {
                    if (value1.modeSign == fileTypeBean.modeSign) {
                        hadType = true
                    }
                }

                if (!hadType) {
                    fileTypes.add(fileTypeBean)
                }
            }

            // The attachment icons are laid out in a horizontal row.
            rvFileType?.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            val fileTypeAdapter =
                FileTypeAdapter(R.layout.adapter_file_type_2, fileTypes, imageList, fileList)
            rvFileType?.adapter = fileTypeAdapter
        }
    }

    /**
     * This is a nested rather than inner class, so it gets the URL lists it shows through its
     * constructor.
     */
    class FileTypeAdapter(
        layoutId: Int,
        dataList: List<FileTypeBean>,
        var imageList: List<String>,
        var fileList: List<String>
    ) :
        BaseQuickAdapter<FileTypeBean, BaseViewHolder>(layoutId, dataList) {
        override fun convert(helper: BaseViewHolder?, item: FileTypeBean?) {
            val ivMode: ImageView? = helper?.getView(R.id.ivMode)
            ivMode?.setImageResource(item?.modeImgResource!!)

            // The listener looks up the bound item by adapterPosition when the click happens, not
            // by the item captured at bind time.
            ivMode?.setOnClickListener {
                // modeSign 1 shows every image of the record and 3 lists every file, while 2 and 4
                // play the single ossUrl stored on the icon. The audio popup gets no maximum size.
                when (data[helper!!.adapterPosition].modeSign) {
                    1 -> {
                        XPopup.Builder(mContext)
                            .maxWidth(ScreenUtils.getScreenWidth())
                            .maxHeight(ScreenUtils.getScreenHeight())
                            .asCustom(BannerPop(mContext, imageList))
                            .show()
                    }
                    2 -> {
                        XPopup.Builder(mContext)
                            .maxWidth(ScreenUtils.getScreenWidth())
                            .maxHeight(ScreenUtils.getScreenHeight())
                            .asCustom(VideoPop(mContext, data[helper.adapterPosition].ossUrl))
                            .show()
                    }
                    4 -> {
                        XPopup.Builder(mContext)
                            .asCustom(AudioPop(mContext, data[helper.adapterPosition].ossUrl))
                            .show()
                    }
                    3 -> {
                        XPopup.Builder(mContext)
                            .maxWidth(ScreenUtils.getScreenWidth())
                            .maxHeight(ScreenUtils.getScreenHeight())
                            .asCustom(FileListPop(mContext, fileList))
                            .show()
                    }
                }
            }
        }
    }

    /**
     * EventBus delivers the event on the main thread. Only code 222 reloads, starting again from
     * page 1 so setNewData replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBean: EventBean) {
        if (eventBean.code == 222) {
            page = 1
            getRecordList()
        }
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * The throwable is not used; the bad-network view's retry reruns the current page request.
     */
    override fun onError(throwable: Throwable) {
        showBadNetworkView { getRecordList() }
    }

    /**
     * Pending requests are disposed first so their callbacks are not run after destruction, and
     * the EventBus registration from initView is then removed.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        /**
         * Both ids are stored under the same keys that initView reads, and either may be null.
         */
        fun instance(clueId: String?, contactId: String?): ClueRecordFragment {
            val fragment = ClueRecordFragment()
            val bundle = Bundle()
            bundle.putString("clueId", clueId)
            bundle.putString("contactId", contactId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * RecordTimeLineAdapter picks the row label from this array by index 0, 1 or 2.
     */
    var infoArray = arrayOf("联系了线索", "释放了线索", "更换负责人")
}
