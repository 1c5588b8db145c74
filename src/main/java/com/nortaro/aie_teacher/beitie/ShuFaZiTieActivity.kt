/*
 * Home screen of the stele section. It asks the presenter for the column list on open, on
 * pull-to-refresh and on the retry text, and shows each column as a row holding a three-wide grid
 * of its works. Tapping a work opens its copybook list, and the header items open author browsing
 * and work search. Of the shared contract's result callbacks, only the home-list one does any work
 * here.
 */
package com.nortaro.aie_teacher.beitie

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.beitie.bean.BeiTieAuthorBean
import com.nortaro.aie_teacher.beitie.bean.NewZiTieDetailBean
import com.nortaro.aie_teacher.beitie.bean.NewZitieHomeBean
import com.nortaro.aie_teacher.beitie.bean.ZuopinListBean
import com.nortaro.aie_teacher.beitie.contract.ZiTiejiListContract
import com.nortaro.aie_teacher.beitie.presenter.ZiTiejiListPresenter
import com.nortaro.aie_teacher.databinding.ActivityShufazitieBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.OSSUtil

/**
 * 名帖碑帖首页：各栏目和栏目里的作品，点作品看它的字帖；"全部"按朝代找作者，搜索框按作品名搜
 */
class ShuFaZiTieActivity : MyActivity<ActivityShufazitieBinding>(), ZiTiejiListContract.View {

    private val presenter = ZiTiejiListPresenter()
    private val columnAdapter = ColumnAdapter()

    override fun initView() {
        setStatusBarBlue()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvAll.setOnClickListener { startActivity(Intent(this, AuthorListActivity::class.java)) }
        // 默认类型0即按作品名搜索
        binding.tvKey.setOnClickListener { startActivity(Intent(this, ZuopingListActivity::class.java)) }
        binding.tvError.setOnClickListener { presenter.getZitieNewHome() }
        binding.swipeTarget.layoutManager = LinearLayoutManager(this)
        binding.swipeTarget.adapter = columnAdapter
        binding.swipeToLoadLayout.setOnRefreshListener { presenter.getZitieNewHome() }
        // Attached before the first request so that its result has a view to report to.
        presenter.attachView(this)
        presenter.getZitieNewHome()
    }

    override fun onSuccessNewHomeBean(homeBean: NewZitieHomeBean) {
        binding.tvError.visibility = View.GONE
        binding.ivDef.visibility = View.GONE
        // Error and placeholder views are hidden before the code check. A non-200 reply therefore
        // only toasts and leaves the previous columns in place.
        if (homeBean.code != 200) {
            toast(homeBean.msg)
            return
        }
        columnAdapter.setNewData(homeBean.rows)
        // An empty rows list leaves the adapter's data empty and shows the no-data text.
        binding.tvNodata.visibility = if (columnAdapter.data.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onSuccessAuthor(beiTieAuthorBean: BeiTieAuthorBean) {
    }

    override fun onSuccessZuopinList(zuopinListBean: ZuopinListBean) {
    }

    override fun onSuccessZiTieDetail(zitieBean: NewZiTieDetailBean) {
    }

    override fun onSuccessVage(zuopinListBean: ZuopinListBean) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
        // Ends the pull-to-refresh spinner, which is the only loading indicator here because
        // showLoading does nothing.
        binding.swipeToLoadLayout.isRefreshing = false
    }

    /**
     * 还没有内容时显示出错和重试
     */
    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
        // For example, a refresh that fails after a successful load keeps the old columns and
        // shows only the toast.
        if (columnAdapter.data.isEmpty()) {
            binding.ivDef.visibility = View.VISIBLE
            binding.tvError.visibility = View.VISIBLE
        }
    }

    /**
     * 一个栏目：栏目名和它的作品（每行三个）
     */
    inner class ColumnAdapter : BaseQuickAdapter<NewZitieHomeBean.RowsBean, BaseViewHolder>(R.layout.adapter_zitie_column) {
        override fun convert(helper: BaseViewHolder, item: NewZitieHomeBean.RowsBean) {
            helper.setText(R.id.tvColumnName, item.name)
            val rvZuopin = helper.getView<RecyclerView>(R.id.rvZuopin)
            // Every bind sets a new layout manager and a fresh adapter on the recycled inner list,
            // so a reused row never keeps another column's works.
            rvZuopin.layoutManager = GridLayoutManager(this@ShuFaZiTieActivity, 3)
            // A column whose works list is null binds as an empty grid.
            val adapter = ZuopinAdapter(item.zuopinList ?: listOf())
            adapter.setOnItemClickListener { _, _, i ->
                val zuopin = adapter.data[i]
                ZitieListActivity.action(this@ShuFaZiTieActivity, zuopin.zuopinId, zuopin.name)
            }
            rvZuopin.adapter = adapter
        }
    }

    class ZuopinAdapter(data: List<ZuopinListBean.RowsBean>) :
        BaseQuickAdapter<ZuopinListBean.RowsBean, BaseViewHolder>(R.layout.adapter_zitie_cover, data) {
        override fun convert(helper: BaseViewHolder, item: ZuopinListBean.RowsBean) {
            helper.setText(R.id.tvName, item.name)
            helper.getView<SimpleDraweeView>(R.id.ivCover).setImageURI(OSSUtil.getUrl(item.coverUrl))
        }
    }
}
