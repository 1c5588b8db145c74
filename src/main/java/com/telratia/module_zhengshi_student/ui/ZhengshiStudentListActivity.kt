/*
 * Shows a paged list of formal students loaded from a Retrofit API, with a search box, a
 * right-side filter drawer and per-row actions such as calling, opening details and a change-info
 * popup. The query state (page, filter fields and search text) lives in this activity's fields.
 * Refresh, search, filter, relogin, action success and EventBus notices each reset or set that
 * state and then call getList, while load-more reuses the page that getList already advanced. A
 * request counter drops replies from superseded calls. EventBus is registered in initView and
 * unregistered in onDestroy.
 */
package com.telratia.module_zhengshi_student.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.telratia.module_zhengshi_student.R
import com.telratia.module_zhengshi_student.RetrofitClient
import com.telratia.module_zhengshi_student.adapter.ZhengshiAdapter
import com.telratia.module_zhengshi_student.bean.ZhengshiStudentListBean
import com.telratia.module_zhengshi_student.databinding.ActivityZhengshiListBinding
import com.telratia.module_zhengshi_student.weight.ChangeStudentInfo
import com.telratia.module_zhengshi_student.weight.CustomDrawerPopupView
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.bean.BaseBean
import com.selmelor.mybase.bean.EventUpDate
import com.selmelor.mybase.util.CallUtil
import com.selmelor.mybase.util.LoadMoreUtil
import com.selmelor.mybase.util.ReloginUtil
import com.umeng.analytics.MobclickAgent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as both the row click listener and the row-child click listener for its own adapter.
 */
