/*
 * Shows a two-column grid of art videos matching a typed search term, fetched from the server page
 * by page and filtered by the id from the launching intent. Pressing the keyboard's search action
 * resets paging and loads page one. Scrolling to the end of the grid asks for the next page
 * through the adapter's load-more callback. Both paths run getListData, which shares pageNum,
 * titleSearchContent and hadMore with them. Page one replaces the grid and later pages append to
 * it. Tapping an item opens the vertical details screen with the whole loaded list.
 */
package com.nortaro.module_art_video.ui

import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.nortaro.module_art_video.R
import com.nortaro.module_art_video.RetrofitClient
import com.nortaro.module_art_video.adapter.ArtVideoAdapter
import com.nortaro.module_art_video.bean.ArtVideoRowBean
import com.nortaro.module_art_video.databinding.ActivityArtVideoSearchBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.reflect.TypeToken
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.LoadMoreUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ArtVideoSearchActivity : MyActivity<ActivityArtVideoSearchBinding>() {

    /**
     * Null until the first search; sent as the title filter for every page, so load-more pages
     * keep the last submitted term.
     */
    private var titleSearchContent: String? = null

    /**
     * Next page to request; reset to 1 on each new search and advanced only after a page arrives
     * that reports more results.
     */
    private var pageNum: Int = 1
    private val pageSize: Int = 20
    /**
     * Filled from the launching intent's "id" extra and sent as the last argument of every list
     * request.
     */
    private var id: String = ""
    private var hadMore: Boolean = false
    private lateinit var artVideoAdapter: ArtVideoAdapter
    override fun initView() {
        BarUtils.setStatusBarLightMode(this,true)
        binding.llTitle.setPadding(0, BarUtils.getStatusBarHeight(),0,0)
        id = intent.getStringExtra("id").toString()
        binding.ivFinish.setOnClickListener {
            finish()
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this,2)
        // Starts empty; the first search fills it.
        artVideoAdapter = ArtVideoAdapter(emptyList())
        binding.recyclerView.adapter = artVideoAdapter
        artVideoAdapter.setOnItemClickListener { _, _, i ->
            artVideoAdapter.apply {
                // The details screen gets the clicked position together with the entire loaded
                // list as JSON, plus the clicked row's id and allocation.
                val bean = data[i] as ArtVideoRowBean
                startActivity(
                    Intent(this@ArtVideoSearchActivity,ArtVideoDetailsVerticalActivity::class.java)
                        .putExtra("position", i)
                        .putExtra("dataString", GsonUtils.toJson(data))
                        .putExtra("id",bean.id)
                        .putExtra("content",bean.allocation)
                )
            }
        }
        // Fires when the grid reaches its end; it requests whatever pageNum the previous
        // successful page left behind.
        artVideoAdapter.setOnLoadMoreListener({
           getListData()
        }, binding.recyclerView)

        // Returning false does not consume the action, so the editor's default handling still runs
        // after the search starts.
        binding.etSearchContent.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //  关闭键盘
                KeyboardUtils.hideSoftInput(binding.etSearchContent)
                titleSearchContent = binding.etSearchContent.text.toString().trim()
                // Resetting here makes the response replace the grid instead of appending to the
                // previous search's results.
                pageNum = 1
                getListData()
            }
            false
        }
    }

    /**
     * Requests one page for the current term and id, then either replaces or extends the adapter's
     * data and updates the load-more footer state.
     */
    private fun getListData() {
        showLoading()
        RetrofitClient.getInstance().api.getArtVideoList(pageNum, pageSize, "0",titleSearchContent,id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                hideLoading()
                if (t.code == 200) {
                    // The rows are serialized and parsed again to turn the untyped response rows
                    // into a list of ArtVideoRowBean.
                    if (GsonUtils.toJson(t.rows).isNotEmpty()) {
                        val data: List<ArtVideoRowBean> =
                            GsonUtils.fromJson(
                                GsonUtils.toJson(t.rows),
                                object : TypeToken<List<ArtVideoRowBean?>?>() {}.type
                            )
                        // The helper works from the server total, the page just loaded and the
                        // page size, and decides whether another page is requested.
                        hadMore = LoadMoreUtil.hadMore(
                            t.total!!,
                            pageNum,
                            pageSize
                        )
                        // Page one is a fresh search, so old results are dropped; any later page
                        // comes from load-more and is appended.
                        if (pageNum == 1) {
                            artVideoAdapter.setNewData(data)
                        }else{
                            artVideoAdapter.addData(data)
                        }
                        // For example, after page 1 with more remaining, pageNum becomes 2 and the
                        // next scroll to the end asks for page 2; otherwise the footer is ended
                        // and no further load-more fires.
                        if (hadMore) {
                            pageNum++
                            artVideoAdapter.loadMoreComplete()
                        } else {
                            artVideoAdapter.loadMoreEnd(true)
                        }
                    }
                }else{
                    // On a non-200 code, pageNum is left unchanged, so a retried load-more asks
                    // for the same page again.
                    toast(t.msg)
                    artVideoAdapter.loadMoreFail()
                }
                // Runs after both the success and the non-200 branches, so a first search with no
                // hits shows the empty view.
                if (artVideoAdapter.data.size <= 0) {
                    showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
                }
            }
            ) { t: Throwable ->
                hideLoading()
                // Network or parsing failures show a generic message and leave pageNum as it was.
                onError(t)
                artVideoAdapter.loadMoreFail()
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
}
