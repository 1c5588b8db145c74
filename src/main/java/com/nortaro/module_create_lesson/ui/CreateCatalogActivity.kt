/*
 * Shows a paged list of catalog entries from the albumList endpoint and opens the column list for
 * the entry that is tapped. initView wires the adapter, and both its load-more callback and the
 * first load go through getData. getData and its success handler share pageNum and hadMore. The
 * first page replaces the adapter data and later pages are appended. pageNum moves forward only
 * after a successful page that reports more to come.
 */
package com.nortaro.module_create_lesson.ui

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.RetrofitClient
import com.nortaro.module_create_lesson.adapter.CatalogFirstAdapter
import com.nortaro.module_create_lesson.databinding.ActivityCreateCatalogBinding
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.LoadMoreUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreateCatalogActivity : MyActivity<ActivityCreateCatalogBinding>() {
    private lateinit var catalogFirstAdapter: CatalogFirstAdapter
    private val pageSize = 20
    /**
     * One-based page that is requested next; a failed or non-200 response leaves it unchanged, so
     * a retry asks for the same page again.
     */
    private var pageNum = 1
    /**
     * Recomputed by LoadMoreUtil from the reported total, pageNum and pageSize after every 200
     * response.
     */
    private var hadMore = false
    override fun initView() {
        setStatusBarWhite()

        binding.ivFinish.setOnClickListener { finish() }

        binding.recyclerViewCatalog.layoutManager = LinearLayoutManager(this)
        catalogFirstAdapter = CatalogFirstAdapter(emptyList(), clickItem())
        binding.recyclerViewCatalog.adapter = catalogFirstAdapter
        catalogFirstAdapter.setOnLoadMoreListener({ getData() }, binding.recyclerViewCatalog)

        getData()
    }

    /**
     * The tapped entry's id is forwarded as the "lessonId" extra, which
     * CreateColumnListHorizontalActivity reads.
     */
    private fun clickItem(): ((value: String) -> Unit) = { lessonId ->
        startActivity(Intent(this,CreateColumnListHorizontalActivity::class.java).putExtra("lessonId",lessonId))
    }
    private fun getData() {
        showLoading()
        RetrofitClient.getInstance().api.albumList(pageNum,pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    hideLoading()
                    if(it.code == 200){
                        hadMore = LoadMoreUtil.hadMore(it.total, pageNum, pageSize)
                        // Example: the page 1 response replaces any rows. If more exist, pageNum
                        // becomes 2, so the next load-more appends page 2.
                        if(pageNum == 1){
                            catalogFirstAdapter.setNewData(it.rows)
                        }else{
                            catalogFirstAdapter.addData(it.rows)
                        }

                        if (hadMore) {
                            pageNum++
                            catalogFirstAdapter.loadMoreComplete()
                        }else {
                            catalogFirstAdapter.loadMoreEnd(true)
                        }
                        
                    } else {
                        catalogFirstAdapter.loadMoreFail()
                    }

                    // Runs after both 200 and non-200 responses, so an empty first page or a
                    // failed first request with no rows shows the placeholder.
                    if(catalogFirstAdapter.data.isNullOrEmpty()){
                        showEmpty()
                    }
                }, {
                    hideLoading()
                    toast(getString(R.string.createFail))
                    catalogFirstAdapter.loadMoreFail()
                }
            )
    }
    private fun showEmpty() {
        showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        showBadNetworkView { getData() }
    }
}
