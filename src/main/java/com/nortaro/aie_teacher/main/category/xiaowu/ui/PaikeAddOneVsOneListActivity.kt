/*
 * A paged, searchable list of one-to-one students that hands the tapped student's id back to the
 * calling screen. initView wires the search box, load-more and item taps, then loads page one.
 * Searching and cancelling both set searchContent, clear the rows, reset pageNum to 1 and call
 * getData. getData sends the query as either mobile or keyword, then replaces or appends rows. It
 * advances pageNum only while more rows are reported.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.databinding.ActivityPaikeAddOneVsOneListBinding
import com.nortaro.aie_teacher.main.category.xiaowu.bean.AllStudentOneVsOneBean
import com.nortaro.aie_teacher.network.api.RetrofitClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.LoadMoreUtil
import com.selmelor.mybase.util.NumberUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PaikeAddOneVsOneListActivity : MyActivity<ActivityPaikeAddOneVsOneListBinding>() {

    private lateinit var studentListAdapter: StudentListAdapter
    /**
     * Query used by getData; an empty string loads the unfiltered list.
     */
    private var searchContent = ""

    /**
     * Set from each successful response and checked by the load-more listener before it fetches.
     */
    private var hadMore = false
    /**
     * Next page to request: it starts at 1, goes back to 1 on each search or cancel, and grows
     * only after a page that reports more rows.
     */
    private var pageNum = 1
    private val pageSize = 20


    override fun initView() {
        setStatusBarWhite()
        // The incoming type is sent back unchanged in the result, so the caller gets the same
        // value it passed in.
        val addType = intent.getStringExtra("type")
        binding.ivFinish.setOnClickListener {
            finish()
        }
        binding.tvCancelSearch.visibility = View.GONE
        binding.tvCancelSearch.setOnClickListener {
            cancelSearchData()
        }
        binding.ivClearText.setOnClickListener {
            binding.etSearchText.text.clear()
        }
        binding.etSearchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getSearchData()
            }

            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after a search starts.
            false
        }
        binding.etSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text = binding.etSearchText.text.toString()
                // The clear icon shows only while the text has non-blank content.
                if (text.trim().isNotEmpty()) {
                    binding.ivClearText.visibility = View.VISIBLE
                } else {
                    binding.ivClearText.visibility = View.GONE
                }
            }

        })
        binding.recyclerViewSearchList.layoutManager = LinearLayoutManager(this)
        studentListAdapter = StudentListAdapter(mutableListOf())
        binding.recyclerViewSearchList.adapter = studentListAdapter
        // Fetches only while hadMore is true. getData has already advanced pageNum, so each
        // trigger asks for the following page.
        studentListAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            if (hadMore) {
                getData()
            }
        }, binding.recyclerViewSearchList)

        studentListAdapter.setOnItemClickListener { _, _, position ->
            val studentListBean = studentListAdapter.data[position]
            // The tapped row's studentId goes back with RESULT_OK, and the activity then closes.
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("type", addType)
                    .putExtra("studentId", studentListBean.studentId)
            )
            finish()
        }
        getData()
    }

    /**
     * Restores the title bar and reloads page one with no query.
     */
    private fun cancelSearchData() {
        binding.ivFinish.visibility = View.VISIBLE
        binding.tvCancelSearch.visibility = View.GONE
        binding.etSearchText.text.clear()
        searchContent = ""
        studentListAdapter.data.clear()
        pageNum = 1
        getData()
    }

    /**
     * The trimmed text becomes the query. If it is blank, page one is loaded unfiltered while the
     * cancel button still shows.
     */
    private fun getSearchData() {
        hideKeyboard()
        binding.ivFinish.visibility = View.GONE
        binding.tvCancelSearch.visibility = View.VISIBLE
        binding.ivClearText.visibility = View.VISIBLE
        searchContent = binding.etSearchText.text.toString().trim()
        studentListAdapter.data.clear()
        pageNum = 1
        getData()
    }

    fun getData() {
        showLoading()
        showLoading()
        // Numeric input is searched as a phone number, anything else as a keyword
        var keyword = ""
        var mobile = ""
        // Exactly one of the two parameters carries the query; the other is sent as an empty
        // string.
        if (NumberUtil.isNumeric(searchContent)) {
            mobile = searchContent
        } else {
            keyword = searchContent
        }
        RetrofitClient.getInstance().api.getStudentListOneVsOne(keyword, mobile, pageNum, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                hideLoading()
                if (it.code == 200) {
                    // This one LoadMoreUtil result decides both whether pageNum advances and
                    // whether the adapter shows its end footer.
                    hadMore = LoadMoreUtil.hadMore(it.total, pageNum, pageSize)
                    // Page 1 replaces the rows and later pages append, so a new search never mixes
                    // with earlier results.
                    if (pageNum == 1) {
                        studentListAdapter.setNewData(it.rows)
                    } else {
                        studentListAdapter.addData(it.rows)
                    }

                    if (hadMore) {
                        pageNum++
                        studentListAdapter.loadMoreComplete()
                    } else {
                        studentListAdapter.loadMoreEnd(true)
                    }
                } else studentListAdapter.loadMoreFail()

                // This check runs after both a 200 and a non-200 response, so an empty first page
                // or a rejected first load shows the empty view.
                if (studentListAdapter.data.size <= 0) {
                    showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
                }

            }, { e ->
                hideLoading()
                // A failed request leaves pageNum unchanged, so a retry asks for the same page.
                studentListAdapter.loadMoreFail()
                onError(e)
            })
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        showBadNetworkView {

        }
    }

    class StudentListAdapter(dataBeans: List<AllStudentOneVsOneBean.RowsBean>) :
        BaseQuickAdapter<AllStudentOneVsOneBean.RowsBean, BaseViewHolder>(
            R.layout.adapter_student_list,
            dataBeans
        ) {

        /**
         * Helper and item are nullable, so each setter is skipped when either is null. The gender
         * icon's selected state comes from UserInfoUtil.isGender on the sex field.
         */
        override fun convert(helper: BaseViewHolder?, item: AllStudentOneVsOneBean.RowsBean?) {
            helper?.setText(R.id.tvStudentName, item?.studentName)
                ?.setText(R.id.tvStudentPhone, item?.phone)
            val imgGender: ImageView? = helper?.getView(R.id.ivGender)
            imgGender?.isSelected = UserInfoUtil.isGender(item?.sex)

        }
    }

}
