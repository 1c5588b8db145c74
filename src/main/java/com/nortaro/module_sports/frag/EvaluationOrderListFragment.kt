/*
 * Shows the current campus's evaluation records in a pull-to-refresh list and lets the user select
 * and delete them. initView sets up the adapter, refresh and click handlers, then loads page 1.
 * getData fetches a page on an IO thread and handles the reply on the main thread: it replaces or
 * appends rows, and keeps fetching the next page while more remain. A long press puts both the
 * fragment and the adapter into selection mode, where taps toggle each row's isSelect;
 * hideSelectButton leaves that mode. Delete sends the selected ids as one comma-separated string.
 */
package com.nortaro.module_sports.frag

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.nortaro.module_sports.R
import com.nortaro.module_sports.RetrofitClient
import com.nortaro.module_sports.bean.RecordDataBean
import com.nortaro.module_sports.bean.SportRecordListBean
import com.nortaro.module_sports.databinding.FragmentEvaluationRecordListBinding
import com.nortaro.module_sports.ui.EvaluationListActivity
import com.nortaro.module_sports.ui.SearchRecordListActivity
import com.nortaro.module_sports.ui.SportEntranceActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.bean.BaseBean
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.LoadMoreUtil
import com.selmelor.mybase.util.ReloginUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class EvaluationOrderListFragment : MyFragment<FragmentEvaluationRecordListBinding>(),
    View.OnClickListener {
    /**
     * Set in getData from the reply's total, the current page and pageSize; while true, getData
     * chains a request for the next page.
     */
    var hadMore = false
    /**
     * Selection-mode flag, mirrored into the adapter so the check icons show; item taps toggle
     * selection only while it is true.
     */
    private var isLongClick = false
    private lateinit var adapter: EvaluationAdapter

    private var pageSize = 20
    /**
     * Passed to recordList as the name filter.
     */
    private var nameSearch: String? = null
    private var page = 1

    companion object {
        fun instance(): EvaluationOrderListFragment {
            return EvaluationOrderListFragment()
        }
    }

    override fun initView() {
        binding.tvSearch.setOnClickListener(this)
        binding.llSelectAll.setOnClickListener(this)
        binding.llDelete.setOnClickListener(this)

        // Pull-to-refresh restarts from the first page; hideLoading later clears the refresh
        // spinner.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            getPage1Data()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter starts empty and is filled by getData; the cast assumes the fragment is
        // attached, since a null activity would throw here.
        adapter = EvaluationAdapter(
            R.layout.adapter_evaluation_order,
            emptyList<RecordDataBean>(),
            activity as Activity
        )
        binding.recyclerView.adapter = adapter
        // Returning true marks the long press as handled.
        adapter.setOnItemLongClickListener(BaseQuickAdapter.OnItemLongClickListener { adapter, view, position ->
            longClickItem()
            return@OnItemLongClickListener true
        })
        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (isLongClick) {
                // Toggles only the tapped row and redraws just that row; the check icon reads
                // isSelect in convert.
                this.adapter.data[position].isSelect = !this.adapter.data[position].isSelect
                this.adapter.notifyItemChanged(position)
            }
        })
        getPage1Data()
    }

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
            R.id.tvSearch -> {
                val intent = Intent(activity, SearchRecordListActivity::class.java)
                intent.putExtra("sign", "0")
                activity?.startActivity(intent)
            }

            R.id.llSelectAll -> {
                // Marks every row currently loaded as selected, then redraws the whole list.
                for (m in adapter.data.withIndex()) {
                    m.value.isSelect = true
                }
                adapter.notifyDataSetChanged()
            }

            R.id.llDelete -> {
                // deleteData runs only after the user confirms the prompt.
                XPopup.Builder(context).asConfirm("", "确定删除选中数据?", object : OnConfirmListener {
                    override fun onConfirm() {
                        deleteData();
                    }
                }).show()
            }
        }
    }

    // Loads the current page; while more pages remain, the next one is requested right away
    fun getData() {
        showLoading()
        RetrofitClient.getInstance().api.recordList(
            UserInfoUtil.getCampusId(),"0", page, pageSize, nameSearch
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<SportRecordListBean> { bean ->
                hideLoading()
                // A non-null code is handed to ReloginUtil, whose reLogin callback retries
                // getData; the rows in this reply are still processed below.
                bean.code?.let {
                    ReloginUtil.reLoginWithCode(it, bean.msg, object : ReloginUtil.OnReLoginListener {
                        override fun reLogin() {
                            getData()
                        }
                    })
                }
                // An empty page changes neither the list nor hadMore.
                if (bean.rows?.isNotEmpty()!!) {
                    hadMore = LoadMoreUtil.hadMore(bean.total!!, page, pageSize)
                    if (page == 1) {
                        adapter.setNewData(bean.rows)
                    } else {
                        adapter.addData(bean.rows)
                    }
                    // Example: if more remain after page 1, page becomes 2 and getData runs again,
                    // appending to the list; the chain ends once hadMore is false, so every page
                    // gets loaded.
                    if (hadMore) {
                        page++
                        getData()
                        adapter.loadMoreComplete()
                    } else {
                        adapter.loadMoreEnd(true)
                    }
                }
                // The empty view is shown only when the adapter still holds no rows after this
                // reply.
                if (adapter.data.size <= 0) {
                    showNoContentView(
                        getString(R.string.nothing),
                        R.mipmap.no_thing
                    )
                }
            }, Consumer<Throwable> { e ->
                hideLoading()
                // Failures go to onError, which shows the bad-network view and a toast.
                onError(e)
            })
    }

    /**
     * Leaves selection mode and hides the select/delete bar; rows keep their isSelect flags.
     */
    fun hideSelectButton() {
        isLongClick = false
        adapter.setLongClick(isLongClick)
        binding.llSelectView.visibility = View.GONE
    }

    private fun deleteData(){
        // Sends the ids from getSelect, which is empty when nothing is selected; on code 200 the
        // server's msg is toasted, otherwise a generic failure text.
        RetrofitClient.getInstance().api.deleteRecord(adapter.getSelect())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<BaseBean> { bean ->
                if(bean.code==200){
                    toast(bean.msg)
                }else{
                    toast("删除失败")
                }
            }, Consumer<Throwable> { e ->
                toast(resources.getString(R.string.bad_network))
            })
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        // Stops the pull-to-refresh spinner as well as the base loading indicator, so refreshes
        // and ordinary loads both end here.
        binding.refreshLayout.isRefreshing = false
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        showBadNetworkView { }
        toast(resources.getString(R.string.bad_network))
    }

    /**
     * Keeps the activity so that the report button can start SportEntranceActivity.
     */
    private class EvaluationAdapter(layoutId: Int, data: List<RecordDataBean>, val activity: Activity) :
        BaseQuickAdapter<RecordDataBean, BaseViewHolder>(layoutId, data) {
        private var longClick = false

        /**
         * The check icon is visible only in selection mode and its selected state mirrors
         * item.isSelect; the gender icon's state comes from UserInfoUtil.isGender(sex).
         */
        override fun convert(helper: BaseViewHolder?, item: RecordDataBean?) {
            helper?.getView<ImageView>(R.id.ivSelect)?.visibility =
                if (longClick) View.VISIBLE else View.GONE
            requireNotNull(item)
            helper?.getView<ImageView>(R.id.ivSelect)?.isSelected = item?.isSelect!!
            helper?.getView<ImageView>(R.id.ivGender)?.isSelected = UserInfoUtil.isGender(item.sex)
            helper?.setText(R.id.tvName, item.name)?.setText(R.id.tvAge, item.age.toString() + "岁")
                ?.setText(
                    R.id.tvDate,
                    item.evaluationTime
                )?.setText(R.id.tvTelephone, item.phone)
            // The listener is set again on each bind, so it always opens the record currently
            // bound to this row, passing its id as "id".
            helper?.getView<LinearLayout>(R.id.llReport)?.setOnClickListener(View.OnClickListener {
                val intent = Intent(activity, SportEntranceActivity::class.java)
                intent.putExtra("id", item.id)
                activity.startActivity(intent)
            })
        }

        fun setLongClick(longClick: Boolean) {
            this.longClick = longClick
            // Redraws the full list so that every visible row shows or hides its check icon.
            this.notifyDataSetChanged()
        }

        // Comma-separated ids of the selected records
        fun getSelect():String{
            var str=StringBuilder()
            for (m in data.withIndex()){
                if(m.value.isSelect){
                    str.append(m.value.id).append(",")
                }
            }
            // Example: with ids 3 and 7 selected the builder holds "3,7,", and dropping the last
            // comma gives "3,7"; no selection returns "".
            if (str.isNotEmpty()) {
                str.deleteCharAt(str.length-1)
            }
            return str.toString()
        }
    }
}
