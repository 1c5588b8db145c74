/*
 * Shows video categories in a horizontal strip and the chosen category's videos in a two-column
 * grid. getTypeData loads the categories, selects the first one, then calls getListData. Category
 * taps, pull-to-refresh and load-more all go through getListData and share the pageNum and typeId
 * fields, so callers set those first. Page 1 replaces the grid and later pages append to it.
 * Tapping a video opens the vertical player with every loaded video and the tapped index.
 */
package com.nortaro.module_art_video.ui

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.module_art_video.R
import com.nortaro.module_art_video.RetrofitClient
import com.nortaro.module_art_video.adapter.ArtVideoAdapter
import com.nortaro.module_art_video.bean.ArtVideoTypeBean
import com.nortaro.module_art_video.databinding.ActivityArtVideoHomeBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.LoadMoreUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 艺术视频首页：上面一排分类，下面是选中分类的视频（每页20个）；搜索在当前分类里按标题搜
 */
class ArtVideoHomeActivity : MyActivity<ActivityArtVideoHomeBinding>() {

    /**
     * Page to request next. It is reset to 1 to reload from the start and advanced only after a
     * successful page.
     */
    private var pageNum = 1
    private val pageSize = 20
    /**
     * Category id sent with list requests and passed to search. It is empty when there are no
     * categories or the chosen one has no id.
     */
    private var typeId = ""
    private lateinit var typeAdapter: TypeAdapter
    private lateinit var artVideoAdapter: ArtVideoAdapter

    override fun initView() {
        BarUtils.setStatusBarLightMode(this, true)
        binding.llTitle.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        binding.ivFinish.setOnClickListener { finish() }
        binding.ivSearch.setOnClickListener {
            startActivity(Intent(this, ArtVideoSearchActivity::class.java).putExtra("id", typeId))
        }
        typeAdapter = TypeAdapter()
        binding.rvType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvType.adapter = typeAdapter
        typeAdapter.setOnItemClickListener { _, _, i ->
            typeAdapter.selected = i
            // Rebinding every row clears the old highlight and sets the new one, since convert
            // compares each row with selected.
            typeAdapter.notifyDataSetChanged()
            typeId = typeAdapter.data[i].id ?: ""
            // Going back to page 1 makes the reply replace the previous category's videos instead
            // of being appended to them.
            pageNum = 1
            getListData()
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        artVideoAdapter = ArtVideoAdapter(emptyList())
        binding.recyclerView.adapter = artVideoAdapter
        // 和搜索页一样，详情页拿到已加载的整个列表和点的位置
        artVideoAdapter.setOnItemClickListener { _, _, i ->
            val bean = artVideoAdapter.data[i]
            startActivity(
                Intent(this, ArtVideoDetailsVerticalActivity::class.java)
                    .putExtra("position", i)
                    .putExtra("dataString", GsonUtils.toJson(artVideoAdapter.data))
                    .putExtra("id", bean.id)
                    .putExtra("content", bean.allocation)
            )
        }
        // Load-more requests the page that pageNum already points at.
        artVideoAdapter.setOnLoadMoreListener({ getListData() }, binding.recyclerView)
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            getListData()
        }
        getTypeData()
    }

    private fun getTypeData() {
        showLoading()
        RetrofitClient.getInstance().api.getArtVideoType()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                hideLoading()
                if (t.code == 200) {
                    val types = t.data ?: listOf()
                    typeAdapter.setNewData(types)
                    // With no categories, typeId stays empty and the list is still requested.
                    typeId = if (types.isEmpty()) "" else types[0].id ?: ""
                    getListData()
                } else {
                    toast(t.msg)
                }
            }) { t: Throwable ->
                hideLoading()
                onError(t)
                // Offers a retry that runs the whole category load again.
                showBadNetworkView { getTypeData() }
            }
    }

    private fun getListData() {
        showLoading()
        RetrofitClient.getInstance().api.getArtVideoList(pageNum, pageSize, "0", null, typeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                hideLoading()
                if (t.code == 200) {
                    val data = t.rows ?: listOf()
                    if (pageNum == 1) {
                        artVideoAdapter.setNewData(data)
                    } else {
                        artVideoAdapter.addData(data)
                    }
                    // pageNum only grows here, so a failed load-more leaves it unchanged and the
                    // next try asks for the same page.
                    if (LoadMoreUtil.hadMore(t.total ?: 0, pageNum, pageSize)) {
                        pageNum++
                        artVideoAdapter.loadMoreComplete()
                    } else {
                        artVideoAdapter.loadMoreEnd(true)
                    }
                } else {
                    toast(t.msg)
                    artVideoAdapter.loadMoreFail()
                }
                // The empty view depends on everything loaded so far, not just this reply, so a
                // failed later page keeps the grid visible.
                if (artVideoAdapter.data.size <= 0) {
                    showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
                } else {
                    hideNoContentView()
                }
            }) { t: Throwable ->
                hideLoading()
                onError(t)
                artVideoAdapter.loadMoreFail()
            }
    }

    inner class TypeAdapter : BaseQuickAdapter<ArtVideoTypeBean.DataBean, BaseViewHolder>(R.layout.adapter_art_video_type) {
        /**
         * Index of the highlighted category. It starts at 0, matching getTypeData choosing the
         * first category.
         */
        var selected = 0

        override fun convert(helper: BaseViewHolder, item: ArtVideoTypeBean.DataBean) {
            helper.setText(R.id.tvTypeName, item.name)
            helper.getView<android.view.View>(R.id.tvTypeName).isSelected = helper.adapterPosition == selected
        }
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
        // This also ends the pull-to-refresh spinner, so every finished request stops it, not only
        // refreshes.
        binding.refreshLayout.isRefreshing = false
    }

    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }
}
