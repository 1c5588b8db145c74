/*
 * Shows the copybooks of one work in a paged three-column grid, starting from the work id and name
 * that action passes in. The page field starts at 1, rises after each reply that leaves more to
 * load, and returns to 1 on retry. Tapping a copybook asks the presenter for its pages, which go
 * to the image viewer route as JSON.
 */
package com.nortaro.aie_teacher.beitie

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.beitie.bean.BeiTieAuthorBean
import com.nortaro.aie_teacher.beitie.bean.NewZiTieDetailBean
import com.nortaro.aie_teacher.beitie.bean.NewZitieHomeBean
import com.nortaro.aie_teacher.beitie.bean.ZuopinListBean
import com.nortaro.aie_teacher.beitie.contract.ZiTiejiListContract
import com.nortaro.aie_teacher.beitie.presenter.ZiTiejiListPresenter
import com.nortaro.aie_teacher.databinding.ActivityZitieList2Binding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.OSSUtil

/**
 * 一个作品的字帖（分页，每行三本）；点一本在大图浏览里一页页看
 */
class ZitieListActivity : MyActivity<ActivityZitieList2Binding>(), ZiTiejiListContract.View {

    companion object {
        @JvmStatic
        fun action(context: Context, zuopinId: String?, name: String?) {
            context.startActivity(
                Intent(context, ZitieListActivity::class.java)
                    .putExtra("zuopinId", zuopinId)
                    .putExtra("name", name)
            )
        }
    }

    private val presenter = ZiTiejiListPresenter()
    private val zitieAdapter = ZitieAdapter()
    private var zuopinId: String? = null
    /**
     * Next page to request; 1 means the next reply replaces the list instead of appending to it.
     */
    private var page = 1
    /**
     * A string because the contract carries page size as a string.
     */
    private val pageSize = "30"

    override fun initView() {
        setStatusBarBlue()
        zuopinId = intent.getStringExtra("zuopinId")
        binding.topBar.setLeftButtonListener(R.mipmap.back_white) { finish() }
        binding.topBar.setTitle(intent.getStringExtra("name") ?: "")
        // 这里不搜索
        binding.laySearch.visibility = View.GONE
        binding.laySearchKey.visibility = View.GONE
        binding.xrvList.layoutManager = GridLayoutManager(this, 3)
        binding.xrvList.adapter = zitieAdapter
        // Requests the current page, which onSuccessNewHomeBean has already moved forward after
        // the previous reply.
        zitieAdapter.setOnLoadMoreListener({ presenter.getZiTieList(zuopinId, page, pageSize) }, binding.xrvList)
        zitieAdapter.setOnItemClickListener { _, _, i -> presenter.getZitieDetail(zitieAdapter.data[i].id) }
        binding.tvError.setOnClickListener {
            // Reset so that the reply replaces the list rather than appending to it.
            page = 1
            presenter.getZiTieList(zuopinId, page, pageSize)
        }
        presenter.attachView(this)
        presenter.getZiTieList(zuopinId, page, pageSize)
    }

    /**
     * 第一页替换，后面的页追加；total比已有的多就还有下一页
     */
    override fun onSuccessNewHomeBean(homeBean: NewZitieHomeBean) {
        binding.tvError.visibility = View.GONE
        val rows = homeBean.rows ?: listOf()
        if (page == 1) zitieAdapter.setNewData(rows) else zitieAdapter.addData(rows)
        // Example: total 70 with 30 per page loads 30 rows, then 60 (page goes from 1 to 2 to 3),
        // then 70. At 70 the count is no longer below total, so loading ends with the end view
        // hidden.
        if (homeBean.total > zitieAdapter.data.size) {
            page++
            zitieAdapter.loadMoreComplete()
        } else {
            zitieAdapter.loadMoreEnd(true)
        }
        binding.tvNodata.visibility = if (zitieAdapter.data.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * 字帖的各页交给大图浏览，从第一页开始
     */
    override fun onSuccessZiTieDetail(zitieBean: NewZiTieDetailBean) {
        val pics = zitieBean.data?.picList
        if (zitieBean.code != 200 || pics.isNullOrEmpty()) {
            toast(if (zitieBean.code != 200) zitieBean.msg else getString(R.string.zitie_no_page))
            return
        }
        // Each page becomes a map of url, hdurl and loadHD false, which Gson turns into the
        // viewer's "data" string.
        val list = pics.map { mapOf("url" to it.url, "hdurl" to it.hdurl, "loadHD" to false) }
        ARouter.getInstance().build("/module_art_image/ui/ImageDetailsActivity")
            .withString("data", GsonUtils.toJson(list))
            .withInt("position", 0).navigation()
    }

    override fun onSuccessAuthor(beiTieAuthorBean: BeiTieAuthorBean) {
    }

    override fun onSuccessZuopinList(zuopinListBean: ZuopinListBean) {
    }

    override fun onSuccessVage(zuopinListBean: ZuopinListBean) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
        // An empty list means the first page failed, so the retry text appears. Otherwise
        // load-more is told of the failure, and because page was not advanced, the same page is
        // asked for again.
        if (zitieAdapter.data.isEmpty()) binding.tvError.visibility = View.VISIBLE else zitieAdapter.loadMoreFail()
    }

    inner class ZitieAdapter : BaseQuickAdapter<NewZitieHomeBean.RowsBean, BaseViewHolder>(R.layout.adapter_zitie_cover) {
        override fun convert(helper: BaseViewHolder, item: NewZitieHomeBean.RowsBean) {
            helper.setText(R.id.tvName, item.name)
            helper.getView<SimpleDraweeView>(R.id.ivCover).setImageURI(OSSUtil.getUrl(item.coverUrl))
        }
    }
}
