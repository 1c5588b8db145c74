/*
 * Shows a paged list of records from the list API, with a status badge and a type label on each
 * row. The type labels come from a dictionary passed in as JSON through the "typeData" intent
 * extra. initView parses that dictionary, builds the adapter with it and loads page 1; reaching
 * the end of the list bumps page and calls getData again. getData replaces the adapter data for
 * page 1, appends it for later pages, then tells the adapter whether more pages remain. A failed
 * request shows a retry view that reloads from page 1.
 */
package com.nortaro.module_kaoji.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.module_kaoji.R
import com.nortaro.module_kaoji.RetrofitClient
import com.nortaro.module_kaoji.bean.KaojiListBean
import com.nortaro.module_kaoji.bean.KaojiTypeBean
import com.nortaro.module_kaoji.bean.ListRowBean
import com.nortaro.module_kaoji.databinding.ActivityKaojiRecordListBinding
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.LoadMoreUtil
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.ReloginUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class KaojiRecordListActivity: MyActivity<ActivityKaojiRecordListBinding>() {

    private lateinit var kaojiRecordAdapter: KaojiRecordAdapter
    /**
     * One-based page index sent to the API; load-more increments it and getPage1Data resets it.
     */
    private var page = 1
    private var pageSize = 20
    /**
     * Set from each successful response; it picks between loadMoreComplete and loadMoreEnd.
     */
    private var hadMore = false
    private lateinit var kaojiTypeBean: KaojiTypeBean

    override fun initView() {
        setStatusBarWhite()
        // The extra must be present, because the non-null assertion throws if it is absent.
        val typeData = intent.getStringExtra("typeData")!!
        if(typeData.isNotEmpty()) {
            // The parsed dictionary maps each row's type value to the label the adapter shows.
            kaojiTypeBean = GsonUtils.fromJson(typeData, KaojiTypeBean::class.java)
        }
        binding.imageBack.setOnClickListener{
            finish()
        }
        binding.recyclerViewRecord.layoutManager = LinearLayoutManager(this)
        kaojiRecordAdapter = KaojiRecordAdapter(R.layout.adapter_kaoji_record, emptyList(),kaojiTypeBean)
        binding.recyclerViewRecord.adapter = kaojiRecordAdapter
        binding.recyclerViewRecord.let {
            kaojiRecordAdapter.setOnLoadMoreListener({
                // The page is advanced before the request, so getData always asks for the page
                // held in the field.
                page++
                getData()
            },it)
        }
        getPage1Data()
    }

    private fun getPage1Data() {
        page = 1
        getData()
    }

    @SuppressLint("NewApi")
    private fun getData() {
        showLoading()
        RetrofitClient.getInstance().api.list(page,pageSize).subscribeOn(
            Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean: KaojiListBean ->
                hideLoading()
                //共用的错误码检查
                bean.code?.let { code ->
                    ReloginUtil.reLoginWithCode(code,bean.msg,object : ReloginUtil.OnReLoginListener{
                        override fun reLogin() {
                            // After a re-login the same page is requested again, since page is
                            // left unchanged.
                            getData()
                        }
                    })
                }
                //检查无误，解析数据
                if (bean.code != null && bean.code == 200) {
                    // Uses the server's total together with the current page and size; total must
                    // be non-null here.
                    hadMore = LoadMoreUtil.hadMore(bean.total!!, page,pageSize)
                    if (page == 1) {
                        // Page 1 replaces the whole list, so a retry from page 1 does not
                        // duplicate rows.
                        kaojiRecordAdapter.setNewData(bean.rows)
                    } else {
                        bean.rows?.let {data->
                            kaojiRecordAdapter.addData(data)
                        }
                    }

                    if (hadMore) {
                        kaojiRecordAdapter.loadMoreComplete() //完成本次加载更多，还有更多
                    } else {
                        kaojiRecordAdapter.loadMoreEnd(true) //完成加载更多，没有更多
                    }

                }
                // Checks the adapter rather than the response, so the empty view appears whenever
                // nothing has been loaded yet, including after a non-200 code.
                if (kaojiRecordAdapter.data.size <= 0) {
                    showNoContentView(getString(R.string.non), R.mipmap.no_thing)
                }

            }) { throwable: Throwable ->
                hideLoading()
                onError(throwable)
            }
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        //处理错误
        showBadNetworkView(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The retry always restarts from the first page, whatever page failed.
                getPage1Data()
            }
        })
        this.toast(resources.getString(R.string.bad_network))
    }

     /**
      * Without a kaojiTypeBean, every row shows an empty type label.
      */
     class KaojiRecordAdapter(layoutId: Int,  data: List<ListRowBean>,
                                        val kaojiTypeBean: KaojiTypeBean? = null,
     ) : BaseQuickAdapter<ListRowBean, BaseViewHolder>(layoutId, data) {


        /**
         * Colours, backgrounds and texts are parallel lists indexed by status: status 2 gives
         * color_ff5f5f on r_2_fff0f2 with the text "失败".
         */
        @SuppressLint("NewApi")
        private val textColorArray: ArrayList<Int> = arrayListOf(
            R.color.color_ffbb00, R.color.color_2471fe,R.color.color_ff5f5f,R.color.color_0bcc97)

        @SuppressLint("NewApi")
        private val textBackgroundArray: ArrayList<Int> = arrayListOf(
            R.drawable.r_2_fffbe5,R.drawable.r_2_f0f5ff,R.drawable.r_2_fff0f2,R.drawable.r_2_ecfdf8)

        @SuppressLint("NewApi")
        private val textArray: ArrayList<String> = arrayListOf(
            "待办","处理中","失败","成功")

        @SuppressLint("NewApi")
        override fun convert(helper: BaseViewHolder?, item: ListRowBean?) {
            // Linear scan of the dictionary; a later entry with the same value overwrites an
            // earlier one, and no match leaves the label empty.
            var kaojiType = ""
            kaojiTypeBean?.data?.forEachIndexed{  _, value->
                if (value.dictValue == item?.type){
                    kaojiType = value.dictLabel ?:""
                }
            }
            // A null item status falls back to index 0, so the first entry's text, colour and
            // background are used.
            helper?.setText(R.id.tvTitle,item?.name)
                ?.setText(R.id.tvStatus,this.textArray[item?.status?.toInt() ?:0])
                ?.setText(R.id.tvType,"申请类型："+kaojiType)
                ?.setText(R.id.tvAddress,"申请地址："+item?.address+item?.street)
                ?.setText(R.id.tvDate,"申请时间："+item?.createTime)
                ?.setText(R.id.tvName,"联系人："+item?.linkman)
                ?.setText(R.id.tvPhone,"联系电话："+item?.phone)

            val tvStatus = helper?.getView<TextView>(R.id.tvStatus)
            val ivKaojiLogo = helper?.getView<ImageView>(R.id.ivKaojiLogo)
            tvStatus?.setTextColor(mContext.getColor(this.textColorArray[item?.status?.toInt() ?:0]))
            tvStatus?.setBackgroundResource(this.textBackgroundArray[item?.status?.toInt() ?:0])

            // The logo value is passed through OSSUtil.getUrl before Glide loads it into the row's
            // image view.
            GlideUtil.loadImage(mContext, OSSUtil.getUrl(item?.logo),ivKaojiLogo)
        }
    }
}
