/*
 * Shows a paged list of clues fetched from the API, lets the user pick one, and returns its clueId
 * and clueName to the caller as the activity result. initView wires the views and loads page 1,
 * and getClueList sends the current page, search text and date range. Page 1 replaces the list and
 * later pages append to it, with the load-more state set from each response. Text search and the
 * date filter each clear the other's parameters before reloading page 1. While either is active,
 * back resets to the unfiltered list instead of closing the screen.
 */
package com.selmelor.module_jiameng.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.ClueItemBean
import com.selmelor.module_jiameng.databinding.ActivityClueListBinding
import com.selmelor.module_jiameng.weight.FilterDatePop
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.LoadMoreUtil
import com.selmelor.mybase.util.ReloginUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ClueListActivity : MyActivity<ActivityClueListBinding>(), View.OnClickListener {
    internal lateinit var clueAdapter: ClueAdapter
    /**
     * Recomputed from every response; the load-more listener only advances page when this is true,
     * otherwise it ends loading at once.
     */
    internal var hadMore = false
    internal var page = 1
    internal var pageSize = 20

    private var searchData = false
    private var searchContent = ""
    private lateinit var etSearchContent: EditText
    private var beginTime: String? = null
    private var endTime: String? = null
    /**
     * Assigned by the item click listener and read by the confirm button to build the result
     * intent.
     */
    private lateinit var clueItemBean: ClueItemBean

    override fun initView() {
        setStatusBarWhite()
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val imageBack = findViewById<ImageView>(R.id.imageBack)
        val tvRight = findViewById<TextView>(R.id.tvRight)
        val ivFilter = findViewById<ImageView>(R.id.ivFilter)
        etSearchContent = findViewById(R.id.etSearchContent)
        tvRight.visibility = View.VISIBLE
        tvTitle.text = "选择线索"
        tvRight.text = "确定"
        imageBack.setOnClickListener(this)
        tvRight.setOnClickListener(this)
        ivFilter.setOnClickListener(this)
        //输入完成监听
        etSearchContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchData()
            }
            // Returns true for every editor action, not only search, so all actions are consumed
            // here.
            true
        }
        binding.rvAllThread.layoutManager = LinearLayoutManager(this)
        clueAdapter = ClueAdapter(R.layout.adapter_clue_item_2, emptyList())
        binding.rvAllThread.adapter = clueAdapter
        // The page is incremented before the fetch, so from page 1 a load-more requests page 2,
        // and the response is appended rather than replacing the list.
        clueAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            if (hadMore) {
                page++
                getClueList()
            } else {
                clueAdapter.loadMoreEnd()
            }
        }, binding.rvAllThread)
        clueAdapter.setOnItemClickListener { _, _, position ->
            clueItemBean = clueAdapter.getItem(position) as ClueItemBean
            // Keeps the selection single: clicking position 3 sets select only on index 3 and
            // clears it on every other row, then the whole list is redrawn.
            clueAdapter.data.forEachIndexed { index, clueItemBean ->
                clueItemBean.select = index == position
            }
            clueAdapter.notifyDataSetChanged()
        }
        getClueListPage1()
    }

    fun getClueListPage1() {
        page = 1
        getClueList()
    }

    private fun getClueList() {
        showLoading()
        val apiService = RetrofitClient.getInstance().api
        // The four nulls are passed unchanged; only the search text and the begin and end times
        // vary with user input.
        apiService.getClueList(
            page,
            pageSize,
            null,
            null,
            null,
            null,
            searchContent,
            beginTime,
            endTime
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { bean ->
                ReloginUtil.reLoginWithCode(bean.code, bean.msg, object :
                    ReloginUtil.OnReLoginListener {
                    override fun reLogin() {
                        getClueListPage1()
                    }
                })
                hideLoading()
                LogUtils.e(bean)
                hadMore = LoadMoreUtil.hadMore(bean.total, page, pageSize)
                // Page 1 means a fresh load, search or filter, so the old rows are discarded;
                // later pages are added after the existing rows.
                if (page == 1) {
                    clueAdapter.setNewData(bean.rows)
                } else {
                    clueAdapter.addData(bean.rows!!)
                }
                if (hadMore) {
                    clueAdapter.loadMoreComplete()
                } else {
                    clueAdapter.loadMoreEnd()
                }
                // Checked after merging, so the placeholder appears only when the whole list is
                // empty, not just the latest page.
                if (clueAdapter.data.size <= 0) {
                    showNoContentView(getString(R.string.non), R.mipmap.no_thing)
                }
            }, Consumer { throwable ->
                hideLoading()
                onError(throwable)
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageBack -> onBackPressed()
            R.id.tvRight -> {
                // Confirming needs at least one row marked selected, otherwise a toast is shown
                // and the screen stays open.
                if (clueAdapter.getChooseSize() <= 0) {
                    toast("请选择")
                    return
                }
                val intent = Intent()
                // clueId is sent as a String, whatever its type in ClueItemBean.
                intent.putExtra("clueId", clueItemBean.clueId.toString())
                intent.putExtra("clueName", clueItemBean.clueName)
                setResult(RESULT_OK, intent)
                finish()
            }
            R.id.ivFilter -> filterData(v)
            else -> {
            }
        }
    }

    private fun filterData(v: View?) {
        XPopup.Builder(this)
            .atView(v)
            .autoOpenSoftInput(true)
            .asCustom(FilterDatePop(this, object : FilterDatePop.OnFilterListener {

                // Picking a date range drops any text search, so the request carries only the
                // dates.
                override fun onFilter(dateStart: String, dateEnd: String) {
                    searchData = true
                    searchContent = ""
                    beginTime = dateStart
                    endTime = dateEnd
                    getClueListPage1()
                }

            })).show()
    }

    //搜索
    private fun searchData() {
        hideKeyboard()
        searchData = true
        beginTime = null
        endTime = null
        // The date range is already cleared and searchData already set before this check, so empty
        // input shows a toast without reloading, yet back will still reset and reload.
        searchContent = etSearchContent.text.toString().trim()
        if (TextUtils.isEmpty(searchContent)) {
            toast(getString(R.string.search_tip))
            return
        }
        getClueListPage1()
    }

    override fun onBackPressed() {
        // In search or filter mode, back clears the text, the dates and the input box and reloads
        // page 1 instead of leaving.
        if (searchData) {
            searchData = false
            searchContent = ""
            beginTime = null
            endTime = null
            etSearchContent.text!!.clear()
            getClueListPage1()
        } else {
            super.onBackPressed()
        }
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }

    class ClueAdapter(layoutId: Int, dataList: List<ClueItemBean>) :
        BaseQuickAdapter<ClueItemBean, BaseViewHolder>(layoutId, dataList) {

        override fun convert(helper: BaseViewHolder?, item: ClueItemBean?) {
            val ivSelect = helper?.getView<ImageView?>(R.id.ivSelect)
            helper?.setText(R.id.tvClueName, item?.clueName)
                ?.setText(R.id.tvOperatorName, item?.userName)
                ?.setText(R.id.tvOperatorPhone, item?.linkmanMobile)
            // The selected state of the icon mirrors the row's select flag, which the item click
            // listener sets.
            ivSelect?.isSelected = item!!.select
        }

        /**
         * Counts the rows whose select flag is set; the confirm button uses this count to check
         * that a choice was made.
         */
        fun getChooseSize(): Int {
            var result = 0
            data.forEachIndexed { _, clueBean ->
                if (clueBean.select) {
                    result++
                }
            }
            return result
        }
    }

}
