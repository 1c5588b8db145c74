/*
 * Shows a paged list of contacts fetched through RetrofitClient, where a text search, a date range
 * and a scope choice (own, subordinate or all) all feed the same request parameters. Every change
 * to the query goes through getContactsPage1, which resets to page 1 so the response replaces the
 * list, while load-more advances page only while hadMore is true. A long press switches on
 * selection mode, in which taps toggle each row's select flag instead of opening details, and the
 * release action sends the selected ids to deleteContacts. The activity is subscribed to EventBus
 * from initView until onDestroy, and an EventBean with code 333 reloads the first page.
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
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.EventBean
import com.selmelor.module_jiameng.bean.LinkmanBean
import com.selmelor.module_jiameng.databinding.ActivityContactsListBinding
import com.selmelor.module_jiameng.weight.FilterDatePop
import com.selmelor.module_jiameng.weight.ResponsibleFunPop
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.CallUtil
import com.selmelor.mybase.util.LoadMoreUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactsListActivity : MyActivity<ActivityContactsListBinding>(), View.OnClickListener {

    private lateinit var etSearchContent: EditText
    private lateinit var adapter: ContactsListAdapter
    private lateinit var tvRightAfterImg: TextView
    private lateinit var tvCenterTitle: TextView
    /**
     * Scope labels from R.array.allClue; the position picked in chooseFuzeren indexes both this
     * array and the when-cases 0, 1 and 2, so the array order must match those cases.
     */
    lateinit var allClue: Array<String>

    private lateinit var llSelect: LinearLayout
    private lateinit var llSelectAll: LinearLayout

    /**
     * Together with userId this sets the scope sent with each request: case 0 sends the current
     * user id, case 1 sends subordinate "1", and case 2 sends neither.
     */
    private var subordinate: String? = null
    private var userId: String? = null
    /**
     * Starts at 0, but getContactsPage1 sets it to 1 before the first request, so requested pages
     * are 1-based.
     */
    private var page = 0
    private var pageSize = 20
    /**
     * Recomputed from LoadMoreUtil.hadMore after each successful response; it decides whether a
     * load-more request fetches the next page or ends loading.
     */
    private var hadMore = false
    private var searchContent = ""
    /**
     * True while a text search or date filter is active; onBackPressed uses it to clear the filter
     * instead of closing the screen.
     */
    private var searchData = false
    /**
     * Filled by FilterDatePop. A text search clears both dates and a date filter clears
     * searchContent, so the two filters are never sent together.
     */
    private var beginTime:String? = null
    private var endTime:String? = null

    /**
     * Selection-mode flag, read by the adapter's convert to show ivSelect and by the item click to
     * choose between toggling a row and opening details.
     */
    var showSelect = false

    override fun initView() {

        setStatusBarWhite()
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        allClue = resources.getStringArray(R.array.allClue)

        val imageBack = findViewById<ImageView>(R.id.imageBack)
        val ivRight = findViewById<ImageView>(R.id.ivRight)
        tvRightAfterImg = findViewById(R.id.tvRightAfterImg)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvCenterTitle = findViewById(R.id.tvCenterTitle)
        val llTitle = findViewById<LinearLayout>(R.id.llTitle)

        llSelect = findViewById(R.id.llSelect)
        llSelectAll = findViewById(R.id.llSelectAll)
        val llSelectRelease = findViewById<LinearLayout>(R.id.llSelectRelease)

        imageBack.setOnClickListener(this)
        ivRight.setOnClickListener(this)
        llTitle.setOnClickListener(this)
        tvRightAfterImg.setOnClickListener(this)

        tvTitle.text = "联系人"
        tvCenterTitle.text = allClue[0]

        // The initial scope matches allClue[0], which the title shows.
        userId = UserInfoUtil.getUserId()

        etSearchContent = findViewById<EditText>(R.id.etSearchContent)
        val ivFilter = findViewById<ImageView>(R.id.ivFilter)
        ivFilter.setOnClickListener(this)
        llSelectAll.setOnClickListener(this)


        etSearchContent.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Every editor action is consumed by returning true, but only the IME search
                // action starts a query.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchData()
                }
                return true
            }
        })


        adapter = ContactsListAdapter(R.layout.adapter_contact_item_2, listOf())

        binding.rvContactsOfAll.layoutManager = LinearLayoutManager(this)
        binding.rvContactsOfAll.adapter = adapter
        // When hadMore is false, loadMoreEnd stops the adapter from requesting further pages.
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                if (hadMore) {
                    // The page is advanced before the request so that getContactsList asks for the
                    // next page and appends it.
                    page++
                    getContactsList()
                } else
                    adapter.loadMoreEnd()
            }
        }, binding.rvContactsOfAll)

        adapter.setOnItemLongClickListener(object: BaseQuickAdapter.OnItemLongClickListener{
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ): Boolean {
                // notifyDataSetChanged rebinds every row so that convert shows the selection
                // icons.
                showSelect = true
                tvRightAfterImg.visibility = View.VISIBLE
                llSelect.visibility = View.VISIBLE
                adapter.notifyDataSetChanged()
                return true
            }

        })
        adapter.setOnItemClickListener(object: BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                if(showSelect){
                    // In selection mode, a tap flips select on the bean held in the adapter and
                    // redraws only that row.
                    val linkmanBean = adapter.data[position] as LinkmanBean
                    linkmanBean.select = !linkmanBean.select
                    adapter.data[position] = linkmanBean
                    adapter.notifyItemChanged(position)
                }else{
                    enable(view)

                    val linkmanBean = adapter.data[position] as LinkmanBean
                    val intent = Intent(this@ContactsListActivity, ContactsDetailsActivity::class.java)
                    intent.putExtra("linkmanId",linkmanBean.linkmanId) //联系人id
                    startActivity(intent)
                }
            }

        })


        llSelectRelease.setOnClickListener(this)
        getContactsPage1()
    }

    /*获取第一页*/
    fun getContactsPage1() {
        // With page 1, the response replaces the list through setNewData instead of being
        // appended.
        page = 1
        getContactsList()
    }


    //获取联系人列表集合
    private fun getContactsList() {
        showLoading()

        RetrofitClient.getInstance().api.getContactsList(
            page, pageSize, searchContent, userId, subordinate,beginTime,endTime
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer{

                hideLoading()
                if (it.code == 200) {

                    //是否有更多数据
                    hadMore = LoadMoreUtil.hadMore(it.total, page, pageSize)

                    // The first page replaces the data and later pages are appended, so a reload
                    // after any query change starts clean.
                    if (page == 1) {
                        adapter.setNewData(it.rows)
                    } else
                        adapter.addData(it.rows)

                    if (hadMore) {
                        adapter.loadMoreComplete()
                    } else
                        adapter.loadMoreEnd()
                } else {
                    toast(it.msg)
                }


                // This runs after both a successful response and a non-200 code, so an empty
                // adapter shows the empty view either way.
                if(adapter.data.size <= 0){
                    showNoContentView(getString(R.string.non),R.mipmap.no_thing)
                }


            }, Consumer{
                // On a transport error, the bad-network view is shown and its retry action reloads
                // from page 1.
                hideLoading()
                showBadNetworkView {
                    getContactsPage1()
                }
            })

    }


    /**
     * This is an inner class so that convert can read the activity's showSelect and getString.
     */
    inner class ContactsListAdapter(layoutId:Int,dataList: List<LinkmanBean>) :
        BaseQuickAdapter<LinkmanBean, BaseViewHolder>(layoutId,dataList){

        override fun convert(helper: BaseViewHolder?, item: LinkmanBean) {

            val ivSelect = helper?.getView<ImageView>(R.id.ivSelect)
            ivSelect?.visibility = if(showSelect) View.VISIBLE else View.GONE
            ivSelect?.isSelected = item.select


            val ivTelephone = helper?.getView<ImageView>(R.id.ivTelephone)
            helper?.setText(R.id.tvContactName, item.linkmanName)
                ?.setText(R.id.tvContactPhone, item.linkmanMobile)
                ?.setText(R.id.tvClueName, getString(R.string.clue_name,item.clueName))

            // The listener is set again on each bind because row views are recycled, so it always
            // dials the mobile number of the item currently bound.
            ivTelephone?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    CallUtil.call(mContext, item.linkmanMobile)
                }
            })

        }

        /**
         * This reads the activity's adapter field, which is this same adapter instance. It
         * collects the beans flagged select, and onClick uses it only to check that at least one
         * is chosen.
         */
        fun getAllSelect():MutableList<LinkmanBean>{
            val mutableListOf = mutableListOf<LinkmanBean>()
            adapter.data.forEachIndexed{ index, linkmanBean ->
                if(linkmanBean.select){
                    mutableListOf.add(linkmanBean)
                }

            }
            return mutableListOf
        }


        /**
         * Joins the selected ids with commas and drops the trailing comma. For example, with ids 5
         * and 9 selected, "5,9," becomes "5,9", and a single id 7 gives "7". With nothing selected
         * it returns an empty string.
         */
        fun getAllSelectIds():String{
            val result = StringBuilder()
            adapter.data.forEachIndexed{ index, linkmanBean ->
                if(linkmanBean.select){
                    result.append(linkmanBean.linkmanId).append(",")
                }
            }

            if(result.length > 1){
                result.deleteCharAt(result.length-1)
            }

            return result.toString()
        }
    }


    override fun onClick(v: View?) {

        if (v == null) return
        enable(v)
        when (v.id) {
            R.id.imageBack -> {
                onBackPressed()
            }
            // ivRight opens the new-contact screen. tvRightAfterImg is visible only in selection
            // mode and acts as its cancel button.
            R.id.ivRight, R.id.tvRightAfterImg->{

                if(v.id == R.id.tvRightAfterImg){
                    cancelSelect()
                }else{

                    //新增联系人
                    val intent = Intent(this, ContactsNewAddActivity::class.java)
                    intent.putExtra("contactInfo", "")
                    intent.putExtra("contactSign", "2")
                    startActivity(intent)
                }
            }
            R.id.llSelectRelease -> {
                // Release needs at least one selected row; otherwise a toast is shown and no
                // request is sent.
                if (adapter.getAllSelect().isEmpty()) {
                    toast("请选择需要释放的线索")
                    return
                }
                //释放
                releaseContact()
            }

            R.id.llSelectAll->{
                // Toggles the select-all state and copies it onto every row currently loaded; rows
                // added later through load-more are not changed.
                llSelectAll.isSelected = !llSelectAll.isSelected
                adapter.data.forEachIndexed { index, linkmanBean ->
                    adapter.data[index].select = llSelectAll.isSelected
                }

                adapter.notifyDataSetChanged()
            }

            R.id.ivFilter->{
                //时间筛选
                filterData(v)
            }
            //线索分类
            R.id.llTitle -> {
                chooseFuzeren(v)
            }
        }
    }


    private fun filterData(v:View){
        XPopup.Builder(this)
            .atView(v)
            .autoOpenSoftInput(true)
            .asCustom(FilterDatePop(this,object : FilterDatePop.OnFilterListener {
                override fun onFilter(dateStart: String, dateEnd: String) {
                    // Applying a date range clears the text search and marks a filter as active,
                    // so Back will reset it.
                    searchData = true
                    searchContent = ""
                    beginTime = dateStart
                    endTime = dateEnd
                    getContactsPage1()
                }
            }))
            .show()
    }

    private fun chooseFuzeren(v:View){
        XPopup.Builder(this)
            .atView(v)
            .asCustom(ResponsibleFunPop(this, allClue,object :
                ResponsibleFunPop.OnResponsibleFunClickListener {
                override fun onFunClick(position: Int) {
                    tvCenterTitle.text = allClue[position]

                    // A position outside 0..2 leaves userId and subordinate as they were, but the
                    // title still changes and the list still reloads.
                    when (position) {
                        0 -> {
                            //当前登录用户
                            userId = UserInfoUtil.getUserId()
                            subordinate = null

                        }
                        1 -> {
                            //下属
                            userId = null
                            subordinate = "1"
                        }
                        2 -> {
                            userId = null
                            subordinate = null
                        }
                    }

                    getContactsPage1()
                }
            }))
            .show()
    }





    /**
     * Sends the comma-joined ids of the selected rows. The server message is shown either way, and
     * only code 200 reloads page 1. Selection mode stays on after the reload.
     */
    private fun releaseContact(){
        showLoading()
        RetrofitClient.getInstance()
            .api.deleteContacts(adapter.getAllSelectIds())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer{
                hideLoading()
                toast(it.msg)
                if(it.code == 200){
                    getContactsPage1()
                }
            }, Consumer{
                hideLoading()
                toast(it.message)
            })
    }

    /**
     * Leaves selection mode, clears the select flag on every loaded row, and rebinds all rows so
     * the selection icons are hidden.
     */
    private fun cancelSelect(){
        showSelect = false
        tvRightAfterImg.visibility = View.GONE
        llSelect.visibility = View.GONE
        adapter.data.forEachIndexed { index, linkmanBean ->
            linkmanBean.select = false
            adapter.data[index] = linkmanBean
        }

        adapter.notifyDataSetChanged()
    }



    /**
     * Events are delivered on the main thread, so getContactsPage1 can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBean: EventBean) {
        if (eventBean.code == 333) {
            getContactsPage1()
        }
    }


    /**
     * 搜索联系人
     */
    private fun searchData() {
        hideKeyboard()
        // The date range is cleared before the text check, so a text search never carries a
        // previous date filter. Empty text shows a tip and sends no request.
        searchData = true
        endTime = null
        beginTime = null
        searchContent = etSearchContent.text.toString().trim()
        if (TextUtils.isEmpty(searchContent)) {
            toast(getString(R.string.search_tip))
            return
        }
        getContactsPage1()
    }

    override fun onBackPressed() {
        // Pressing Back during a search or filter resets text and dates and reloads page 1, while
        // keeping the chosen scope. Only a second Back leaves the screen.
        if(searchData){
            searchData = false
            searchContent = ""
            endTime = null
            beginTime = null
            getContactsPage1()
        }else
            super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in initView, so the destroyed activity receives no further
        // events.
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
     * Any error passed here shows the same generic bad-network toast, whatever its cause.
     */
    override fun onError(e: Throwable?) {
        toast(getString(R.string.bad_network))
    }


}
