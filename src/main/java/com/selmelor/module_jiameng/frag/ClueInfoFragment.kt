/*
 * Shows a paged list of clues fetched from the server, filtered by strings from the fragment
 * arguments, with a long-press multi-select mode for releasing clues. initView reads the
 * arguments, wires the list, refresh, load-more and click handlers, then loads page 1. getClueData
 * either replaces or appends adapter rows depending on the current page. The showSelect flag is
 * shared with the inner adapter, which reads it in convert to show or hide the row checkboxes, and
 * cancelSelect clears it. While alive the fragment listens on EventBus: code 555 reloads page 1,
 * and a successful release posts code 111.
 */
package com.selmelor.module_jiameng.frag

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.ClueItemBean
import com.selmelor.module_jiameng.bean.ClueListBean
import com.selmelor.module_jiameng.bean.EventBean
import com.selmelor.module_jiameng.databinding.FragmentClueInfoBinding
import com.selmelor.module_jiameng.ui.ClueInfoActivity
import com.selmelor.module_jiameng.ui.ClueItemDetailsActivity
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.bean.BaseBean
import com.selmelor.mybase.util.CallUtil
import com.selmelor.mybase.util.DateUtil
import com.selmelor.mybase.util.LoadMoreUtil
import com.selmelor.mybase.util.ReloginUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClueInfoFragment : MyFragment<FragmentClueInfoBinding>() {

    lateinit var mAdapter: ClueOfAllAdapter
    lateinit var mClueActivity: ClueInfoActivity
    //是否展示多选框
    private var showSelect = false
    /**
     * These filter strings are sent as request parameters on every list fetch; followNow and back
     * only ever come from the arguments.
     */
    private var followNow = ""
    private var back = ""
    private var myClue = ""
    private var subordinate = ""
    private var clueNameApp = ""
    /**
     * Both stay null unless the host passes a range through refreshGetClueData.
     */
    private var beginTime: String? = null
    private var endTime: String? = null

    private var page = 1
    private var pageSize = 100

    /**
     * Captured once when the fragment is created, so currTime does not advance while the list is
     * shown; convert compares each row's backDate against it.
     */
    private val recycleTime = DateUtil.day2Second(15)
    private val currTime = System.currentTimeMillis()

    override fun initView() {
        // The host must be a ClueInfoActivity, otherwise this cast throws.
        mClueActivity = context as ClueInfoActivity
        // The guard keeps a repeated initView from registering twice; onDestroy undoes this
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Each !! throws if the key is missing, so the fragment must be built through instance,
        // which puts all five keys.
        followNow = arguments?.getString("followNow")!!
        back = arguments?.getString("back")!!
        myClue = arguments?.getString("myClue")!!
        subordinate = arguments?.getString("subordinate")!!
        clueNameApp = arguments?.getString("clueNameApp")!!

        binding.llSelect.visibility = View.GONE
        binding.rvFragmentThreadOfAll.layoutManager = LinearLayoutManager(activity)
        mAdapter = ClueOfAllAdapter(R.layout.adapter_clue_item, emptyList())
        binding.rvFragmentThreadOfAll.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener {
            getClueDataPage1()
        }
        // page is increased before the request, so a load-more fetches the next page and its rows
        // are appended.
        mAdapter.setOnLoadMoreListener({
            page++
            getClueData()
        }, binding.rvFragmentThreadOfAll)
        // Entering selection mode redraws every row so that convert shows the checkbox on each
        // one, and the host is told through showSelect(true).
        mAdapter.setOnItemLongClickListener { adapter, view, i ->
            showSelect = true
            mClueActivity.showSelect(true)
            binding.llSelect.visibility = View.VISIBLE
            adapter.notifyDataSetChanged()
            true
        }
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val item = adapter.data[i] as ClueItemBean
            // In selection mode a tap only toggles that row; otherwise it opens the details screen
            // for the row's clueId.
            if (showSelect) {
                item.select = !item.select
                adapter.data[i] = item
                adapter.notifyItemChanged(i)
            } else {
                enable(view)
                val intent = Intent(activity, ClueItemDetailsActivity::class.java)
                intent.putExtra("clueId", item.clueId)
                intent.putExtra("sign", 1)
                intent.putExtra("titleName", "线索详情")
                startActivity(intent)
            }
        }
        // The new select-all state is copied to every row loaded so far; rows from pages not yet
        // fetched are not affected.
        binding.llSelectAll.setOnClickListener {
            binding.llSelectAll.isSelected = !binding.llSelectAll.isSelected
            for ((index, value) in mAdapter.data.withIndex()) {
                mAdapter.data[index].select = binding.llSelectAll.isSelected
            }
            mAdapter.notifyDataSetChanged()
        }
        binding.llSelectRelease.setOnClickListener {
            // getAllSelectIds needs at least one selected row because it trims a trailing comma,
            // so this check must run before the confirm dialog.
            if (mAdapter.allSelect.isEmpty()) {
                toast("请选择需要释放的线索")
                return@setOnClickListener
            }
            XPopup.Builder(context).asConfirm(
                "", getString(R.string.releaseClue)
            ) {
                releaseClue()
            }.show()
        }
        getClueDataPage1()
    }

    /**
     * 获取当前页面数据 第一页数据
     */
    private fun getClueDataPage1() {
        // Resetting page makes getClueData replace the adapter data instead of appending.
        page = 1
        getClueData()
    }

    /**
     * Lets the host change the filters and date range; the list always restarts at page 1.
     */
    fun refreshGetClueData(
        myClue: String,
        subordinate: String,
        clueNameApp: String,
        beginTime: String? = null,
        endTime: String? = null
    ) {
        this.myClue = myClue
        this.subordinate = subordinate
        this.clueNameApp = clueNameApp
        this.beginTime = beginTime
        this.endTime = endTime
        getClueDataPage1()
    }

    /**
     * 获取当前页面数据
     */
    private fun getClueData() {
        showLoading()
        RetrofitClient.getInstance().api.getClueList(
            page,
            pageSize,
            followNow,
            back,
            myClue,
            subordinate,
            clueNameApp,
            beginTime,
            endTime,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ClueListBean> { bean ->
                hideLoading()
                // The callback reloads page 1; the rest of this handler still runs with whatever
                // rows the response carries.
                ReloginUtil.reLoginWithCode(bean.code, bean.msg) { getClueDataPage1() }
                val hadMore = LoadMoreUtil.hadMore(bean.total, page, pageSize)
                // Page 1 replaces the list (refresh or new filters), later pages are appended.
                if (page == 1) {
                    mAdapter.setNewData(bean.rows)
                } else {
                    mAdapter.addData(bean.rows)
                }
                if (hadMore) {
                    mAdapter.loadMoreComplete()
                } else {
                    // Passing true ends load-more without showing an end footer.
                    mAdapter.loadMoreEnd(true)
                }
                // The empty placeholder appears only when no rows are loaded at all, not when a
                // later page is empty.
                if (mAdapter.data.size <= 0) {
                    showNoContentView(getString(R.string.non), R.mipmap.no_thing)
                }
            }, Consumer<Throwable> { throwable ->
                hideLoading()
                // The retry action refetches the current page, not page 1.
                onError(throwable)
            })
    }

    private fun releaseClue() {
        showLoading()
        RetrofitClient.getInstance().api.releaseClue(mAdapter.getAllSelectIds())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<BaseBean> { bean ->
                hideLoading()
                toast(bean.msg)
                // Only code 200 clears the selection, reloads from page 1 and notifies other
                // EventBus listeners with code 111; the message is shown either way.
                if (bean.code == 200) {
                    cancelSelect()
                    getClueDataPage1()
                    EventBus.getDefault().post(EventBean(111))
                }
            }, Consumer<Throwable> { throwable ->
                hideLoading()
                toast(throwable.message)
            })
    }

    /**
     * 取消多选
     */
    fun cancelSelect() {
        // Public so the host can leave selection mode; every row's flag is cleared before the
        // redraw hides the checkboxes.
        showSelect = false
        binding.llSelect.visibility = View.GONE
        for ((index, value) in mAdapter.data.withIndex()) {
            value.select = false
            mAdapter.data[index] = value
        }
        mAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: EventBean) {
        // Other event codes, including the 111 this fragment posts itself, are ignored here.
        if (bean.code == 555) {
            getClueDataPage1()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        /**
         * Packs the five filter strings under the keys initView reads back.
         */
        fun instance(
            followNow: String,
            back: String,
            myClue: String,
            subordinate: String,
            clueNameApp: String
        ): ClueInfoFragment {
            val fragment = ClueInfoFragment()
            val bundle = Bundle()
            bundle.putString("followNow", followNow)
            bundle.putString("back", back)
            bundle.putString("myClue", myClue)
            bundle.putString("subordinate", subordinate)
            bundle.putString("clueNameApp", clueNameApp)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        // Also stops the swipe-refresh spinner, so both refresh and load paths end through here.
        binding.refreshLayout.isRefreshing = false
        finishLoading()
    }

    override fun onError(throwable: Throwable?) {
        showBadNetworkView {
            getClueData()
        }
    }

    /**
     * 全部线索列表适配器
     */
    inner class ClueOfAllAdapter(layoutId: Int, dataList: List<ClueItemBean>) :
        BaseQuickAdapter<ClueItemBean, BaseViewHolder>(layoutId, dataList) {
        override fun convert(helper: BaseViewHolder?, item: ClueItemBean) {
            val ivSelect = helper?.getView<ImageView>(R.id.ivSelect)
            ivSelect?.visibility = if (showSelect) {
                View.VISIBLE
            } else {
                View.GONE
            }
            ivSelect?.isSelected = item.select
            val tvOperatorPhone = helper?.getView<TextView>(R.id.tvOperatorPhone)
            val tvRecycle = helper?.getView<TextView>(R.id.tvRecycle)
            // The recycle tag shows when backDate minus currTime is below recycleTime, which also
            // holds when backDate has already passed and the difference is negative.
            if (DateUtil.date2Long(item.backDate) - currTime < recycleTime) {
                tvRecycle?.visibility = View.VISIBLE
            } else {
                tvRecycle?.visibility = View.GONE
            }
            val ivTelephone = helper?.getView<ImageView>(R.id.ivTelephone)
            ivTelephone?.visibility = View.GONE
            helper?.setText(R.id.tvClueName, item.clueName)
                ?.setText(R.id.tvOperatorName, item.linkmanName)
                ?.setText(R.id.tvOperatorPhone, item.linkmanMobile)
                ?.setText(
                    R.id.tvResponsibleName, getString(R.string.responsible_name, item.userName)
                )
            ivTelephone?.setOnClickListener {
                // Dials whatever text is shown in tvOperatorPhone, trimmed.
                CallUtil.call(mContext, tvOperatorPhone?.text.toString().trim())
            }
        }

        /**
         * Rebuilt on every read by scanning all loaded rows, so it always reflects the current
         * select flags.
         */
        val allSelect: List<ClueItemBean>
            get() {
                val selectList = ArrayList<ClueItemBean>()
                for ((index, value) in mAdapter.data.withIndex()) {
                    if (mAdapter.data[index].select) selectList.add(mAdapter.data[index])
                }
                return selectList
            }

        /**
         * Joins the selected clueIds with commas, e.g. ids 7 and 9 give "7,9," and the last comma
         * is removed to get "7,9".
         */
        fun getAllSelectIds(): String {
            val builder = StringBuilder()
            for ((i, value) in mAdapter.allSelect.withIndex()) {
                builder.append("${value.clueId},")
            }
            builder.deleteCharAt(builder.length - 1)
            return builder.toString()
        }
    }
}
