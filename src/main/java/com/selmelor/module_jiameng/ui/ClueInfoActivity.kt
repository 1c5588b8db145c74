/*
 * Hosts a tabbed list of clues, with one ClueInfoFragment per entry of the tab title array, each
 * fixed at creation to its own follow-now or returned flag. The title popup, the search box and
 * the date filter popup change query state shared in this activity. Each change is pushed through
 * refreshGetClueData only to the fragment on the visible page. Flag fields hold "1" when set and
 * an empty string otherwise. The cancel text in the title bar is tied to selection in the
 * fragments: showSelect reveals it, and a page change or a tap on it cancels selection through
 * hideSelect.
 */
package com.selmelor.module_jiameng.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.XPopup
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.databinding.ActivityClueInfoBinding
import com.selmelor.module_jiameng.frag.ClueInfoFragment
import com.selmelor.module_jiameng.weight.FilterDatePop
import com.selmelor.module_jiameng.weight.ResponsibleFunPop
import com.selmelor.mybase.basekt.MyActivity

open class ClueInfoActivity : MyActivity<ActivityClueInfoBinding>(),
    View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Title choices for the scope popup; the popup index picks both the title and the scope flag.
     */
    private lateinit var allThread: Array<String>
    private lateinit var allThreadTabLayout: Array<String>
    private lateinit var tvRightAfterImg: TextView
    private lateinit var tvTitle: TextView
    private lateinit var etSearchContent: EditText
    private val fragments = arrayListOf<Fragment>()
    /**
     * Used only while building the tabs; the loop resets both before each fragment.
     */
    private var followNow = ""
    private var back = ""
    /**
     * Scope flags; changeParam sets at most one of them to "1".
     */
    private var myClue = ""
    private var subordinate = ""
    private var clueNameApp = ""
    /**
     * Search text and date range exclude each other: a search clears the dates and a date filter
     * clears the text.
     */
    private var searchContent: String? = null
    private var beginTime: String? = null
    private var endTime: String? = null
    private var searchData: Boolean = false

    companion object {
        fun action(activity: Activity) {
            activity.startActivity(Intent(activity, ClueInfoActivity::class.java))
        }
    }

    override fun initView() {
        setStatusBarWhite()
        allThread = resources.getStringArray(R.array.allClue)
        allThreadTabLayout = resources.getStringArray(R.array.allClueTabLayout)

        tvRightAfterImg = findViewById(R.id.tvRightAfterImg)
        val imageBack = findViewById<ImageView>(R.id.imageBack)
        tvTitle = findViewById(R.id.tvTitle)
        val llTitle = findViewById<LinearLayout>(R.id.llTitle)
        val ivTriangle = findViewById<ImageView>(R.id.ivTriangle)
        tvRightAfterImg.visibility = View.GONE
        tvRightAfterImg.text = "取消"
        ivTriangle.visibility = View.VISIBLE
        ivTriangle.setImageResource(R.mipmap.triangle_down)
        myClue = "1"
        // Index 0 of the title array matches the initial myClue "1", the same pairing changeParam
        // uses for choice 0.
        tvTitle.text = allThread[0]
        llTitle.visibility = View.VISIBLE
        val ivRight = findViewById<ImageView>(R.id.ivRight)
        ivRight.visibility = View.VISIBLE
        ivRight.setImageResource(R.mipmap.jiahao_blue)
        tvRightAfterImg.setOnClickListener(this)
        ivRight.setOnClickListener(this)
        imageBack.setOnClickListener(this)
        llTitle.setOnClickListener(this)
        etSearchContent = findViewById(R.id.etSearchContent)
        // Returns true for every editor action, so all of them are consumed, but only the search
        // action runs a query.
        etSearchContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchClue()
            }
            true
        }
        findViewById<ImageView>(R.id.ivFilter).setOnClickListener(this)
        // Tab 1 lists clues followed now, tab 2 lists returned clues
        for ((index: Int, _) in allThreadTabLayout.withIndex()) {
            // Reset on each pass so a fragment gets only its own flag: index 0 gets neither, 1
            // gets followNow "1", 2 gets back "1", and any later index gets neither.
            followNow = ""
            back = ""
            when (index) {
                1 -> {
                    followNow = "1"
                }
                2 -> {
                    back = "1"
                }
            }
            // Every tab starts with myClue "1" and empty subordinate and clueNameApp; later scope
            // changes reach only the visible tab.
            val clueInfoFragment =
                ClueInfoFragment.instance(followNow, back, myClue, subordinate, clueNameApp)
            fragments.add(clueInfoFragment)
        }
        binding.tabLayout.setViewPager(binding.vpJiameng, allThreadTabLayout, this, fragments)
        binding.tabLayout.currentTab = 0
        binding.vpJiameng.addOnPageChangeListener(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * A page change cancels selection mode through hideSelect.
     */
    override fun onPageSelected(position: Int) {
        hideSelect()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageBack -> {
                finish()
            }
            R.id.ivRight -> {
                val intent = Intent(this, ClueNewAddActivity::class.java)
                intent.putExtra("clueSign", "2")
                startActivity(intent)
            }
            R.id.llTitle -> {
                changeParam(v)
            }
            R.id.tvRightAfterImg -> {
                hideSelect()
            }
            R.id.ivFilter -> {
                filterData(v)
            }
        }
    }

    private fun filterData(v: View?) {
        XPopup.Builder(this@ClueInfoActivity)
            .atView(v)
            .autoOpenSoftInput(true)
            .asCustom(FilterDatePop(this, FilterDatePop.OnFilterListener { dateStart, dateEnd ->
                searchData = true
                searchContent = null
                beginTime = dateStart
                endTime = dateEnd
                filterDataToFragment()
            }))
            .show()
    }

    private fun searchClue() {
        searchData = true
        searchContent = etSearchContent.text.toString().trim()
        endTime = null
        beginTime = null
        // Blank input after trimming shows a toast and sends nothing, though the dates are already
        // cleared.
        if (!TextUtils.isEmpty(searchContent)) {
            filterDataToFragment()
        } else toast("请输入搜索内容")
    }

    private fun changeParam(v: View?) {
        val listener = ResponsibleFunPop.OnResponsibleFunClickListener {
            // Both flags are cleared first, so choice 0 sets only myClue, 1 sets only subordinate,
            // and any other index leaves both empty; the current search text or dates are kept.
            myClue = ""
            subordinate = ""
            tvTitle.text = allThread[it]
            when (it) {
                0 -> {
                    myClue = "1"
                }
                1 -> {
                    subordinate = "1"
                }
            }
            filterDataToFragment()
        }
        val popupView =
            ResponsibleFunPop(
                this@ClueInfoActivity,
                allThread,
                listener
            )
        XPopup.Builder(this@ClueInfoActivity)
            .atView(v).hasStatusBarShadow(false)
            .hasStatusBarShadow(true)
            .asCustom(popupView)
            .show()
    }

    /**
     * Only the fragment on the current page is refreshed, so other tabs keep their last query. The
     * cast holds because fragments is filled only with ClueInfoFragment. A null or empty search
     * becomes an empty string while null dates pass through; followNow and back are not sent,
     * since each fragment keeps its own.
     */
    private fun filterDataToFragment() {
        (fragments[binding.vpJiameng.currentItem] as ClueInfoFragment)
            .refreshGetClueData(
                myClue,
                subordinate,
                if (TextUtils.isEmpty(searchContent)) "" else searchContent!!,
                beginTime,
                endTime
            )
    }

    /**
     * Cancels selection in the visible fragment and hides the cancel text together, keeping the
     * two in step.
     */
    private fun hideSelect() {
        (fragments[binding.vpJiameng.currentItem] as ClueInfoFragment)
            .cancelSelect()
        tvRightAfterImg.visibility = View.GONE
    }

    /**
     * Shows or hides the cancel text without touching any fragment's selection state.
     */
    fun showSelect(isShow: Boolean) {
        tvRightAfterImg.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Any error, whatever its type, shows the same network toast.
     */
    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }

}
