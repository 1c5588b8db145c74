/*
 * Collects three posture-detection results delivered over EventBus, then loads the posture
 * indicator rows for levelId and shows each row as a list of options, preselecting the options
 * that match the detected values. The user must pick one option per row. Tapping next merges the
 * rows into the host SportTestActivity's reportScoreBean target list and posts it to
 * generateReport. Control runs from onEvent to getData once all three results are present, then
 * through user clicks to generateReport, whose success response is written back to reportScoreBean
 * before nextOrPreFragment(3). Both requests are held in one CompositeDisposable that is cleared
 * in onDestroy.
 */
package com.nortaro.module_sports.frag

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.module_sports.R
import com.nortaro.module_sports.RetrofitClient
import com.nortaro.module_sports.bean.DetailsInfoDataBean
import com.nortaro.module_sports.bean.EventSportBean
import com.nortaro.module_sports.bean.TestReportScoreUploadBean
import com.nortaro.module_sports.bean.TiTaiItemBean
import com.nortaro.module_sports.bean.TitaiTestBean
import com.nortaro.module_sports.bean.shitiXinxi
import com.nortaro.module_sports.databinding.FragmentSportTestTitaiThirdBinding
import com.nortaro.module_sports.ui.SportTestActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.ReloginUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Must be hosted by SportTestActivity, because the adapter setup, the navigation clicks and
 * generateReport all cast activity to it.
 */
