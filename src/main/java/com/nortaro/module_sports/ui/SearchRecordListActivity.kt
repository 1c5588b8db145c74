/*
 * Search screen for evaluation entries. Pressing the keyboard's search action stores the trimmed
 * query, bumps a sequence counter, resets to page 1 and calls getData, which fetches pages one
 * after another until the list is complete. Each response is checked against the counter, so
 * results from an older search are dropped once a newer one starts. The sign value picks both the
 * row layout and the click behaviour: "1" shows records that open a preview, and any other value
 * shows orders whose report link opens the entrance screen.
 */
package com.nortaro.module_sports.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.module_sports.R
import com.nortaro.module_sports.RetrofitClient
import com.nortaro.module_sports.bean.RecordDataBean
import com.nortaro.module_sports.bean.SportRecordListBean
import com.nortaro.module_sports.databinding.ActivitySearchRecordListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.LoadMoreUtil
import com.selmelor.mybase.weight.SharePopUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SearchRecordListActivity:MyActivity<ActivitySearchRecordListBinding>() {

    /**
     * Overwritten in initView by the "sign" extra, so the default only matters until then.
     */
    private var sign:String? = "1"

    private var searchName:String? = null
    private var page = 1
    private var pageSize = 20
    private lateinit var adapter:EvaluationAdapter
    private var hadMore = false
    /**
     * Incremented once per search; getData captures it so replies can tell whether they still
     * belong to the latest search.
     */
    private var searchSeq = 0

    override fun initView() {
        setStatusBarWhite()

        sign = intent.getStringExtra("sign")

        binding.ivFinish.setOnClickListener {
            finish()
        }

        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                searchName = binding.etSearch.text.trim().toString()
                hideKeyboard()
                // Bumping this before getData makes any request still in flight for an earlier
                // query stale, and page 1 makes the next reply replace the list instead of
                // appending to it.
                searchSeq++
                page = 1
                getData()
            }

            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs.
            false
        }

        // The adapter is chosen once, so sign must already be read from the intent before this
        // point.
        adapter = if (sign == "1"){
            EvaluationAdapter(R.layout.adapter_evaluation_record, listOf(),sign!!,this).apply recordAdapter@{
                binding.recyclerViewSearch.apply {
                    layoutManager = LinearLayoutManager(this@SearchRecordListActivity)
                    adapter = this@recordAdapter
                }
            }
        }else {
            EvaluationAdapter(R.layout.adapter_evaluation_order, listOf(),sign!!,this).apply orderAdapter@{
                binding.recyclerViewSearch.apply {
                    layoutManager = LinearLayoutManager(this@SearchRecordListActivity)
                    adapter = this@orderAdapter
                }
            }
        }

        adapter.onItemClickListener = object :BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Only record rows react to a row click; order rows act only through their report
                // link, set in convert.
                if (sign == "1"){
                    Intent(this@SearchRecordListActivity,SportTestPreviewActivity::class.java).apply {
                        putExtra("id",(this@SearchRecordListActivity.adapter.data[position] as RecordDataBean).id)
                        putExtra("sign","1")
                        startActivity(this)
                    }
                }
            }
        }
    }


    private fun getData(){
        // Example: a search for "a" runs with seq 1; if the user searches "b" before the reply
        // arrives, searchSeq is 2 and the reply for "a" is ignored.
        val seq = searchSeq
        showLoading()
        RetrofitClient.getInstance().api.recordList(
            UserInfoUtil.getCampusId(),
            sign,
            page,
            pageSize,
            searchName
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<SportRecordListBean> {
                // The spinner is stopped before the stale check, so even an ignored reply clears
                // it.
                hideLoading()
                if (seq != searchSeq) return@Consumer
                if (it.rows?.isNotEmpty()!!){
                    // The helper's result decides whether another page is requested below.
                    hadMore = LoadMoreUtil.hadMore(it.total!!, page, pageSize)
                    // Page 1 comes from a new search and replaces the old rows; later pages are
                    // appended.
                    if (page == 1){
                        adapter.setNewData(it.rows)
                    }else {
                        adapter.addData(it.rows!!)
                    }

                    // Keep requesting the next page until all results are loaded
                    if (hadMore){
                        // With pageSize 20, page 1 loads, page becomes 2 and getData runs again,
                        // capturing searchSeq anew; this repeats until hadMore is false.
                        page++
                        getData()
                        // This runs as soon as the next request is sent, not when its reply
                        // arrives.
                        adapter.loadMoreComplete()
                    }else {
                        adapter.loadMoreEnd(true)
                    }

                }else {
                    toast(getString(R.string.nothing))
                }

                // Checked after every non-stale reply, so an empty list shows this toast as well.
                if (adapter.data.isEmpty()){
                    toast("搜索数据为空")
                }

            }, Consumer<Throwable> {
                hideLoading()
                // Errors from a superseded search are not shown.
                if (seq != searchSeq) return@Consumer
                onError(it)
            })
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        toast(resources.getString(R.string.bad_network))
    }

    /**
     * One adapter class serves both layouts; sign picks which view ids convert fills, so it must
     * match the layout id it is given.
     */
    internal class EvaluationAdapter(layoutId: Int, data: List<RecordDataBean>,val sign:String, val activity: Activity) : BaseQuickAdapter<RecordDataBean, BaseViewHolder>(layoutId, data) {

        /**
         * Indexed by convert: type "0" maps to 0, "2" to 1, "-1" to 2.
         */
        private val statusArray = arrayListOf("意向学员","正式学员","免费测评")

        override fun convert(helper: BaseViewHolder?, item: RecordDataBean?) {
            if (sign == "1"){
                val tvStatus = helper?.getView<TextView>(R.id.tvStatus)
                // Rows are recycled, so the selected state is cleared first; otherwise a row last
                // bound as type "2" would stay selected.
                tvStatus?.isSelected = false
                when(item?.type){
                    "0" -> {
                        tvStatus?.text = statusArray[0]
                    }
                    "2" -> {
                        tvStatus?.isSelected = true
                        tvStatus?.text = statusArray[1]
                    }
                    "-1" -> {
                        tvStatus?.text = statusArray[2]
                    }
                }

                helper?.setText(R.id.tvName, item?.name)
                    ?.setText(R.id.tvDate, item?.evaluationTime)
                    ?.setText(R.id.tvTelephone, item?.phone ?: null)

                // The listener is set again on every bind; the popup is built from the clicked
                // view's context, which is cast to Activity.
                helper?.getView<LinearLayout>(R.id.llShare)?.setOnClickListener {
                    XPopup.Builder(it.context).asCustom(SharePopUtil(it.context as Activity, R.mipmap.logo_1)).show()
                }
            }else {
                // The gender icon's selected state comes from UserInfoUtil.isGender for this row's
                // sex value.
                helper?.getView<ImageView>(R.id.ivGender)?.isSelected =
                    UserInfoUtil.isGender(item?.sex)

                helper?.setText(R.id.tvName, item?.name)
                    ?.setText(R.id.tvAge, "${item?.age}岁")
                    ?.setText(R.id.tvDate, item?.evaluationTime)
                    ?.setText(R.id.tvTelephone, item?.phone ?: null)

                helper?.getView<LinearLayout>(R.id.llReport)?.setOnClickListener {
                    // Set on every bind so the listener captures this row's item, and its id is
                    // passed as the "id" extra.
                    activity.startActivity(Intent(activity, SportEntranceActivity::class.java).apply {
                        putExtra("id",item?.id)
                    })
                }
            }
        }
    }
}