class ZhengshiStudentListActivity : MyActivity<ActivityZhengshiListBinding>(), BaseQuickAdapter
    .OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    companion object {
        const val TINGKE = "tingke"
        /**
         * Compared against String events in onXiuxueEvent to trigger a reload.
         */
        const val XIUXUE = "xiuxue"
        fun action(activity: Activity) {
            val intent = Intent(activity, ZhengshiStudentListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    // Set by a search or a filter choice; while true, the back key clears the query instead of
    // closing the screen.
    private var mHadSearch = false
    lateinit var mZhengshiAdapter: ZhengshiAdapter
    var mPage: Int = 1
    // This field and mHadState are sent as query fields; a filter choice sets at most one of them,
    // and an empty string leaves it unfiltered.
    private var mHadFenban = ""
    private var mHadState = ""
    private var mSearchContent = ""
    // Used both as the request size and in LoadMoreUtil.hadMore when deciding whether another page
    // exists.
    val mPageSize: Int = 15
    // Row last touched through a child view; callPhone and the permission callback read it, so a
    // child click must come first or lateinit access throws.
    private lateinit var mListBean: ZhengshiStudentListBean.RowsBean
    // Row index used by the leave-school callback and by the changeCampus removal; the call child
    // does not update it.
    var mClickPosition: Int = 0
    var mHaveMore = false
    // Each getList call takes the next number, and a reply whose captured number is no longer
    // current is ignored, so a late page cannot overwrite newer results.
    private var mListRequest = 0

    override fun initView() {
        EventBus.getDefault().register(this)
        //白色状态栏
        setStatusBarWhite()
        binding.imageBack.setOnClickListener { finish() }
        binding.llShaixuan.setOnClickListener { shaixuan() }
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = "正式学员"
        binding.ivShaixuan.setImageResource(R.mipmap.shaixuan)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mZhengshiAdapter = ZhengshiAdapter(R.layout.adapter_zhengshi, null)
        mZhengshiAdapter.onItemChildClickListener = this
        mZhengshiAdapter.onItemClickListener = this
        binding.recyclerView.adapter = mZhengshiAdapter
        // Load-more leaves mPage alone because getList has already moved it to the next page after
        // a page that had more.
        mZhengshiAdapter.setOnLoadMoreListener({ getList() }, binding.recyclerView)
        binding.refreshLayout.setOnRefreshListener {
            // Restarting at page 1 makes the reply replace the list through setNewData instead of
            // appending.
            mPage = 1
            getList()
        }
        binding.etSearch.setOnEditorActionListener(editContent())
        getList()
    }

    /**
     * 输入框
     */
    private fun editContent(): TextView.OnEditorActionListener {
        return TextView.OnEditorActionListener{ textView: TextView, actionId: Int, keyEvent: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mHadSearch = true
                KeyboardUtils.hideSoftInput(binding.etSearch)
                // A text search clears both filters, and a filter choice clears the text, so only
                // one kind of query is active at a time.
                mHadFenban = ""
                mHadState = ""
                mPage = 1
                // Trimming with <= ' ' drops leading and trailing spaces and control characters.
                mSearchContent = binding.etSearch.text.toString().trim { it <= ' ' }
                getList()
                true
            }else{
                false
            }
        }
    }

    /**
     * 获取正式学员列表
     */
    fun getList() {
        // Pre-increment: the first call gets 1, and the reply must still match mListRequest when
        // it arrives.
        val request = ++mListRequest
        RetrofitClient.getInstance().api.zhengshiList("" + mPage, "" + mPageSize, "2", mHadFenban, mHadState,
            mSearchContent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean: ZhengshiStudentListBean ->
                if (request != mListRequest) return@subscribe
                // Stops the pull-to-refresh spinner and the loading view for the current reply.
                hideLoading()
                val code = bean.code
                // If a relogin is needed, its callback reloads from page 1.
                ReloginUtil.reLoginWithCode(code, bean.msg, object : ReloginUtil.OnReLoginListener {
                    override fun reLogin() {
                        mPage = 1
                        getList()
                    }
                })
                // When rows is null, the adapter and paging are left unchanged and only the
                // empty-view check below runs.
                bean.rows?.apply {
                    // 总页数大于  当前页数时  则可以加载更多
                    mHaveMore = LoadMoreUtil.hadMore(bean.total, mPage, mPageSize)
                    binding.tvTitle.text = resources.getString(R.string.all_zhengshi_student, bean.total)
                    // Page 1 replaces the data and later pages append, so mPage must be reset
                    // before any reload that should start fresh.
                    if (mPage == 1) {
                        mZhengshiAdapter.setNewData(bean.rows)
                    } else {
                        mZhengshiAdapter.addData(bean.rows)
                    }
                    if (mHaveMore) {
                        // For example, after page 1 reports more rows, mPage becomes 2 and the
                        // next load-more fetches page 2.
                        mPage++
                        mZhengshiAdapter.loadMoreComplete()
                    } else {
                        mZhengshiAdapter.loadMoreEnd(true)
                    }
                }
                // 判断是否需要显示 空白页
                if (mZhengshiAdapter.data.size <= 0) showNoContentView(resources.getString(R.string.non), R.mipmap.no_thing) else hideNoContentView() }
            ) { throwable: Throwable ->
                if (request != mListRequest) return@subscribe
                // The error path also stops the spinner and then shows the network toast.
                hideLoading()
                onError(throwable) }

    }

    override fun showLoading() { startLoading() }
    // Clears the refresh flag as well as the loading view, so it serves both the refresh and the
    // load-more paths.
    override fun hideLoading() { if (null != binding.refreshLayout) binding.refreshLayout.isRefreshing = false
        finishLoading() }
    override fun onError(throwable: Throwable) { toast(resources.getString(R.string.bad_network)) }


    /**
     * 如果搜索过应该会还原列表
     */
    private fun research(): Boolean {
        // Returns true when it consumed the back press by restoring the unfiltered list from page
        // 1.
        if (mHadSearch) {
            binding.etSearch.setText("")
            mSearchContent = ""
            mHadSearch = false
            mHadFenban = ""
            mHadState = ""
            mPage = 1
            getList()
            return true
        }
        return false
    }

    // 重写返回
    override fun onBackPressed() {
        // Closes the screen only when no search or filter is active.
        if (research()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * 筛选的弹窗
     */
    private fun shaixuan() {
        // A new drawer is built for each tap, and its callback writes the filter fields before
        // reloading.
        val customDrawerPopupView = CustomDrawerPopupView(this)
        customDrawerPopupView.setOnShaixuanClickListener(object : CustomDrawerPopupView
        .onShaixuanClickListener {
            override fun onShaixuanClick(state: Int) {
                mSearchContent = ""
                binding.etSearch.setText(mSearchContent)
                // Hides the empty view before reloading so it does not linger while the new query
                // runs.
                hideNoContentView()
                mHadSearch = true
                // States 1 to 3 go into the state field, 4 sets fenban "1" and 5 sets fenban "2";
                // any other value keeps the previous filters but still reloads page 1.
                if (state == 1 || state == 2 || state == 3) {
                    mHadFenban = ""
                    mHadState = "" + state
                } else if (state == 4) {
                    mHadState = ""
                    mHadFenban = "1"
                } else if (state == 5) {
                    mHadState = ""
                    mHadFenban = "2"
                }
                mPage = 1
                getList()
            }
        })
        XPopup.Builder(this)
            .popupPosition(PopupPosition.Right)
            .hasStatusBarShadow(true)
            .asCustom(customDrawerPopupView)
            .show()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // The tapped row is cached for every child view, including those that ignore it.
        mListBean = mZhengshiAdapter.data[position] as ZhengshiStudentListBean.RowsBean
        when(view.id){
            // This child only records the position for later use by events.
            R.id.flSudentFenBan -> mClickPosition = position
            R.id.llCallPhone -> callPhone()
            R.id.flCaozuo -> {
                mClickPosition = position
                // The popup receives the row and both action callbacks, which run later with
                // mClickPosition as it is at that time.
                XPopup.Builder(this).asCustom(ChangeStudentInfo(this, mListBean,
                     leaveSchool(), setFuke()) ).show()
            }
        }
    }

    /**
     * 收到更新通知后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventUpDate) {
        // Only these three overTime values cause a reload from page 1; all other update events are
        // ignored.
        if (event.overTime == 12 || event.overTime == 11 || event.overTime == 18) {
            mPage = 1
            getList()
        }
    }

    /**
     * 接收通知， 展示 正式学员的变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeCampus(sign: String) {
        if ("changeCampus" == sign) {
            // Removes the row at the last recorded position without refetching, so the list stays
            // in sync only if mClickPosition still points at the changed student.
            mZhengshiAdapter.data.removeAt(mClickPosition)
            mZhengshiAdapter.notifyItemRemoved(mClickPosition)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        mClickPosition = position
        val bean = mZhengshiAdapter.data[position] as ZhengshiStudentListBean.RowsBean
        // Opens the details screen with the student id as a string and the flag "1".
        StudentDetailsActivity.action(this, "" + bean.studentId, "1")
    }

    /**
     * 调用拨号, 有可能权限没有, 没有的话需要获得回调权限
     */
    private fun callPhone() {
        // CallUtil handles the dialing, and the permission reply comes back to
        // onRequestPermissionsResult.
        CallUtil.call(this, mListBean.phone)

    }

    /**
     * 重写回调, 获得拨打电话权限
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 123 is handled, and each entry in grantResults is checked on its own.
        if (requestCode == 123) {
            for (dates in grantResults) {
                if (dates != PackageManager.PERMISSION_GRANTED) {
                    toast("请打开权限, 不然会影响到使用")
                } else {
                    PhoneUtils.call(mListBean.phone)
                }
            }
        }
    }

    /**
     * 修学状态的的注册的消息通知, 状态吧改变, 收到消息更新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onXiuxueEvent(sign: String) {
        if (XIUXUE == sign) {
            mPage = 1
            getList()
        }
    }

    /**
     * 退学
     */
    private fun leaveSchool(): () -> Unit{
        // The row is read when the callback runs, not when the popup is built.
        return { val bean = mZhengshiAdapter.data[mClickPosition] as ZhengshiStudentListBean.RowsBean
            showLoading()
            RetrofitClient.getInstance().api.leaveSchool(Integer.parseInt(bean.studentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bean: BaseBean ->
                    hideLoading()
                    // Code 200 means success: the list reloads from page 1 and an empty msg falls
                    // back to a default message.
                    if (bean.code == 200) {
                        mPage = 1
                        getList()
                        toast(if (TextUtils.isEmpty(bean.msg)) "操作成功" else bean.msg)
                    } else {
                        toast(if (TextUtils.isEmpty(bean.msg)) "退学失败, code = " + bean.code else bean.msg)
                    }
                }
                ) { throwable: Throwable ->
                    hideLoading()
                    toast("退学失败：" + throwable.localizedMessage) } }
        }

    /**
     * 复课
     */
    private fun setFuke(): (String?) -> Unit{
        return { showLoading()
            // A null argument sends a null id; otherwise the string is parsed to an Int, and a
            // non-numeric value throws.
            RetrofitClient.getInstance().api.setFuke(null, it?.let { Integer.parseInt(it) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bean: BaseBean ->
                    hideLoading()
                    // On success the list reloads from page 1; on failure the toast shows msg
                    // together with the code.
                    if (bean.code == 200) {
                        toast(if (TextUtils.isEmpty(bean.msg)) "操作成功" else bean.msg)
                        mPage = 1
                        getList()
                    } else {
                        toast(bean.msg + " , code = " + bean.code) } }
                ) {hideLoading()
                    toast(resources.getString(R.string.bad_network)) } } }

    override fun onResume() {
        super.onResume()
        // Analytics page tracking is paired with onPause below.
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
    override fun onDestroy() {
        // Unregisters before super.onDestroy so no later event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