class SportTestTitaiThirdFragment() : MyFragment<FragmentSportTestTitaiThirdBinding>(),
    View.OnClickListener {
    /**
     * Keeps levelId in the arguments Bundle rather than in a field, so the value survives when the
     * system recreates the fragment through the no-argument constructor.
     */
    constructor(levelId: String) : this() { arguments = Bundle().apply { putString("levelId", levelId) } }
    /**
     * Throws if the fragment was built without levelId in its arguments, since getString then
     * returns null and !! fails.
     */
    val levelId: String get() = requireArguments().getString("levelId")!!


    private var titaiTestFrontBean: TitaiTestBean? = null
    private var titaiTestSideBean: TitaiTestBean? = null
    private var titaiTestBackBean: TitaiTestBean? = null
    /**
     * Flattened 人体体态检测实体信息 entries from all three beans; onEvent rebuilds it and getData reads it
     * to preselect options.
     */
    internal var titaiTestAllBean= arrayListOf<shitiXinxi>()

    /**
     * Reused across generateReport calls; each call overwrites sex, age and sportTargetInfos
     * before sending.
     */
    private var scoreUploadBean=TestReportScoreUploadBean()
    private val disposables = CompositeDisposable()
    override fun initView() {
        // The check avoids the exception EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this@SportTestTitaiThirdFragment)) {
            EventBus.getDefault().register(this@SportTestTitaiThirdFragment)
        }

        binding.run {
           ivFinish.setOnClickListener (this@SportTestTitaiThirdFragment)
            tvPrevious.setOnClickListener(this@SportTestTitaiThirdFragment)
            tvNext.setOnClickListener(this@SportTestTitaiThirdFragment)
            recyclerViewTiTaiInfo.layoutManager = LinearLayoutManager(context)
            // Starts empty; rows arrive later through setNewData in getData.
            tiTaiInfoAdapter = TiTaiInfoAdapter(R.layout.adapter_titai_info, emptyList(), (activity as SportTestActivity))
            recyclerViewTiTaiInfo.adapter=tiTaiInfoAdapter

        }

    }

    private fun getData() {
        showLoading()
        disposables.add(RetrofitClient.getInstance().api.tiTaiInfo(
            UserInfoUtil.getCampusId(),levelId,"1"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { bean -> hideLoading()
                val json = GsonUtils.toJson(bean)
                bean.code?.let {
                    // Every non-null code is handed to ReloginUtil; its reLogin callback reruns
                    // getData, so a retry repeats the whole fetch and rebuild.
                    ReloginUtil.reLoginWithCode(it, bean.msg, object : ReloginUtil.OnReLoginListener {
                        override fun reLogin() {
                            getData()
                        }
                    })
                }

                when (bean.code) {
                    200 ->
                        if (bean.data?.isNotEmpty()!!) {
                           // Rows with dataType "1" are dropped; only the remaining rows are shown
                           // and later sent in the report.
                           val list= ArrayList<DetailsInfoDataBean>()
                            for(bean in bean.data.withIndex())
                            {
                                if (bean.value.dataType!="1") {
                                    list.add(bean.value)
                                }
                            }

                            for(bean in list.withIndex()) {

                                // Rows without a remark get no itemData, so they show no options
                                // and selectAll can never count them as chosen.
                                if (!bean.value.remark.isNullOrEmpty()) {


                                    val itemDatas = arrayListOf<TiTaiItemBean>()
                                    // The remark is a comma-separated option list; for example
                                    // "a-x,b-y" gives two unselected options, "a-x" and "b-y".
                                    val options = bean.value.remark?.split(",")
                                    for (values in options!!.withIndex()) {
                                        val s = TiTaiItemBean(values.value, false)
                                        itemDatas.add(s)
                                    }
                                    // Preselect the options that match the detected posture values
                                    for (values in itemDatas.withIndex()) {
                                        // Each detection entry is checked against each option. An
                                        // entry that matches the row name but not the option sets
                                        // the option back to false, so the last matching entry
                                        // decides the option's state.
                                        for (datas in titaiTestAllBean.withIndex()) {


                                            if(bean.value.name!!.contains("${datas.value.人体体态检测指标}"))
                                            {

                                                // An empty detected value never selects anything;
                                                // without this check it would match every option,
                                                // because any string contains the empty string.
                                                if("${datas.value.人体体态检测指标数值}".isNotEmpty()&& values.value.name.contains("${datas.value.人体体态检测指标数值}"))
                                                {
                                                    values.value.isSelect=true
                                                    // Option names are split on "-": the first piece
                                                    // goes to inputValue and the second to the row's
                                                    // isSelect string. For example "b-y" gives "b" and
                                                    // "y", the same result a click produces in the row
                                                    // adapter.
                                                    val split = values.value.name.toString().split("-") as ArrayList<String>
                                                    bean.value.inputValue = split[0]
                                                    bean.value.isSelect = split[1]
                                                }
                                                else{
                                                    values.value.isSelect=false
                                                }

                                            }
                                        }
                                    }
                                    bean.value.itemData=itemDatas
                                }
                            }
                            // setNewData replaces the whole list, so a repeated fetch discards the
                            // user's earlier picks.
                            tiTaiInfoAdapter.setNewData(list)
                        } else
                            toast(getString(R.string.nothing))
                }
            }, Consumer { t ->
                hideLoading()
                onError(t!!)
            }))
    }

    internal  lateinit var tiTaiInfoAdapter: TiTaiInfoAdapter
    /**
     * Outer list with one item per indicator row; each row holds its own nested RecyclerView of
     * options.
     */
    class TiTaiInfoAdapter(
        layoutId: Int,
        data: List<DetailsInfoDataBean>,
        val activity: Activity
    ) : BaseQuickAdapter<DetailsInfoDataBean, BaseViewHolder>(layoutId, data) {
        /**
         * Passes when the total number of selected options equals the number of rows. Because a
         * click leaves exactly one option selected in its row, this normally means every row has a
         * choice. A row without itemData never counts as chosen.
         */
        fun selectAll(): Boolean {

            val mutableList = mutableListOf<TiTaiItemBean>()
            data.forEach {
                it.itemData?.forEach {
                    if (it.isSelect)
                        mutableList.add(it)
                }
            }

            // Example: with rows A and B, where A has one pick and B has no options, the count is
            // 1 against 2, so the result is false.
            val size = mutableList.size
            return size == data.size
        }
        override fun convert(helper: BaseViewHolder?, item: DetailsInfoDataBean?) {
            helper?.setText(R.id.tvTiTaiName, item?.name)
            val recyclerViewTiTaiItem = helper?.getView<RecyclerView>(R.id.recyclerViewTiTaiItem)
            recyclerViewTiTaiItem?.layoutManager = LinearLayoutManager(mContext)
            // A new nested adapter is built on every bind. Selections are kept on the
            // TiTaiItemBean objects rather than in the adapter, so a rebind shows them again.
            val tiTaiInfoItemAdapter = item?.itemData?.let { TiTaiInfoItemAdapter(R.layout.adapter_template, it) }
            recyclerViewTiTaiItem?.adapter = tiTaiInfoItemAdapter

            if (tiTaiInfoItemAdapter != null) {
                // A click makes the tapped option the only selected one in its row and copies its
                // split pieces into the row, filling the same fields getData sets when
                // preselecting.
                tiTaiInfoItemAdapter.setOnItemClickListener { adapter, view, position ->

                    tiTaiInfoItemAdapter.data.forEachIndexed { index, tiTaiItemBean ->
                        if(index==position)
                        {

                            val split = tiTaiItemBean.name.toString().split("-") as ArrayList<String>
                            item?.inputValue = split[0]
                            item?.isSelect = split[1]

                            tiTaiItemBean.isSelect=true
                        }
                        else
                        {
                            tiTaiItemBean.isSelect=false
                        }
                    }

                    // Only the nested adapter is refreshed; the outer row is not rebound.
                    tiTaiInfoItemAdapter.notifyDataSetChanged()
                }
            }
        }

    }

    class TiTaiInfoItemAdapter(layoutId: Int, data: List<TiTaiItemBean>) :
        BaseQuickAdapter<TiTaiItemBean, BaseViewHolder>(layoutId, data) {
        override fun convert(helper: BaseViewHolder?, item: TiTaiItemBean?) {
            // Shows only the second piece of the split name; an option "b-y" is displayed as "y".
            helper?.setText(R.id.tvTemplate,item?.name?.split("-")?.get(1))
            val flTemplate = helper?.getView<FrameLayout>(R.id.flTemplate)
            flTemplate?.background = mContext.getDrawable(R.drawable.r_30_ecf1ff)
            // The frame's selected flag is set from isSelect on every bind, so a recycled view
            // shows the state of its current item.
            flTemplate?.isSelected = item?.isSelect!!

        }

    }


    override fun onClick(v: View?) {
        if (v != null) enable(v)
        when (v?.id) {
            // The finish icon and the previous text both call nextOrPreFragment(1).
            R.id.ivFinish -> {
                (activity as SportTestActivity).nextOrPreFragment(1)
            }
            R.id.tvPrevious -> {
                (activity as SportTestActivity).nextOrPreFragment(1)
            }
            R.id.tvNext -> {
                // If any row lacks a pick, a toast is shown and nothing is sent.
                if (tiTaiInfoAdapter.selectAll())
                    generateReport()
                else {
                    toast("请每一项进行选择")
                }
            }
            else -> {

            }
        }
    }

    private fun generateReport() {
        showLoading()
        val targetInfos = (activity as SportTestActivity).reportScoreBean.targetInfos as ArrayList<DetailsInfoDataBean>
        // Removes rows by identity (===), so repeated taps replace these objects instead of
        // duplicating them. Rows from an earlier fetch are different objects and stay in the list.
        targetInfos.removeAll { info -> tiTaiInfoAdapter.data.any { it === info } }
        targetInfos.addAll(tiTaiInfoAdapter.data)
        scoreUploadBean.sex= (activity as SportTestActivity).reportScoreBean.sex
        scoreUploadBean.age= (activity as SportTestActivity).reportScoreBean.age
        // This is the same list edited just above, so the request carries the merged rows.
        scoreUploadBean.sportTargetInfos= (activity as SportTestActivity).reportScoreBean.targetInfos


        val json =GsonUtils.toJson(scoreUploadBean)
        LogUtils.e(json)
        // The body is built by hand from the Gson JSON with an application/json media type.
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        disposables.add(RetrofitClient.getInstance().api.generateReport(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { bean ->  hideLoading()
                when (bean.code) {
                    // On success, the response id, grade and gradeLevel are stored as strings on
                    // reportScoreBean before moving on. A null data or field becomes the text
                    // "null" through the string templates.
                    200 -> {
                        (activity as SportTestActivity).reportScoreBean.id="${bean.data?.id}"
                        (activity as SportTestActivity).reportScoreBean.grade="${bean.data?.grade}"
                        (activity as SportTestActivity).reportScoreBean.gradeLevel="${bean.data?.gradeLevel}"
                        (activity as SportTestActivity).nextOrPreFragment(3)
                    }
                    else -> toast(bean.msg)
                }
            },Consumer { t ->   hideLoading()
                // Any failure, not only a network error, shows the bad_network message.
                toast(getString(R.string.bad_network))
            }))
    }

    /**
     * Runs on the main thread, so it can call getData, which shows loading and updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventSportBean: EventSportBean) {

        // Each sign fills one of the three slots, and an empty dataString clears that slot to
        // null. Other signs change nothing but still reach the completeness check below.
        if(eventSportBean.sign==222)
        {
            titaiTestFrontBean= if(eventSportBean.dataString!!.isNotEmpty()) GsonUtils.fromJson(eventSportBean.dataString, TitaiTestBean::class.java) else null
        }
        else if(eventSportBean.sign==333)
        {
            titaiTestSideBean= if(eventSportBean.dataString!!.isNotEmpty()) GsonUtils.fromJson(eventSportBean.dataString, TitaiTestBean::class.java) else null
        }
        else if(eventSportBean.sign==555)
        {
            titaiTestBackBean= if(eventSportBean.dataString!!.isNotEmpty()) GsonUtils.fromJson(eventSportBean.dataString, TitaiTestBean::class.java) else null
        }

        // The entries are merged and the rows fetched only when all three slots hold a bean. Any
        // later event while all three are set triggers another fetch, which rebuilds the rows and
        // discards picks.
        if(titaiTestFrontBean!=null&&titaiTestSideBean!=null&&titaiTestBackBean!=null)
        {
          // Cleared first so that a refetch does not stack entries from earlier events.
          titaiTestAllBean.clear()
          if(titaiTestFrontBean!=null)  titaiTestFrontBean?.人体体态检测实体信息?.let { titaiTestAllBean.addAll(it) }
          if(titaiTestSideBean!=null)    titaiTestSideBean?.人体体态检测实体信息?.let { titaiTestAllBean.addAll(it) }
          if(titaiTestBackBean!=null)    titaiTestBackBean?.人体体态检测实体信息?.let { titaiTestAllBean.addAll(it) }


            getData()
        }
    }
    override fun onDestroy() {
        // Clearing disposes pending requests, so their callbacks no longer run against a destroyed
        // fragment.
        disposables.clear()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
    override fun showLoading() {
        startLoading()
    }
    override fun hideLoading() {
        finishLoading()
    }
    /**
     * The throwable's details are not shown; every error maps to the bad_network string.
     */
    override fun onError(throwable: Throwable) {
        toast(resources.getString(R.string.bad_network))
    }

}
