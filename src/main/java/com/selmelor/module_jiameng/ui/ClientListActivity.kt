/*
 * Shows a paged, filterable list of client clues loaded through RetrofitClient's getClueList.
 * Users can filter by scope, by search text or by date range, and can release selected clues.
 * initView wires the views and listeners, then getClientListPage1 resets page to 1 and calls
 * getClientList, which reads the current filter fields at call time. Page 1 replaces the adapter
 * data and later pages, requested by the load-more listener, are appended. A long press enters
 * selection mode, which the adapter's convert reads through showSelect. Release sends the selected
 * ids, then clears selection, reloads and posts EventBean(111). The activity listens on EventBus
 * from initView until onDestroy, and code 444 triggers a reload.
 */
package com.selmelor.module_jiameng.ui

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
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
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.ClueItemBean
import com.selmelor.module_jiameng.bean.EventBean
import com.selmelor.module_jiameng.databinding.ActivityContactsListBinding
import com.selmelor.module_jiameng.weight.FilterDatePop
import com.selmelor.module_jiameng.weight.ResponsibleFunPop
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.CallUtil
import com.selmelor.mybase.util.LoadMoreUtil
import com.selmelor.mybase.util.ReloginUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own click listener, and onClick dispatches on the clicked view's id.
 */
class ClientListActivity : MyActivity<ActivityContactsListBinding>(), View.OnClickListener {
    lateinit var adapter: ThreadOfAllAdapter
    /**
     * One-based page number sent to getClueList; getClientListPage1 resets it to 1 and the
     * load-more listener increments it.
     */
    var page = 1
    var pageSize = 20
    /**
     * Set after each response from the reply's total, page and pageSize; it chooses between
     * loadMoreComplete and loadMoreEnd.
     */
    var hadMore = false
    /**
     * Selection mode: convert shows the row checkboxes when true, and item taps toggle selection
     * instead of opening details.
     */
    var showSelect = false
    /**
     * True while a text search or date filter is active, so the first back press clears the
     * filters instead of leaving the screen.
     */
    private var searchData = false
    private var beginTime: String? = null
    private var endTime: String? = null
    private var searchContent = ""
    lateinit var allThread: Array<String>
    /**
     * Scope flags sent with every request; selectClue sets at most one of them to "1", and the
     * default matches the first label shown in the title.
     */
    private var myClue = "1"
    private var subordinate = ""
    private lateinit var tvTitle: TextView
    private lateinit var tvCenterTitle: TextView
    private lateinit var llSelect: LinearLayout
    private lateinit var tvRightAfterImg: TextView
    private lateinit var etSearchContent: EditText
    private lateinit var llSelectAll: LinearLayout
    override fun initView() {
        setStatusBarWhite()
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Scope labels; the index ResponsibleFunPop returns picks both the title text and which
        // scope flag is set.
        allThread = resources.getStringArray(R.array.allClue)
        val ivBack = findViewById<ImageView>(R.id.imageBack)
        val ivRight = findViewById<ImageView>(R.id.ivRight)
        tvRightAfterImg = findViewById(R.id.tvRightAfterImg)
        tvTitle = findViewById(R.id.tvTitle)
        tvCenterTitle = findViewById(R.id.tvCenterTitle)
        val llTitle = findViewById<LinearLayout>(R.id.llTitle)
        llSelect = findViewById(R.id.llSelect)
        llSelectAll = findViewById(R.id.llSelectAll)
        val llSelectRelease = findViewById<LinearLayout>(R.id.llSelectRelease)
        ivBack.setOnClickListener(this@ClientListActivity)
        ivRight.setOnClickListener(this@ClientListActivity)
        llTitle.setOnClickListener(this@ClientListActivity)
        tvRightAfterImg.setOnClickListener(this@ClientListActivity)
        tvTitle.text = "客户"
        tvCenterTitle.text = allThread[0]
        etSearchContent = findViewById(R.id.etSearchContent)
        val ivFilter = findViewById<ImageView>(R.id.ivFilter)
        ivFilter.setOnClickListener(this@ClientListActivity)
        llSelectAll.setOnClickListener(this@ClientListActivity)
        // Only the search action runs a search, but returning true consumes every editor action.
        etSearchContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
                when (i) {
                    EditorInfo.IME_ACTION_SEARCH -> searchData()
                    else -> {
                    }
                }
                return true
            }
        })
        adapter = ThreadOfAllAdapter(R.layout.adapter_clue_item, listOf())
        binding.rvContactsOfAll.layoutManager = LinearLayoutManager(this@ClientListActivity)
        binding.rvContactsOfAll.adapter = adapter
        // Increments page before the request, so getClientList treats the reply as a later page
        // and appends it.
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            page++
            getClientList()
        }, binding.rvContactsOfAll)
        // A long press shows the cancel control and the select bar, then rebinds all rows so
        // convert reveals each checkbox.
        adapter!!.onItemLongClickListener =
            BaseQuickAdapter.OnItemLongClickListener { adapter, view, position ->
                showSelect = true
                tvRightAfterImg!!.visibility = View.VISIBLE
                llSelect!!.visibility = View.VISIBLE
                adapter.notifyDataSetChanged()
                return@OnItemLongClickListener true
            }
        adapter!!.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                (adapter.data[position] as ClueItemBean).run {
                    // In selection mode a tap flips this item's select flag and rebinds only that
                    // row; otherwise it opens the detail screen for this clueId with sign 2.
                    if (showSelect) {
                        select = !select
                        adapter.data[position] = this
                        adapter.notifyItemChanged(position)
                    } else {
                        enable(view!!)
                        val intent = Intent(this@ClientListActivity, ClueItemDetailsActivity::class.java)
                        intent.putExtra("clueId", clueId)
                        intent.putExtra("sign", 2)
                        intent.putExtra("titleName", "客户详情")
                        startActivity(intent)
                    }
                }
            }
        llSelectRelease.setOnClickListener(this@ClientListActivity)
        getClientListPage1()
    }

    /**
     * Every refresh path goes through here: scope or date change, search, release, re-login and
     * event 444.
     */
    fun getClientListPage1() {
        page = 1
        getClientList()
    }

    private fun getClientList() {
        showLoading()
        RetrofitClient.getInstance().api.getClueList(
            page,
            pageSize,
            null,
            null,
            myClue,
            subordinate,
            searchContent,
            beginTime,
            endTime
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { clueListBean ->
                    hideLoading()
                    // Gives ReloginUtil a callback that reloads page 1 after re-login, using the
                    // reply's code and msg.
                    ReloginUtil.reLoginWithCode(
                        clueListBean.code,
                        clueListBean.msg,
                        object : ReloginUtil.OnReLoginListener {
                            override fun reLogin() {
                                getClientListPage1()
                            }
                        })
                    hadMore = LoadMoreUtil.hadMore(clueListBean.total, page, pageSize)
                    if (page == 1) {
                        // Page 1 replaces the list and later pages append; the non-null assertion
                        // means a later page must carry rows.
                        adapter.setNewData(clueListBean.rows)
                    } else {
                        adapter.addData(clueListBean.rows!!)
                    }
                    if (hadMore) {
                        adapter.loadMoreComplete()
                    } else {
                        adapter.loadMoreEnd()
                    }
                    // The empty placeholder appears only when the merged list has no items, not
                    // when just one page is empty.
                    if (adapter.data.isEmpty()) {
                        showNoContentView(getString(R.string.non), R.mipmap.no_thing)
                    }
                },
                { throwable ->
                    hideLoading()
                    onError(throwable)
                }
            )
    }

    override fun onClick(v: View?) {
        v?.let {
            enable(it)
        }
        when (v?.id) {
            R.id.imageBack -> {
                onBackPressed()
            }
            R.id.ivRight -> {
                val intent = Intent(this@ClientListActivity, ClueNewAddActivity::class.java)
                intent.putExtra("clueSign", "3")
                startActivity(intent)
            }
            R.id.ivFilter -> {
                filterData(v)
            }
            R.id.tvRightAfterImg -> {
                cancelSelect()
            }
            R.id.llSelectAll -> {
                // Select all toggles the bar's own selected state and copies it to every loaded
                // item, then rebinds all rows.
                llSelectAll.isSelected = !llSelectAll.isSelected
                adapter.data.forEachIndexed { index, it ->
                    it.select = llSelectAll.isSelected
                }
                adapter.notifyDataSetChanged()
            }
            R.id.llSelectRelease -> {
                // Release needs at least one selected item; this check also ensures
                // getAllSelectIds has a trailing comma to strip.
                if (adapter.getAllSelect().isEmpty()) {
                    toast("请选择需要释放的跟进记录")
                    return
                }
                // Asks for confirmation before calling releaseClue.
                XPopup.Builder(this@ClientListActivity).asConfirm("", getString(R.string.releaseClue),
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            releaseClue()
                        }
                    }).show()
            }
            R.id.llTitle -> {
                selectClue(v)
            }
        }

    }

    private fun selectClue(v: View?) {
        XPopup.Builder(this@ClientListActivity)
            .atView(v)
            .asCustom(
                ResponsibleFunPop(
                    this@ClientListActivity,
                    allThread,
                    object : ResponsibleFunPop.OnResponsibleFunClickListener {
                        override fun onFunClick(position: Int) {
                            // Both flags are cleared first, then position 0 sets myClue and
                            // position 1 sets subordinate; any other position sends both empty.
                            myClue = ""
                            subordinate = ""
                            tvCenterTitle.text = allThread[position]
                            when (position) {
                                0 -> {
                                    myClue = "1"
                                }
                                1 -> {
                                    subordinate = "1"
                                }
                            }
                            getClientListPage1()
                        }
                    })
            )
            .show()

    }

    private fun releaseClue() {
        showLoading()
        // The server gets the selected ids as a single comma-joined string.
        RetrofitClient.getInstance().api.releaseClue(adapter.getAllSelectIds())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { baseBean ->
                    hideLoading()
                    // Only code 200 leaves selection mode, reloads page 1 and posts
                    // EventBean(111); any other code just hides the loader.
                    if (baseBean.code == 200) {
                        cancelSelect()
                        getClientListPage1()
                        EventBus.getDefault().post(EventBean(111))
                    }
                },
                { throwable ->
                    hideLoading()
                    toast(throwable.message)
                }
            )
    }

    /**
     * Leaves selection mode, hides the cancel control and select bar, clears every item's flag and
     * rebinds all rows.
     */
    private fun cancelSelect() {
        showSelect = false
        tvRightAfterImg.visibility = View.GONE
        llSelect.visibility = View.GONE
        adapter.data.forEachIndexed { index, it ->
            it.select = false
            adapter.data[index] = it
        }
        adapter.notifyDataSetChanged()
    }

    private fun filterData(v: View?) {
        // The date filter replaces any text search: onFilter empties searchContent, stores the
        // range, marks searchData and reloads.
        XPopup.Builder(this@ClientListActivity).atView(v)
            .autoOpenSoftInput(true)
            .asCustom(FilterDatePop(
                this@ClientListActivity,
                object : FilterDatePop.OnFilterListener {
                    override fun onFilter(dateStart: String, dateEnd: String) {
                        searchData = true
                        searchContent = ""
                        beginTime = dateStart
                        endTime = dateEnd
                        getClientListPage1()
                    }
                })
            )
            .show()
    }

    /**
     * The date range is cleared and searchData set before the empty check, so empty text shows a
     * tip and returns without reloading.
     */
    private fun searchData() {
        hideKeyboard()
        searchData = true
        searchContent = etSearchContent.text.toString().trim()
        beginTime = null
        endTime = null
        if (TextUtils.isEmpty(searchContent)) {
            toast(getString(R.string.search_tip))
            return
        }
        getClientListPage1()
    }

    /**
     * Delivered on the main thread; only code 444 reloads the list, and other codes such as 111
     * are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: EventBean) {
        if (bean.code == 444) {
            getClientListPage1()
        }
    }

    /**
     * While a search or date filter is active, back clears the filters and the search box and
     * reloads page 1; the next back press leaves normally.
     */
    override fun onBackPressed() {
        if (searchData) {
            searchData = false
            searchContent = ""
            beginTime = null
            endTime = null
            etSearchContent.text.clear()
            getClientListPage1()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Used by getClientList, so every list request failure shows the same network message;
     * releaseClue toasts the throwable's own message instead.
     */
    override fun onError(throwable: Throwable?) {
        toast(getString(R.string.bad_network))
    }

    /**
     * An inner class, so convert can read the activity's showSelect and its methods can reach the
     * outer adapter field.
     */
    inner class ThreadOfAllAdapter(layoutId: Int, dataNavList: List<ClueItemBean>) :
        BaseQuickAdapter<ClueItemBean, BaseViewHolder>(layoutId, dataNavList) {

        override fun convert(helper: BaseViewHolder?, item: ClueItemBean) {
            val ivSelect = helper?.getView<ImageView>(R.id.ivSelect)
            // The checkbox shows only in selection mode, and its selected state mirrors the item's
            // select flag.
            ivSelect?.visibility = if (showSelect)View.VISIBLE else View.GONE
            ivSelect?.isSelected = item.select
            val tvOperatorPhone = helper?.getView<TextView>(R.id.tvOperatorPhone)
            // The tvRecycle view in this shared item layout is always hidden in this list.
            helper?.getView<TextView>(R.id.tvRecycle)?.visibility = View.GONE
            val ivTelephone = helper?.getView<ImageView>(R.id.ivTelephone)
            helper?.setText(R.id.tvClueName, item.clueName)
                ?.setText(R.id.tvOperatorName, item.linkmanName)
                ?.setText(R.id.tvOperatorPhone, item.linkmanMobile)
                ?.setText(R.id.tvResponsibleName, getString(R.string.responsible_name, item.userName))
            // A new listener is set on every bind, so the phone icon always dials the mobile
            // number of the item currently bound.
            ivTelephone?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    CallUtil.call(mContext, item.linkmanMobile)
                }

            })
        }

        fun getAllSelect(): List<ClueItemBean> {
            val list: MutableList<ClueItemBean> = ArrayList()
            // Reads the outer adapter field, which initView sets to this same instance.
            adapter.data.forEach{
                if (it.select) {
                    list.add(it)
                }
            }
            return list
        }

        /**
         * Joins each selected clueId with a comma and drops the last character, so ids 3 and 7
         * give "3,7," and then "3,7".
         */
        fun getAllSelectIds(): String {
            val sb = StringBuilder()
            getAllSelect().forEach{
                sb.append(
                    it.clueId.toString() + ","
                )
            }
            sb.deleteCharAt(sb.length - 1)
            return sb.toString()
        }

    }
}
