/*
 * Shows a paged, searchable list of contacts fetched through RetrofitClient, lets the user pick
 * one, and returns it as JSON to the calling activity. initView wires up the toolbar, the search
 * box, the filter icon and the adapter, then loads the first page. getContactListPage1 is the
 * single fetch path and reads the shared fields page, searchContent, beginTime and endTime, so
 * each caller sets those fields before calling it. Keyword search and the date filter each clear
 * the other's fields and reset page to 1. Back first undoes an active search or filter and reloads
 * before it leaves the screen.
 */
package com.selmelor.module_jiameng.ui

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.ContactsListBean
import com.selmelor.module_jiameng.bean.LinkmanBean
import com.selmelor.module_jiameng.databinding.ActivityClueListBinding
import com.selmelor.module_jiameng.weight.FilterDatePop
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.LoadMoreUtil
import com.selmelor.mybase.util.ReloginUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContactsChooseListActivity:MyActivity<ActivityClueListBinding>(), View.OnClickListener {
    private lateinit var etSearchContent: EditText
    /**
     * Set by a keyword search or a date filter; onBackPressed reads it to choose between resetting
     * the list and closing the activity.
     */
    private var searchData: Boolean = false
    var page:Int = 1
    var pageSize = 20
    /**
     * Recomputed after every successful load; the load-more listener only advances page while this
     * is true.
     */
    var hadMore = false
    private var searchContent: String = ""
    private var beginTime: String?=null
    private var endTime: String?=null
    /**
     * Assigned only when a row is tapped, and serialized when the user confirms.
     */
    private lateinit var itemBean: LinkmanBean


    lateinit var contactAdapter: ContactsChooseAdapter
    override fun initView() {
        setStatusBarWhite()
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        val imageBack: ImageView = findViewById(R.id.imageBack)
        val tvRight: TextView = findViewById(R.id.tvRight)
        val ivFilter: ImageView = findViewById(R.id.ivFilter)
        etSearchContent = findViewById(R.id.etSearchContent)
        tvRight.visibility = View.VISIBLE
        tvTitle.text = "选择联系人"
        tvRight.text = "确定"
        imageBack.setOnClickListener(this)
        tvRight.setOnClickListener(this)
        ivFilter.setOnClickListener(this)
        etSearchContent.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes every editor action, not only search.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    searchData();
                }
                return true
            }
        })
        binding.rvAllThread.layoutManager = LinearLayoutManager(this)
        contactAdapter = ContactsChooseAdapter(R.layout.adapter_contact_item_3, listOf())
        binding.rvAllThread.adapter = contactAdapter
        // The page is incremented before fetching; if the request fails, the error handler
        // decrements it again, so a retry asks for the same page.
        contactAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            if (hadMore) {
                page++
                getContactListPage1()
            } else {
                contactAdapter.loadMoreEnd()
            }
        }, binding.rvAllThread)
        contactAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                itemBean = contactAdapter.getItem(position) as LinkmanBean
                // Single selection: only the tapped item stays selected
                contactAdapter.data.forEachIndexed { index, c ->
                    c.select = index == position
                }
                // A full refresh is needed because a tap can change the select flag on any row,
                // not just the tapped one.
                contactAdapter.notifyDataSetChanged()
            }
        }
        getContactListPage1()
    }

    fun getContactListPage1(){
        // The two null arguments fill the positions between searchContent and beginTime; the
        // request always uses the current values of the shared fields.
        RetrofitClient.getInstance().api.getContactsList(page,pageSize,searchContent,null,null,beginTime,endTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { contactsListBean: ContactsListBean ->
                    ReloginUtil.reLoginWithCode(contactsListBean.code,contactsListBean.msg,object : ReloginUtil.OnReLoginListener{
                        // The retry repeats the request with the same page and filters.
                        override fun reLogin() {
                            getContactListPage1()
                        }

                    })
                    hideLoading()
                    // Page 1 replaces the list, so a new search or filter drops the old rows;
                    // later pages append to it.
                    hadMore = LoadMoreUtil.hadMore(contactsListBean.total, page, pageSize)
                    if (page == 1) {
                        contactAdapter.setNewData(contactsListBean.rows)
                    } else {
                        contactAdapter.addData(contactsListBean.rows)
                    }
                    if (hadMore) {
                        contactAdapter.loadMoreComplete()
                    } else {
                        contactAdapter.loadMoreEnd()
                    }
                    // The empty view appears only when the adapter holds no rows at all after this
                    // load.
                    if (contactAdapter.data.size <= 0) {
                        showNoContentView(getString(R.string.non),R.mipmap.no_thing)
                    }
                },

                 { throwable: Throwable? ->
                    hideLoading()
                    // This rolls back the increment made by the load-more listener. A failure on
                    // page 1 changes no state and only shows the error toast.
                    if (page > 1) {
                        page--
                        contactAdapter.loadMoreFail()
                    }
                    onError(throwable)
                }
            )
    }

    /**
     * Binds the name, mobile and clue name of each row, and reflects its select flag as the
     * selected state of ivSelect.
     */
    class ContactsChooseAdapter(layoutId: Int, dataList: List<LinkmanBean>) :
        BaseQuickAdapter<LinkmanBean, BaseViewHolder>(layoutId, dataList) {
            override fun convert(helper: BaseViewHolder?, item: LinkmanBean?) {
                helper?.setText(R.id.tvContactName,item?.linkmanName)
                    ?.setText(R.id.tvContactPhone,item?.linkmanMobile)
                    ?.setText(R.id.tvClientName,item?.clueName)
                helper?.getView<ImageView>(R.id.ivSelect)?.isSelected = item?.select!!
            }

            /**
             * Counts the rows whose select flag is set; after any tap, the click handler leaves
             * exactly one set.
             */
            fun getChooseSize(): Int {
                var chooseSize = 0
                data.forEach {
                    if(it.select){
                        chooseSize++
                    }
                }
                return chooseSize
            }
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.imageBack -> onBackPressed()
            R.id.tvRight -> {
                // Confirming requires at least one selected row; otherwise the user sees a prompt
                // and stays on the screen.
                if(contactAdapter.getChooseSize()<=0){
                    toast("请选择")
                    return
                }
                val intent = Intent()
                // The caller receives RESULT_OK with the chosen contact as Gson JSON under the key
                // "contactStr".
                intent.putExtra("contactStr", GsonUtils.toJson(itemBean))
                LogUtils.e(GsonUtils.toJson(itemBean))
                setResult(RESULT_OK, intent);
                finish()
            }
            R.id.ivFilter->{
                filterData(view!!)
            }
        }
    }

    private fun filterData(v: View) {
        // The popup is anchored to the filter icon that was tapped.
        val xPopup = XPopup.Builder(this).atView(v)
            .autoOpenSoftInput(true)
            .asCustom(
                FilterDatePop(
                    this,
                    object : FilterDatePop.OnFilterListener{
                        override fun onFilter(dateStart: String, dateEnd: String) {
                            searchData = true
                            // Clearing the keyword means the reload is filtered by the date range
                            // alone.
                            searchContent = ""
                            beginTime = dateStart
                            endTime = dateEnd
                            page = 1
                            getContactListPage1()
                        }
                    }
                )
            )
        xPopup.show()
    }

    private fun searchData() {
        hideKeyboard()
        searchData = true
        beginTime = null
        endTime = null
        page = 1
        searchContent = etSearchContent.text.toString().trim()
        // For an empty keyword no request is made, but page and the dates are already reset and
        // searchData stays true, so pressing back then reloads the full list.
        if (TextUtils.isEmpty(searchContent)) {
            toast(getString(R.string.search_tip))
            return
        }
        getContactListPage1()
    }

    /**
     * The first back after a search or filter clears the keyword, the dates and the text field,
     * then reloads page 1; only a back with no active search closes the screen.
     */
    override fun onBackPressed() {
        if(searchData){
            searchData = false
            searchContent = ""
            beginTime = null
            endTime = null
            etSearchContent.text.clear()
            page = 1
            getContactListPage1()
            return
        }
        super.onBackPressed()
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Every failure shows the same network toast, whatever the throwable.
     */
    override fun onError(throwable: Throwable?) {
        toast(getString(R.string.bad_network))
    }
}
