/*
 * Shows a searchable, paged two-column grid of lessons, and opens a lesson's detail screen when an
 * item is tapped. Pull-to-refresh, a search submit and the error-view retry all reset to page one,
 * while scrolling to the end asks for the next page. Each of these paths goes through getData,
 * which fetches one page on an IO thread and handles the result on the main thread. The fields
 * pageNum and searchContent hold the shared paging state. pageNum moves forward only after a page
 * loads and the result says more data exists.
 */
package com.nortaro.module_create_lesson.fragment

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.RetrofitClient
import com.nortaro.module_create_lesson.bean.CreateLessonItemBean
import com.nortaro.module_create_lesson.bean.CreateLessonListBean
import com.nortaro.module_create_lesson.databinding.FragmentCreateDiscoverBinding
import com.nortaro.module_create_lesson.ui.CreateColumnListHorizontalActivity
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.LoadMoreUtil
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.ReloginUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

class CreateDiscoverFragment : MyFragment<FragmentCreateDiscoverBinding>() {

    /**
     * This is the next page to request. It is reset to 1 for a fresh load and increased only after
     * a page loads and more pages exist.
     */
    private var pageNum = 1
    private val pageSize = 20
    /**
     * This is the trimmed search text sent with every page request. It changes only when the user
     * submits a search, so paging and refreshing keep the last query.
     */
    private var searchContent = ""
    private var hadMore = false
    private lateinit var discoverAdapter: CreateDiscoverAdapter

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener { getPageOneData() }
        binding.etSearch.setOnEditorActionListener(editActionListener)
        // The grid is two columns wide, so each lesson card takes half the screen width.
        binding.recyclerViewDiscover.layoutManager = GridLayoutManager(context, 2)
        discoverAdapter = CreateDiscoverAdapter(listOf())
        binding.recyclerViewDiscover.adapter = discoverAdapter
        discoverAdapter.onItemClickListener = itemClickListener
        // When the grid scrolls near its end, the adapter calls getData again with the pageNum
        // that was already moved forward.
        discoverAdapter.setOnLoadMoreListener(loadMoreListener, binding.recyclerViewDiscover)
        // This only logs a storage-manager check on newer Android versions. Nothing in the list
        // loading depends on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            LogUtils.e(Environment.isExternalStorageManager(File("/storage/emulated/0/Download/WeiXin/")))
        }
        getPageOneData()
    }

    private val itemClickListener = object : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
            view: View?,
            position: Int
        ) {
            // The position indexes the adapter's own data, which holds every page loaded so far.
            val lesson = discoverAdapter.data[position]
            startActivity(
                Intent(activity, CreateColumnListHorizontalActivity::class.java)
                    .putExtra("lessonId", lesson.userTopicId)
            )
        }
    }

    private val loadMoreListener = BaseQuickAdapter.RequestLoadMoreListener { getData() }
    private val editActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Only the keyboard's search action starts a new query. Other editor actions are
            // ignored.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchContent = binding.etSearch.text.toString().trim()
                hideKeyboard()
                getPageOneData()
            }
            // Returning false leaves the event unconsumed, so the default editor handling still
            // runs.
            return false
        }
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        // This stops the pull-to-refresh spinner, whether the refresh ended in success or failure.
        binding.refreshLayout?.isRefreshing = false
        finishLoading()
    }

    override fun onError(throwable: Throwable?) {
        // The retry action on the bad-network view reloads from the first page.
        showBadNetworkView {
            getPageOneData()
        }
    }

    private fun getPageOneData() {
        // Resetting the page here makes the response replace the list rather than append to it.
        pageNum = 1
        getData()
    }

    private fun getData() {
        showLoading()
        RetrofitClient.getInstance().api.getLessonList(pageNum, pageSize, searchContent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<CreateLessonListBean> {
                override fun accept(t: CreateLessonListBean) {
                    hideLoading()
                    // The code and message are handed to the relogin helper before any check. The
                    // list is updated only when the code is 200.
                    ReloginUtil.reLoginWithCode(t.code, t.msg, null)
                    if (t.code == 200) {
                        hadMore = LoadMoreUtil.hadMore(t.total, pageNum, pageSize)
                        // For example, a refresh sets pageNum to 1, so page 1 replaces the old
                        // rows. A load-more after that request uses pageNum 2, so its rows are
                        // appended.
                        if (pageNum == 1) {
                            discoverAdapter.setNewData(t.rows)
                        } else {
                            discoverAdapter.addData(t.rows)
                        }
                        // pageNum is raised only here, so a failed or final page never skips a
                        // page number.
                        if (hadMore) {
                            pageNum++
                            discoverAdapter?.loadMoreComplete()
                        } else {
                            // Passing true to loadMoreEnd marks the end of the data, so the
                            // adapter stops asking for more pages.
                            discoverAdapter?.loadMoreEnd(true)
                        }
                        // The empty-content view depends on the adapter's total data, not on this
                        // page alone. An empty search result shows it, but an empty extra page
                        // does not.
                        if (discoverAdapter?.data!!.size <= 0) {
                            showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
                        } else {
                            hideNoContentView()
                        }
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    hideLoading()
                    onError(t)
                    // Ending load-more after an error stops the adapter from calling getData again
                    // on its own. The user has to retry from the error view or by refreshing.
                    discoverAdapter?.loadMoreEnd(true)
                }
            })
    }

    /**
     * The adapter binds one lesson card per item. Its image URLs pass through OSSUtil.getUrl
     * before Glide loads them.
     */
    class CreateDiscoverAdapter(dataBeans: List<CreateLessonItemBean>) :
        BaseQuickAdapter<CreateLessonItemBean, BaseViewHolder>(R.layout.adapter_create_discover, dataBeans) {

        override fun convert(helper: BaseViewHolder?, item: CreateLessonItemBean?) {
            val tvAgeGroup = helper?.getView<TextView>(R.id.tvAgeGroup)
            helper?.setText(R.id.tvAgeGroup, item?.ageGroup)
                ?.setText(R.id.tvCreateName, item?.createName)
                ?.setText(R.id.tvTitle, item?.userTopicName)
            // The age label is hidden when the value is null or empty. Its visibility is set in
            // both branches because recycled views keep their earlier state.
            if (item?.ageGroup.isNullOrEmpty()) {
                tvAgeGroup?.visibility = View.GONE
            } else {
                tvAgeGroup?.visibility = View.VISIBLE
            }
            val ivThumb = helper?.getView<ImageView>(R.id.ivThumb)
            val ivCreatePhoto = helper?.getView<ImageView>(R.id.ivCreatePhoto)
            GlideUtil.loadImageCorner(mContext, OSSUtil.getUrl(item?.topicCoverUrl), ivThumb, 0, R.mipmap.image_holder)
            // The creator photo is loaded as a round image. The cover image uses the corner
            // variant with 0 as its argument.
            GlideUtil.loadImageRound(mContext, OSSUtil.getUrl(item?.userPhoto), ivCreatePhoto, -1, -1, R.mipmap.image_holder)
        }
    }

}
