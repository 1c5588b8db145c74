/*
 * Shows a paged list of evaluation records for the current campus, opens a record in
 * SportTestPreviewActivity on tap, and switches to a multi-select mode on long press for bulk
 * deletion. initView wires listeners and the adapter, then getPage1Data resets the page and calls
 * getData, which fills the adapter and keeps requesting pages while more remain. Selection is
 * stored in each RecordDataBean's isSelect flag, while the adapter's longClick flag decides
 * whether the select icons show. longClickItem and hideSelectButton switch that flag together with
 * the llSelectView bar.
 */
package com.nortaro.module_sports.frag

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nortaro.module_sports.R
import com.nortaro.module_sports.RetrofitClient
import com.nortaro.module_sports.bean.RecordDataBean
import com.nortaro.module_sports.databinding.FragmentEvaluationRecordListBinding
import com.nortaro.module_sports.ui.EvaluationListActivity
import com.nortaro.module_sports.ui.SearchRecordListActivity
import com.nortaro.module_sports.ui.SportTestPreviewActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.selmelor.mybase.HttpApi
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.LoadMoreUtil
import com.selmelor.mybase.util.ReloginUtil
import com.selmelor.mybase.weight.SharePopUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EvaluationRecordListFragment : MyFragment<FragmentEvaluationRecordListBinding>(),
    View.OnClickListener {

    /**
     * One-based page index. getData replaces the list when it is 1 and appends otherwise, so every
     * fresh load must reset it first.
     */
    var page = 1
    var pageSize = 20
    /**
     * True while in multi-select mode. It turns item taps from opening a record into toggling its
     * selection.
     */
    private var isLongClick = false
    /**
     * Passed to recordList as the name filter.
     */
    private var searchName: String? = null
    lateinit var adapter: EvaluationAdapter
    /**
     * Recomputed from each non-empty response. It decides whether getData requests the next page.
     */
    var hadMore = false

    companion object {
        fun instance(): EvaluationRecordListFragment {
            return EvaluationRecordListFragment()
        }
    }

    override fun initView() {
        binding.tvSearch.setOnClickListener(this)
        binding.llSelectAll.setOnClickListener(this)
        binding.llDelete.setOnClickListener(this)
        // Pull-to-refresh restarts from page 1. hideLoading later clears the spinner on both
        // success and failure.
        binding.refreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            page = 1
            getPage1Data()
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = EvaluationAdapter(R.layout.adapter_evaluation_record, emptyList())
        binding.recyclerView?.adapter = adapter
        // Returning true consumes the long press, so the tap handler does not also run for the
        // same gesture.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            longClickItem()
            true
        }
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position ->
                if (isLongClick) {
                    adapter.data[position].isSelect = !adapter.data[position].isSelect
                    adapter.notifyItemChanged(position)
                } else {
                    val intent = Intent(activity, SportTestPreviewActivity::class.java)
                    intent.putExtra("id", adapter.data[position].id)
                    intent.putExtra("sign", "1")
                    activity?.startActivity(intent)
                }
            }
        getPage1Data()
    }

    /**
     * Enters select mode. The host activity is cast to EvaluationListActivity, so hosting this
     * fragment elsewhere throws ClassCastException.
     */
    private fun longClickItem() {
        isLongClick = true
        adapter.setLongClick(isLongClick)
        (activity as EvaluationListActivity).showCancelButton()
        binding.llSelectView.visibility = View.VISIBLE
    }

    private fun getPage1Data() {
        page = 1
        getData()
    }

    override fun onClick(v: View?) {
        v?.let { enable(it) }
        when (v?.id) {
            R.id.llSelectAll -> {//全选
                // Marks every loaded row, then redraws all of them because every row changed.
                for (datum in adapter.data.withIndex()) {
                    datum.value.isSelect = true
                }
                adapter.notifyDataSetChanged()
            }
            R.id.llDelete -> {// 删除
                // Deletion runs only after the user confirms the dialog.
                XPopup.Builder(context)
                    .asConfirm("", "确定删除选中数据?", { deleteData() })
                    .show()
            }
            R.id.tvSearch -> {
                val intent = Intent(activity, SearchRecordListActivity::class.java)
                intent.putExtra("sign", "1")
                activity?.startActivity(intent)
            }
        }
    }

    /**
     * Loads the page held in page. Success and failure both end with hideLoading.
     */
    fun getData() {
        showLoading()
        RetrofitClient.getInstance()
            .api.recordList(UserInfoUtil.getCampusId(),"1",page, pageSize, searchName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                // When the response carries a code, ReloginUtil handles it, and a relogin retries
                // getData with the same page.
                it.code?.let { code ->
                    ReloginUtil.reLoginWithCode(code, it.msg, object : ReloginUtil.OnReLoginListener {
                        override fun reLogin() {
                            getData()
                        }
                    })
                }
                // An empty page leaves the adapter untouched, so rows from earlier pages stay.
                if (it.rows?.isNotEmpty()!!) {
                    hadMore = LoadMoreUtil.hadMore(it.total!!, page, pageSize)
                    // Page 1 replaces the rows, so a refresh drops stale data. Pages 2 and later
                    // append to them.
                    if (page == 1) {
                        adapter.setNewData(it.rows)
                    } else {
                        adapter.addData(it.rows!!)

                    }
                    // When more remain, the page is bumped and fetched at once, so pages 1, 2, 3…
                    // chain one after another until hadMore is false, instead of waiting for a
                    // scroll.
                    if (hadMore) {
                        page++
                        getData()
                        adapter.loadMoreComplete()
                    } else {
                        adapter.loadMoreEnd(true)

                    }
                }
                // The placeholder appears only when no rows are loaded at all after the response.
                if (adapter.data.size <= 0) showNoContentView(
                    getString(R.string.nothing),
                    R.mipmap.no_thing
                )
            }
                , {
                    hideLoading()
                    onError(it)
                })
    }

    /**
     * Leaves select mode and hides the bar. The rows' isSelect flags are left as they are.
     */
    fun hideSelectButton() {
        isLongClick = false
        adapter.setLongClick(isLongClick)
        binding.llSelectView.visibility = View.GONE
    }

    class EvaluationAdapter(layoutId: Int, data: List<RecordDataBean>) :
        BaseQuickAdapter<RecordDataBean, BaseViewHolder>(layoutId, data) {
        private var longClick = false
        /**
         * Labels indexed by record type: "0" takes index 0, "2" takes 1, "-1" takes 2.
         */
        private val statusArray: ArrayList<String> = arrayListOf("意向学员", "正式学员", "免费测评")

        /**
         * Binds one row. The select icon shows only in long-click mode and mirrors the item's
         * isSelect flag.
         */
        override fun convert(helper: BaseViewHolder?, item: RecordDataBean?) {
            val ivSelect = helper?.getView<ImageView>(R.id.ivSelect)
            ivSelect?.visibility = if (longClick) View.VISIBLE else View.GONE
            ivSelect?.isSelected = item?.isSelect!!
            val tvStatus = helper?.getView<TextView>(R.id.tvStatus)
            // Cleared on every bind because views are recycled. Only type "2" sets it again.
            tvStatus?.isSelected = false
            when (item!!.type) {
                "0" -> {
                    tvStatus?.text = statusArray[0]
                }
                "2" -> {
                    tvStatus?.setSelected(true)
                    tvStatus?.text = statusArray[1]
                }
                "-1" -> {
                    tvStatus?.text = statusArray[2]
                }
            }
            helper?.setText(R.id.tvName, item.name)
                ?.setText(R.id.tvDate, item.evaluationTime)
                ?.setText(R.id.tvTelephone, item.phone)
            // Each row's share button opens SharePopUtil with the report link built from this
            // item's id.
            helper?.getView<LinearLayout>(R.id.llShare)?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    XPopup.Builder(view.context)
                        .asCustom(SharePopUtil(
                                                        (view.context as Activity)
                                                    , R.mipmap.logo_1
                                                    , "2"
                                                    , HttpApi.shareSportReport(item.id)
                                                    , ""
                                                    , "")).show()
                }
            })
        }

        fun setLongClick(longClick: Boolean) {
            this.longClick = longClick
            // A full refresh makes every visible row rebind, so all select icons show or hide
            // together.
            notifyDataSetChanged()
        }

        /**
         * Joins the ids of selected rows with commas. For example, rows with ids 3 and 7 selected
         * give "3,7".
         */
        fun getSelect(): String {
            val select = StringBuilder()
            for (data in data.withIndex()) {
                if (data.value.isSelect) {
                    select.append(data.value.id)
                    select.append(",")
                }
            }
            // drop the trailing separator
            if (select.isNotEmpty()) {
                select.deleteCharAt(select.length - 1)
            }
            return select.toString()
        }
    }

    /**
     * Sends the comma-joined ids to deleteRecord. It shows the server message when the code is
     * 200, a failure text for other codes, and bad_network on a request error.
     */
    private fun deleteData() {
        RetrofitClient.getInstance().api.deleteRecord(adapter.getSelect())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it?.code == 200) {
                    toast(it.msg)
                } else {
                    toast("删除失败")
                }
            },{
                toast(resources.getString(R.string.bad_network))
            })
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        // Stops the pull-to-refresh spinner as well as the loading view, since a refresh also ends
        // here.
        binding.refreshLayout.isRefreshing = false
        finishLoading()
    }

    override fun onError(e: Throwable?) {
        // Shows the bad-network view and a toast for any failed list request.
        showBadNetworkView(View.OnClickListener { })
        toast(resources.getString(R.string.bad_network))
    }
}
