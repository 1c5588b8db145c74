/*
 * Shows a paged list of follow-up records from the recordList API, narrowed by user scope, keyword
 * and date range held in the activity's fields. Any change to those filters goes through
 * getListPage1, which resets page to 1 so the response replaces the adapter data. The adapter's
 * load-more listener raises page and appends the next response instead. A long press switches to a
 * multi-select mode whose state lives in each RecordItemBean.select. Releasing joins the selected
 * ids, calls deleteRecord, then leaves select mode and reloads. EventBus events and the back key
 * can also trigger a reload.
 */
package com.selmelor.module_jiameng.ui

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.EventBean
import com.selmelor.module_jiameng.bean.RecordItemBean
import com.selmelor.module_jiameng.bean.RecordListBean
import com.selmelor.module_jiameng.databinding.ActivityContactsListBinding
import com.selmelor.module_jiameng.weight.FilterDatePop
import com.selmelor.module_jiameng.weight.ResponsibleFunPop
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.bean.BaseBean
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.LoadMoreUtil
import com.selmelor.mybase.util.ReloginUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself as the click listener for the header views, the filter icon and the selection
 * bar, and dispatches on view id in onClick.
 */
class RecordListActivity : MyActivity<ActivityContactsListBinding>(), View.OnClickListener {

    lateinit var allClue: Array<String>
    /**
     * One-based page number sent with each request; load-more raises it before requesting, and a
     * failed load lowers it again so the same page is retried.
     */
    var page = 1
    var pageSize = 20
    var hadMore = false

    lateinit var adapter: RecordAdapter
    /**
     * Read by RecordAdapter.convert to show or hide each row's select icon, so any change must be
     * followed by a full notifyDataSetChanged.
     */
    var showSelect = false

    private lateinit var tvRightAfterImg:TextView
    private lateinit var llSelect:LinearLayout
    private lateinit var llSelectAll:LinearLayout
    private lateinit var etSearchContent: EditText
    private lateinit var tvCenterTitle:TextView

    private var userId:String?=null   //当前登录用户Id
    private var subordinate:String?=null   //是否下属（1：查询下属，不填：查询自己）
    private var searchContent:String?=null  //搜索关键字
    private var beginTime:String?=null  //开始时间
    private var endTime:String?=null  //结束时间
    private var searchData = false   //搜索、筛选的数据


    override fun initView() {
        setStatusBarWhite()
        // The check avoids registering twice if initView runs again; onDestroy performs the
        // matching unregister.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        allClue = resources.getStringArray(R.array.allClue)

        val imageBack=findViewById<ImageView>(R.id.imageBack)
        val ivRight=findViewById<ImageView>(R.id.ivRight)

        tvRightAfterImg=findViewById(R.id.tvRightAfterImg)
        val tvTitle=findViewById<TextView>(R.id.tvTitle)

        tvCenterTitle=findViewById(R.id.tvCenterTitle)
        val llTitle=findViewById<LinearLayout>(R.id.llTitle)

        llSelect=findViewById(R.id.llSelect)
        llSelectAll=findViewById(R.id.llSelectAll)
        val llSelectRelease = findViewById<LinearLayout>(R.id.llSelectRelease)

        imageBack.setOnClickListener(this)
        ivRight.setOnClickListener(this)
        llTitle.setOnClickListener(this)
        tvRightAfterImg.setOnClickListener(this)

        tvTitle.text = "跟进记录"
        // Index 0 of allClue is the default scope, which matches userId being the logged-in user
        // and subordinate staying null.
        tvCenterTitle.text=allClue[0]
        userId= UserInfoUtil.getUserId()

        etSearchContent=findViewById(R.id.etSearchContent)
        val ivFilter=findViewById<ImageView>(R.id.ivFilter)

        ivFilter.setOnClickListener(this)
        llSelectAll.setOnClickListener(this)

        // Returns true for every editor action, so the keyboard's default handling is always
        // consumed, not only for IME_ACTION_SEARCH.
        etSearchContent.setOnEditorActionListener {
                textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                searchData()
            }
            true
        }

        etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            // Clearing the box to blank only drops searchContent so later page loads are
            // unfiltered by keyword; it does not reload the list by itself.
            override fun afterTextChanged(editable: Editable?) {
                val etString = etSearchContent.text.toString()
                if (TextUtils.isEmpty(etString.trim { it <= ' ' })) searchContent = null
            }
        })
        adapter = RecordAdapter(R.layout.adapter_record_item, emptyList())


        binding.rvContactsOfAll.layoutManager = LinearLayoutManager(this)
        binding.rvContactsOfAll.adapter = adapter

        // Entering select mode shows the cancel text and the bottom selection bar, then rebinds
        // every row so convert draws the select icons.
        adapter.onItemLongClickListener =
            BaseQuickAdapter.OnItemLongClickListener { adapter, view, position ->
                showSelect = true
                tvRightAfterImg.visibility = View.VISIBLE
                llSelect.visibility = View.VISIBLE
                adapter.notifyDataSetChanged()
                true
            }

        // In select mode a tap toggles that row's select flag and rebinds just that row; otherwise
        // it opens RecordDetailsActivity with the row's communicationRecordId.
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val recordBean = adapter.data[position] as RecordItemBean
            if (showSelect) {
                recordBean.select = !recordBean.select
                adapter.data[position] = recordBean
                adapter.notifyItemChanged(position)
            } else {
                enable(view)
                val intent = Intent(this@RecordListActivity, RecordDetailsActivity::class.java)
                intent.putExtra("recordId", recordBean.communicationRecordId)
                startActivity(intent)
            }
        }

        // Page is raised before the request, so getRecordData sees page > 1 and appends rows
        // rather than replacing them.
        adapter.setOnLoadMoreListener({
            page++
            getRecordData()
        }, binding.rvContactsOfAll)
        llSelectRelease.setOnClickListener(this)

        getListPage1()
    }

    internal fun getListPage1() {
        page = 1
        getRecordData()
    }

    /**
     * Sends every current filter field with the page; a null userId or subordinate is passed
     * through as is, letting the scope chosen in selectTitle decide which records come back.
     */
    private fun getRecordData() {
        showLoading()
        val instance = RetrofitClient.getInstance()
        instance.api.recordList(page,pageSize,userId,subordinate,searchContent,beginTime,endTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :Consumer<RecordListBean>{
                override fun accept(recordListBean: RecordListBean) {
                    hideLoading()
                    // ReloginUtil gets a callback that reloads from page 1; the code check below
                    // still runs on this same response either way.
                    ReloginUtil.reLoginWithCode(recordListBean.code,recordListBean.msg,object : ReloginUtil.OnReLoginListener {
                        override fun reLogin() {
                            getListPage1()
                        }
                    })
                    if (recordListBean.code == 200) {
                        // LoadMoreUtil.hadMore works from the server total and the current page
                        // and pageSize, and its result decides whether the footer stays ready or
                        // ends.
                        hadMore = LoadMoreUtil.hadMore(recordListBean.total,page,pageSize)
                        if (page == 1) {
                            adapter.setNewData(recordListBean.rows)
                        } else {
                            adapter.addData(recordListBean.rows)
                        }
                        if (hadMore) {
                            adapter.loadMoreComplete()
                        } else {
                            // Passing true to loadMoreEnd hides the end footer instead of showing
                            // a "no more" row.
                            adapter.loadMoreEnd(true)
                        }
                    } else if (page > 1) {
                        page--
                        adapter.loadMoreFail()
                    }

                    // Runs after both the success and error-code branches, so a first page that
                    // returns no rows, or a rejected first request with no earlier data, shows the
                    // empty view.
                    if (adapter.data.size <= 0) {
                        showNoContentView(getString(R.string.non), R.mipmap.no_thing)
                    }
                }
            },object : Consumer<Throwable> {
                // Network or parse failures show the throwable's message and roll back page
                // exactly like an error code; the empty view is not shown on this path.
                override fun accept(throwable: Throwable?) {
                    hideLoading()
                    toast(throwable!!.message)
                    if (page > 1) {
                        page--
                        adapter.loadMoreFail()
                    }
                }
            })
    }

    override fun onClick(view: View?) {
        if (view == null) return
        enable(view)
        when (view.id) {
            R.id.imageBack -> onBackPressed()
            R.id.ivRight -> {
                val intent = Intent(this, RecordNewAddActivity::class.java)
                intent.putExtra("clueId","")
                intent.putExtra("clueName","")
                intent.putExtra("userId", UserInfoUtil.getUserId())
                startActivity(intent)
            }
            R.id.tvRightAfterImg -> cancelSelect()
            R.id.llSelectRelease -> releaseIds()
            // Toggles the select-all bar and copies its state onto every loaded row; tapping
            // single rows afterwards does not change the bar's selected state.
            R.id.llSelectAll -> {
                llSelectAll.isSelected = !llSelectAll.isSelected
                adapter.data.forEachIndexed { index, recordItemBean ->
                    val itemBean = adapter.data[index]
                    itemBean.select = llSelectAll.isSelected
                }
                adapter.notifyDataSetChanged()
            }
            R.id.ivFilter -> filterData(view)
            R.id.llTitle -> selectTitle(view)
        }
    }

    private fun searchData() {
        // The flag is set before the blank check, so even a search rejected for being empty makes
        // the next back press reset and reload instead of leaving.
        searchData = true
        hideKeyboard()
        searchContent = etSearchContent.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(searchContent)) {
            toast(getString(R.string.search_tip))
            return
        }
        getListPage1()
    }

    private fun filterData(target: View) {
        val selectTypeXpop = XPopup.Builder(this).atView(target).autoOpenSoftInput(true)
        val quotePop = FilterDatePop(this, object : FilterDatePop.OnFilterListener {
            override fun onFilter(dateStart: String, dateEnd: String) {
                // A date filter clears the keyword from the query but leaves the search box text
                // as it is; the date strings come from FilterDatePop unchanged.
                searchData = true
                searchContent = null
                beginTime = dateStart
                endTime = dateEnd
                getListPage1()
            }
        })
        selectTypeXpop.asCustom(quotePop).show()
    }

    private fun releaseIds() {
        // Guards releaseRecord, because getAllSelectIds builds its string only from selected rows
        // and expects at least one.
        if (adapter.getAllSelect().isEmpty()) {
            toast("请选择需要释放的线索")
            return
        }
        val confirmPopupView = XPopup.Builder(this).asConfirm("", getString(R.string.releaseRecord)) { releaseRecord() }
        confirmPopupView.show()
    }

    private fun releaseRecord(){
        showLoading()
        RetrofitClient.getInstance().api
            .deleteRecord(adapter.getAllSelectIds()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :Consumer<BaseBean>{
                override fun accept(baseBean: BaseBean?) {
                    hideLoading()
                    // Only a 200 code clears select mode and reloads page 1; other codes just hide
                    // the loading state, leaving the selection in place.
                    if (baseBean!!.code == 200) {
                        cancelSelect()
                        getListPage1()
                    }
                }
            },object :Consumer<Throwable>{
                override fun accept(t: Throwable?) {
                    hideLoading()
                    onError(t!!)
                }

            })
    }

    private fun selectTitle(view: View) {
        XPopup.Builder(this).atView(view)
            .asCustom(ResponsibleFunPop(this,allClue,object: ResponsibleFunPop.OnResponsibleFunClickListener{
                // Maps the popup index to query parameters: 0 sets the current user and no
                // subordinate flag, 1 sets subordinate to "1" with no userId, and 2 clears both.
                // Choosing a scope does not set searchData, so back still leaves the screen.
                override fun onFunClick(i: Int) {
                    tvCenterTitle.text = allClue[i]
                    when (i) {
                        0 -> {
                            userId =   UserInfoUtil.getUserId()
                            subordinate = null
                        }
                        1 -> {
                            userId = null
                            subordinate = "1"
                        }
                        2 -> {
                            userId = null
                            subordinate = null
                        }
                    }
                    getListPage1()
                }
            })).show()
    }

    private fun cancelSelect() {
        showSelect = false
        tvRightAfterImg.visibility = View.GONE
        llSelect.visibility = View.GONE
        // Clears every row's flag so that rows picked earlier do not come back selected when
        // select mode is entered again.
        adapter.data.forEachIndexed { i, item ->
            item.select = false
            adapter.data[i] = item
        }
        adapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // After a search or filter, the first back press clears the keyword, subordinate and date
        // filters, restores the current user, reloads page 1 and stays here. Only the next press leaves.
        if (searchData) {
            searchData = false
            searchContent = null
            tvCenterTitle.text = allClue[0]
            userId = UserInfoUtil.getUserId()
            subordinate = null
            beginTime = null
            endTime = null
            getListPage1()
            return
        }
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBean: EventBean) {
        // Any EventBus EventBean with code 222 reloads from page 1 on the main thread; other codes
        // are ignored.
        if (eventBean.code == 222) getListPage1()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun showLoading() {
        startLoading()
    }
    override fun hideLoading() {
        finishLoading()
    }
    /**
     * Used only by releaseRecord's failure path; list-loading failures toast the throwable message
     * instead.
     */
    override fun onError(t: Throwable) {
        toast(getString(R.string.bad_network))
    }

    /**
     * As an inner class it reads the activity's showSelect when binding rows, so select mode is
     * activity state rather than adapter state.
     */
    inner class RecordAdapter(layoutId:Int,dataNavList:List<RecordItemBean>):
        BaseQuickAdapter<RecordItemBean,BaseViewHolder>(layoutId,dataNavList){
        override fun convert(helper: BaseViewHolder?, item: RecordItemBean) {
            val ivSelect=helper?.getView<ImageView>(R.id.ivSelect)
            ivSelect?.visibility = if (showSelect) View.VISIBLE else View.GONE
            ivSelect?.isSelected = item.select
            // The record title is the creator's name followed by a fixed suffix; clue name,
            // content and update time are shown unchanged.
            helper?.setText(R.id.tvRecordName, item.createName+"的跟进记录")
                ?.setText(R.id.tvClueName,item.clueName)
                ?.setText(R.id.tvRecordContent,item.content)
                ?.setText(R.id.tvDate, item.updateTime)
        }

        fun getAllSelect(): List<RecordItemBean> {
            val allSelectList: MutableList<RecordItemBean> = ArrayList()
            // Iterates the activity's adapter field, which initView sets to this instance, and
            // keeps row order, so ids are later joined in list order.
            for ((index,item ) in adapter.data.withIndex()) {
                if (item.select) {
                    allSelectList.add(adapter.data[index])
                }
            }
            return allSelectList
        }

        fun getAllSelectIds(): String {
            // Joins the communicationRecordId of each selected item with commas and then drops
            // the trailing comma, e.g. ids 12 and 15 build "12,15," and return "12,15".
            val selectIdSB = StringBuilder()
            for ((index,item) in adapter.getAllSelect().withIndex()) {
                selectIdSB.append(item.communicationRecordId + ",")
            }
            selectIdSB.deleteCharAt(selectIdSB.length - 1)
            return selectIdSB.toString()
        }

    }

}
