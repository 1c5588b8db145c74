/*
 * Step one of a clue-entry form: a fragment that reads its starting values from the hosting
 * ClueNewAddDetailsActivity's clueAddBean and writes each edit straight back into that same bean,
 * so the activity holds the form state. initView wires click listeners and one shared text
 * watcher, then copies saved values into the views. onClick routes each tap to a bottom popup, a
 * city picker or a date picker, and each callback updates both the view and the bean. Source
 * options are fetched from the server before their popup opens, while state and importance options
 * come from ClueInfoUtil. SelectPop and SelectAdapter form a single-choice list that hands the
 * chosen name and type to a SelectListener.
 */
package com.selmelor.module_jiameng.frag

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.ResourceListOfClueData
import com.selmelor.module_jiameng.bean.SelectDataBean
import com.selmelor.module_jiameng.databinding.FragmentClueAddStepOneBinding
import com.selmelor.module_jiameng.ui.ClueNewAddDetailsActivity
import com.selmelor.module_jiameng.util.ClueInfoUtil
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.util.DateUtil
import com.selmelor.mybase.util.PickUtil.CityChooseUtil
import com.selmelor.mybase.util.PickUtil.TimeChooseUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Date

/**
 * Every write goes through `activity as ClueNewAddDetailsActivity`, so the fragment must be
 * attached to that activity or the cast throws.
 */
