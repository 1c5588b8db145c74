/*
 * Shows one category tab per first-level class for a single material type, plus a search mode that
 * hides the tabs and pages results into a two-column staggered grid. initView reads type, wires
 * the search controls, attaches both presenters and then requests the categories;
 * onSuccessFirstList builds TuJiFragment pages from the reply. search resets searchPage and
 * requests page one, and the adapter's load-more asks for searchPage again. onSuccessMaterialList
 * replaces or appends results and advances searchPage, while closeSearch clears the text and
 * results and shows the categories again.
 */
package com.nortaro.aie_teacher.tuji

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.databinding.ActivityTujiMainBinding
import com.nortaro.aie_teacher.tuji.adapter.TuJiTabAdapter
import com.nortaro.aie_teacher.tuji.bean.MaterialListBean
import com.nortaro.aie_teacher.tuji.bean.SecondCategoryBean
import com.nortaro.aie_teacher.tuji.contract.TuJiMainContract
import com.nortaro.aie_teacher.tuji.contract.TujiMaterialContract
import com.nortaro.aie_teacher.tuji.presenter.TuJiMainPresenter
import com.nortaro.aie_teacher.tuji.presenter.TuJiMaterialPresenter
import com.blankj.utilcode.util.KeyboardUtils
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.bean.TujiCategoryBean

/**
 * 图集：type为素材类型（美术0、书法2、手工各类），name为标题。每个一级分类一页TuJiFragment；
 * 搜索按名字查这一类的素材，结果在同一个瀑布流里翻页。
 */
class TuJiMainActivity : MyActivity<ActivityTujiMainBinding>(), TuJiMainContract.View, TujiMaterialContract.View {

    private var type: String = "0"
    private val presenter = TuJiMainPresenter()
    private val searchPresenter = TuJiMaterialPresenter()
    private val searchAdapter = TuJiSecondFragment.MaterialStaggerAdapter()
    /**
     * The page the next search request asks for. search sets it to 1, and it rises only after a
     * returned page reports more to come.
     */
    private var searchPage = 1
    /**
     * A hundred rows per page, passed to the presenter as text.
     */
    private val pageSize = "100"

    override fun initView() {
        setStatusBarWhite()
        type = intent.getStringExtra("type") ?: "0"
        val name = intent.getStringExtra("name")
        binding.tvHeaderTitle.text = if (name.isNullOrEmpty()) getString(R.string.tuji_title) else name
        binding.ivBack.setOnClickListener {
            // In search mode, back leaves the search instead of the screen.
            if (binding.llSearch.visibility == View.VISIBLE) closeSearch() else finish()
        }
        binding.tvEnterSearch.setOnClickListener {
            binding.llSearch.visibility = View.VISIBLE
            binding.tvEnterSearch.visibility = View.GONE
            binding.etText.requestFocus()
        }
        binding.ivClear.setOnClickListener { closeSearch() }
        binding.ivSearch.setOnClickListener { search() }
        binding.etText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
        binding.rvSearchResult.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvSearchResult.adapter = searchAdapter
        searchAdapter.setOnLoadMoreListener({ requestSearch() }, binding.rvSearchResult)

        // Both presenters get this view before any request, so their callbacks have a view to
        // reach.
        presenter.attachView(this)
        searchPresenter.attachView(this)
        presenter.onRequestFirstList(type)
    }

    /**
     * 空的关键字不搜
     */
    private fun search() {
        if (binding.etText.text.toString().trim().isEmpty()) {
            toast(getString(R.string.tuji_search_empty))
            return
        }
        KeyboardUtils.hideSoftInput(binding.etText)
        searchPage = 1
        requestSearch()
    }

    private fun requestSearch() {
        // The keyword is read from the field on every request, and the second argument is passed
        // as null.
        searchPresenter.onRequestMaterialList(type, null, binding.etText.text.toString().trim(), pageSize, searchPage.toString())
    }

    /**
     * 收起搜索，回到分类
     */
    private fun closeSearch() {
        binding.etText.setText("")
        KeyboardUtils.hideSoftInput(binding.etText)
        // Empties the results so a later search starts from a blank grid.
        searchAdapter.setNewData(null)
        binding.llSearch.visibility = View.GONE
        binding.tvEnterSearch.visibility = View.VISIBLE
        binding.rvSearchResult.visibility = View.GONE
        binding.llNormalResult.visibility = View.VISIBLE
        hideNoContentView()
    }

    override fun onSuccessFirstList(bean: TujiCategoryBean) {
        // A non-200 reply only shows the server message and leaves no tabs.
        if (bean.code != 200) {
            toast(bean.msg)
            return
        }
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        for (data in bean.data) {
            titles.add(data.name)
            fragments.add(TuJiFragment.instance(type, data.id.toString()))
        }
        // An empty category list shows the empty view instead of a pager.
        if (titles.isEmpty()) {
            showNoContentView(getString(R.string.non), R.mipmap.no_thing)
            return
        }
        val tabAdapter = TuJiTabAdapter(supportFragmentManager)
        tabAdapter.setInfo(titles, fragments)
        binding.viewPager.adapter = tabAdapter
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    override fun onSuccessSecondList(bean: SecondCategoryBean) {
    }

    /**
     * total是页数：比当前页大时还有下一页
     */
    override fun onSuccessMaterialList(bean: MaterialListBean) {
        binding.llNormalResult.visibility = View.GONE
        binding.rvSearchResult.visibility = View.VISIBLE
        val rows = bean.rows ?: listOf()
        // Page 1 replaces whatever an earlier search left; later pages append.
        if (searchPage == 1) searchAdapter.setNewData(rows) else searchAdapter.addData(rows)
        // E.g. total 3: after page 1 arrives, 3 > 1 moves searchPage to 2 and allows more loading.
        // When page 3 arrives, 3 > 3 fails and loading ends with the end footer hidden. A null
        // total ends loading at once.
        if (bean.total != null && bean.total > searchPage) {
            searchPage++
            searchAdapter.loadMoreComplete()
        } else {
            searchAdapter.loadMoreEnd(true)
        }
        // Checks the adapter's whole data, so an empty later page keeps earlier results visible.
        if (searchAdapter.data.isEmpty()) {
            showNoContentView(getString(R.string.tuji_search_none), R.mipmap.no_thing)
        } else {
            hideNoContentView()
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
        // Runs for any failed request, category loading included, and marks a pending load-more as
        // failed.
        searchAdapter.loadMoreFail()
    }
}
