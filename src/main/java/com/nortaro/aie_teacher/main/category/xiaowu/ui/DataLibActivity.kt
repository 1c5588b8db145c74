/*
 * Shows one tab per year of material, each tab a DataLibFragment, with a search icon in the
 * included title bar that opens SearchDataActivity. initView attaches the presenter before asking
 * it for the year list, so the presenter's callbacks reach this view. onSuccess then builds the
 * pager, and both a network error and the relogin path retry through yearList.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.databinding.ActivityDataLibBinding
import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibBean
import com.nortaro.aie_teacher.main.category.xiaowu.contract.DataLibContract
import com.nortaro.aie_teacher.main.category.xiaowu.frag.DataLibFragment
import com.nortaro.aie_teacher.main.category.xiaowu.presenter.DataLibPresenter
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.ReloginUtil

/**
 * 资料库：每个年份一页资料列表，标题栏右边搜索
 */
class DataLibActivity : MyActivity<ActivityDataLibBinding>(), DataLibContract.View {

    companion object {
        @JvmStatic
        fun action(activity: Activity) {
            activity.startActivity(Intent(activity, DataLibActivity::class.java))
        }
    }

    private val mPresenter = DataLibPresenter()

    override fun initView() {
        setStatusBarWhite()
        // 标题栏是布局里include的title，不在binding里
        findViewById<TextView>(R.id.tvTitle).text = "资料库"
        findViewById<View>(R.id.imageBack).setOnClickListener { finish() }
        val search = findViewById<ImageView>(R.id.ivRight)
        search.setImageResource(R.mipmap.search_small)
        search.setOnClickListener { SearchDataActivity.action(this) }
        mPresenter.attachView(this)
        mPresenter.yearList()
    }

    override fun onSuccess(dataLibList: DataLibBean) {
        // The retry lambda is handed over on every response, and the code below runs whatever
        // reLoginWithCode does.
        ReloginUtil.reLoginWithCode(dataLibList.code, dataLibList.msg) { mPresenter.yearList() }
        val years = dataLibList.data ?: emptyList()
        // A non-200 code, or a null or empty year list, shows the empty view and leaves the pager
        // unset.
        if (dataLibList.code != 200 || years.isEmpty()) {
            showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
            return
        }
        val fragments = ArrayList<Fragment>()
        // Each fragment gets its year's value while the tab shows the year's name. Both come from
        // the same list in the same order, so tab i matches page i.
        years.forEach { fragments.add(DataLibFragment.instance(it.value)) }
        binding.tabLayout.setViewPager(binding.viewPagerData, years.map { it.name }.toTypedArray(), this, fragments)
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
        // The retry repeats the whole year request.
        showBadNetworkView { mPresenter.yearList() }
    }
}