class ClueAddStepOneFragment() : MyFragment<FragmentClueAddStepOneBinding>(),
    View.OnClickListener {

    /**
     * Keeps clueSign in arguments rather than in a field, so the value is still there when the
     * system recreates the fragment through the no-arg constructor.
     */
    constructor(clueSign: String) : this() { arguments = Bundle().apply { putString("clueSign", clueSign) } }

    /**
     * Throws if the fragment was built without the argument. This file checks for "2" (state may
     * be edited) and "3" (state is locked to a deal client).
     */
    val clueSign: String get() = requireArguments().getString("clueSign")!!

    /**
     * Mirrors clueAddBean.signContract, starting at "0". Only the two yes/no buttons change it.
     */
    private var chengjiao = "0"

    override fun initView() {
        // The deal card stays hidden unless clueSign is "3", which shows it again at the end of
        // initView.
        binding.cvDeal.visibility = View.GONE
        binding.tvSelectChengjiaoYes.setOnClickListener(this)
        binding.tvSelectChengjiaoNo.setOnClickListener(this)
        binding.llClueState.setOnClickListener(this)
        binding.llClueImport.setOnClickListener(this)
        binding.llClueSource.setOnClickListener(this)
        binding.llClueCity.setOnClickListener(this)
        binding.tvStartDate.setOnClickListener(this)
        binding.tvEndDate.setOnClickListener(this)
        // All three fields share one watcher, which tells them apart inside afterTextChanged. The
        // money field is watched but is not pre-filled below.
        binding.etClueName.addTextChangedListener(textWatcher)
        binding.etMoney.addTextChangedListener(textWatcher)
        binding.etClueAddress.addTextChangedListener(textWatcher)
        //初始化界面

        //先将已经保存的数据在界面做初始化
        binding.etClueName.text =
            Editable.Factory.getInstance()
                .newEditable((activity as ClueNewAddDetailsActivity).clueAddBean.clueName)

        binding.etClueAddress.text =
            Editable.Factory.getInstance()
                .newEditable((activity as ClueNewAddDetailsActivity).clueAddBean.address)

        binding.tvClueState.text =
            ClueInfoUtil.clientStateData((activity as ClueNewAddDetailsActivity).clueAddBean.type)

        binding.tvClueImport.text =
            ClueInfoUtil.importData((activity as ClueNewAddDetailsActivity).clueAddBean.importanceDegree)

        binding.tvClueSource.text = (activity as ClueNewAddDetailsActivity).clueAddBean.sourceName

        binding.tvStartDate.text = (activity as ClueNewAddDetailsActivity).clueAddBean.signTime

        binding.tvEndDate.text = (activity as ClueNewAddDetailsActivity).clueAddBean.terminateTime

        // The bean stores only region codes. This call turns the province, city and area codes
        // back into names and shows them joined by slashes.
        CityChooseUtil.getInstance().getCityName(
            context,
            (activity as ClueNewAddDetailsActivity).clueAddBean.province,
            (activity as ClueNewAddDetailsActivity).clueAddBean.city,
            (activity as ClueNewAddDetailsActivity).clueAddBean.area,
            object : CityChooseUtil.OnCityNameListener {
                override fun onCityName(citySelect: String?, citySelectJs: String?, areaSelectJs: String?) {
                    binding.tvClueCity.text = "${citySelect}/${citySelectJs}/${areaSelectJs}"
                }
            })

        // Runs after the saved state text is set, so for clueSign "3" it overrides that text and
        // forces type "2".
        if (clueSign == "3") {//成交对接过来 线索状态默认是成交客户 而且不可编辑
            binding.cvDeal.visibility = View.VISIBLE
            binding.tvClueState.text = "成交客户"
            (activity as ClueNewAddDetailsActivity).clueAddBean.type = "2"
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            // The yes/no pair is exclusive: one is selected and the other cleared, and the bean
            // gets "1" or "0". Neither button is marked selected when the view is first set up.
            R.id.tvSelectChengjiaoYes -> {
                chengjiao = "1"
                binding.tvSelectChengjiaoYes.isSelected = true
                binding.tvSelectChengjiaoNo.isSelected = false
                (activity as ClueNewAddDetailsActivity).clueAddBean.signContract = chengjiao
            }
            R.id.tvSelectChengjiaoNo -> {
                chengjiao = "0"
                binding.tvSelectChengjiaoYes.isSelected = false
                binding.tvSelectChengjiaoNo.isSelected = true
                (activity as ClueNewAddDetailsActivity).clueAddBean.signContract = chengjiao
            }

            R.id.llClueState -> {
                // The state popup opens only when clueSign is "2". For any other sign the tap does
                // nothing, which keeps the forced deal state from being changed.
                if (clueSign == "2") {
                    context?.let {
                        XPopup.Builder(it)
                            .asCustom(
                                SelectPop(
                                    it,
                                    2,
                                    ClueInfoUtil.clientStateData(),
                                    object : SelectListener {
                                        override fun onSelect(title: String, type: String) {
                                            binding.tvClueState.text = title
                                            (activity as ClueNewAddDetailsActivity).clueAddBean.type =
                                                type
                                        }

                                    })
                            )
                            .show()
                    }
                }
            }

            R.id.llClueImport -> {
                context?.let {
                    XPopup.Builder(it)
                        .asCustom(
                            SelectPop(
                                it,
                                1,
                                ClueInfoUtil.importData(),
                                object : SelectListener {
                                    override fun onSelect(title: String, type: String) {
                                        binding.tvClueImport.text = title
                                        (activity as ClueNewAddDetailsActivity).clueAddBean.importanceDegree =
                                            type
                                    }

                                })
                        )
                        .show()
                }
            }

            R.id.llClueSource -> {
                context?.let {
                    // The source list is not cached, so every tap sends the request again.
                    getClueSource(it)
                }
            }

            R.id.llClueCity -> {
                initCityPicker()
            }

            // The same DateUtil string is used for both the label and signTime, so the view and
            // the bean always agree.
            R.id.tvStartDate -> {
                TimeChooseUtil.chooseTime(context, object : TimeChooseUtil.OnChooseTimeListener {
                    override fun onChooseTime(date: Date?) {
                        binding.tvStartDate.text = DateUtil.date2String(date)
                        (activity as ClueNewAddDetailsActivity).clueAddBean.signTime =
                            DateUtil.date2String(date)
                    }
                })
            }

            R.id.tvEndDate -> {
                TimeChooseUtil.chooseTime(context, object : TimeChooseUtil.OnChooseTimeListener {
                    override fun onChooseTime(date: Date?) {
                        binding.tvEndDate.text = DateUtil.date2String(date)
                        (activity as ClueNewAddDetailsActivity).clueAddBean.terminateTime =
                            DateUtil.date2String(date)
                    }
                })
            }
        }
    }

    /**
     * 获取线索来源数据
     */
    private fun getClueSource(context: Context) {
        // The loading indicator is hidden in both the success and the error callback below.
        showLoading()
        RetrofitClient.getInstance().api.getGetSourceList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                // Only code 200 counts as success. Any other code shows the server's msg.
                if (it.code == 200) {
                    // The data is serialised to JSON and parsed again into a typed list. The
                    // emptiness check is on the JSON text, so an empty list gives "[]", passes the
                    // check and opens an empty popup.
                    val listStr = GsonUtils.toJson(it.data)
                    if (listStr.isNotEmpty()) {
                        val list = GsonUtils.fromJson<List<ResourceListOfClueData>>(
                            GsonUtils.toJson(it.data), object : TypeToken<List<ResourceListOfClueData>>() {}.type
                        )
                        // Each source becomes a row: name = sourceName, type = sourceId. For
                        // example, sourceName "X" with sourceId "5" shows "X", and choosing it
                        // sets tvClueSource to "X" and clueSource to "5".
                        val selectDataList = ArrayList<SelectDataBean>()
                        list.forEachIndexed { _, resourceListOfClueData ->
                            val itemData = SelectDataBean()
                            itemData.name = resourceListOfClueData.sourceName
                            itemData.type = resourceListOfClueData.sourceId
                            selectDataList.add(itemData)
                        }
                        // This runs on the main thread because of observeOn, so the popup can be
                        // built here directly with the context passed in.
                        XPopup.Builder(context)
                            .asCustom(
                                SelectPop(
                                    context,
                                    2,
                                    selectDataList,
                                    object : SelectListener {
                                        override fun onSelect(title: String, type: String) {
                                            binding.tvClueSource.text = title
                                            (activity as ClueNewAddDetailsActivity).clueAddBean.clueSource =
                                                type
                                        }

                                    })
                            )
                            .show()
                    } else {
                        toast("数据为空")
                    }
                } else {
                    toast(it.msg)
                }
            }, {
                // A network or parse failure shows the throwable's own message, not the
                // bad_network string from onError.
                hideLoading()
                toast(it.message)
            })
    }

    private fun initCityPicker() {
        // The picker returns a name and a code for each of three levels. The label shows the names
        // and the bean keeps the codes, which initView later turns back into names.
        CityChooseUtil.getInstance().initCity(context, object : CityChooseUtil.OnSelectCityListener {
            override fun onSelectCity(
                cityName: String,
                cityCode: String,
                cityNameJs: String,
                cityCodeJs: String,
                areaName: String,
                areaCode: String,
            ) {
                binding.tvClueCity.text = "${cityName}/${cityNameJs}/${areaName}"
                (activity as ClueNewAddDetailsActivity).clueAddBean.province = cityCode
                (activity as ClueNewAddDetailsActivity).clueAddBean.city = cityCodeJs
                (activity as ClueNewAddDetailsActivity).clueAddBean.area = areaCode
            }
        })
    }


    /**
     * 下拉选择弹框
     */
    inner class SelectPop(context: Context, var sign: Int = -1, var dataList: ArrayList<SelectDataBean>, val listener: SelectListener) :
        BottomPopupView(context) {

        override fun getImplLayoutId(): Int {
            return R.layout.pop_select
        }

        /**
         * Builds the list from dataList. The selection flags live on those SelectDataBean items,
         * and the adapter changes them in place.
         */
        override fun onCreate() {
            super.onCreate()
            val rvSelect = findViewById<RecyclerView>(R.id.rvSelect)
            rvSelect.layoutManager = LinearLayoutManager(context)
            val adapter = SelectAdapter(R.layout.adapter_select, dataList)
            rvSelect.adapter = adapter

            findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(R.id.tvSure).setOnClickListener {
                // Confirm uses the first selected item. With no selection it shows a toast and the
                // popup stays open.
                val selectData = adapter.getSelectPosition()
                if (selectData.size <= 0) {
                    toast("请选择~")
                } else {
                    listener.onSelect(selectData[0].name, selectData[0].type)
                    dismiss()
                }
            }
        }
    }

    inner class SelectAdapter(layoutId: Int, dataList: ArrayList<SelectDataBean>) :
        BaseQuickAdapter<SelectDataBean, BaseViewHolder>(layoutId, dataList) {

        /**
         * Draws each row's name and selection state. The `!!` requires every item to be non-null.
         */
        override fun convert(helper: BaseViewHolder?, item: SelectDataBean?) {
            LogUtils.e(data.size)
            helper?.setText(R.id.tvSelectName, item?.name)
            val flSelect = helper?.getView<FrameLayout>(R.id.flSelect)
            flSelect?.isSelected = item?.isSelect!!
            // A tap marks only the tapped row as selected and clears every other row, then redraws
            // the whole list. For example, tapping row 1 of three rows leaves the flags false,
            // true, false.
            flSelect?.setOnClickListener {
                data.forEachIndexed { index, it ->
                    it.isSelect = helper?.adapterPosition == index
                }
                notifyDataSetChanged()
            }
        }

        /**
         * Returns the selected items in list order, or an empty list when nothing is selected.
         * Tapping through the rows keeps at most one selected.
         */
        fun getSelectPosition(): ArrayList<SelectDataBean> {
            val selectDataBeanList = ArrayList<SelectDataBean>()
            data.forEachIndexed { _, selectDataBean ->
                if (selectDataBean.isSelect) {
                    selectDataBeanList.add(selectDataBean)
                }
            }
            return selectDataBeanList
        }
    }

    /**
     * title is the label to display and type is the code stored in the bean.
     */
    interface SelectListener {
        fun onSelect(title: String, type: String)
    }

    /**
     * The base class's loading hooks map to startLoading and finishLoading, which getClueSource
     * calls around its request.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Shows a generic network message instead of the throwable's text.
     */
    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Compares the hash of the changed Editable with each field's current text hash. The
            // when checks the branches in order and takes the first match.
            when (s.hashCode()) {
                // Each branch trims before storing, so " abc " is saved as "abc". An empty field
                // is saved as an empty string.
                binding.etClueName.text.hashCode() -> {
                    (activity as ClueNewAddDetailsActivity).clueAddBean.clueName =
                        binding.etClueName.text.toString().trim()
                }

                // The amount is kept as text in budgetAmount, and nothing here checks that it is a
                // number.
                binding.etMoney.text.hashCode() -> {
                    (activity as ClueNewAddDetailsActivity).clueAddBean.budgetAmount =
                        binding.etMoney.text.toString().trim()
                }

                binding.etClueAddress.text.hashCode() -> {
                    (activity as ClueNewAddDetailsActivity).clueAddBean.address =
                        binding.etClueAddress.text.toString().trim()
                }
            }
        }
    }
}
