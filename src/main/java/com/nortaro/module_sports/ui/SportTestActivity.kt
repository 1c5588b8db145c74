/*
 * Hosts a multi-page test in a ViewPager2 whose pages are a fixed list of fragments, chosen in
 * initView from the typeSign intent extra. Swiping is off, so pages change only through
 * nextOrPreFragment or the back button. Back steps one page back, or on the first page asks before
 * leaving. Activity results are passed down to every attached fragment and its nested children.
 */
package com.nortaro.module_sports.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.nortaro.module_sports.R
import com.nortaro.module_sports.bean.ReportScoreDataBean
import com.nortaro.module_sports.databinding.ActivitySportTestBinding
import com.nortaro.module_sports.frag.SportTestTinengFirstFragment
import com.nortaro.module_sports.frag.SportTestTinengSecondFragment
import com.nortaro.module_sports.frag.SportTestTinengThirdFragment
import com.nortaro.module_sports.frag.SportTestTitaiFourFragment
import com.nortaro.module_sports.frag.SportTestTitaiSecondFragment
import com.nortaro.module_sports.frag.SportTestTitaiThirdFragment
import com.lxj.xpopup.XPopup
import com.selmelor.mybase.basekt.MyActivity

class SportTestActivity : MyActivity<ActivitySportTestBinding>() {
    /**
     * Mutable and public; initView copies the intent's id extra into it.
     */
    var reportScoreBean: ReportScoreDataBean = ReportScoreDataBean()
    lateinit var typeArray: Array<String>
    lateinit var typeId: String
    lateinit var levelId: String
    private lateinit var fragments: ArrayList<Fragment>
    var typeSign = ""
    override fun initView() {
        // getStringExtra returns null for an absent extra, and toString turns that into the text
        // "null", so these values are never null.
        val id = intent.getStringExtra("id").toString()
        typeId = intent.getStringExtra("typeId").toString()
        levelId = intent.getStringExtra("levelId").toString()
        typeSign = intent.getStringExtra("typeSign").toString()
        reportScoreBean.id = id
        // Entries of the test_type resource array are the labels that typeSign is matched against
        // below.
        typeArray = resources.getStringArray(R.array.test_type)
        fragments = arrayListOf()
        // 第二种类型走体态测试页面，其余类型走体能测试页面
        when (typeSign) {
            // 0 + 1 % typeArray.size evaluates 1 % size first, which is 1 for any array of two or
            // more entries, so both labels here select typeArray[1].
            typeArray[1], typeArray[0 + 1 % typeArray.size] -> {
                fragments.add(SportTestTinengFirstFragment())
                fragments.add(SportTestTitaiSecondFragment(levelId))
                fragments.add(SportTestTitaiThirdFragment(levelId))
                fragments.add(SportTestTitaiFourFragment())
            }
            // 4 % size is 4 when the array holds at least five entries; this branch builds the
            // same three pages as the else branch.
            typeArray[0 + 4 % typeArray.size] -> {
                fragments.add(SportTestTinengFirstFragment())
                fragments.add(SportTestTinengSecondFragment(levelId, typeSign))
                fragments.add(SportTestTinengThirdFragment(typeSign))
            }
            else -> {
                fragments.add(SportTestTinengFirstFragment())
                fragments.add(SportTestTinengSecondFragment(levelId, typeSign))
                fragments.add(SportTestTinengThirdFragment(typeSign))
            }
        }
        val detailsAdapter = DetailsAdapter(this, fragments)
        binding.viewPager2.apply {
            this.isUserInputEnabled = false
            this.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps one page on each side of the current one created.
            this.offscreenPageLimit = 1
            this.adapter = detailsAdapter
        }
    }


    /**
     * Takes a zero-based page index. With three pages, position 3 fails the check because 3 + 1
     * exceeds the size, so it toasts and the current page stays.
     */
    fun nextOrPreFragment(position: Int) {
        if (fragments.size < position + 1) {
            toast("出错了")
            return
        }
        binding.viewPager2.currentItem = position
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //fragment可能多级嵌套，所以需要往下遍历来处理回调
        val fs = supportFragmentManager.fragments
        // Only results that carry an Intent are forwarded, and each top-level fragment starts its
        // own recursive pass.
        fs.forEachIndexed { index, fragment ->
            if (fragment != null && data != null) {
                callActivityResult(fragment, requestCode, resultCode, data)
            }
        }
    }

    /**
     * Delivers the result to the fragment first, then depth-first to every fragment in its child
     * manager, so nested pages receive it too.
     */
    private fun callActivityResult(
        fragment: Fragment,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        fragment.onActivityResult(requestCode, resultCode, data)
        val pfs = fragment.childFragmentManager.fragments
        pfs.forEachIndexed { indexcj, pfragment ->
            callActivityResult(pfragment, requestCode, resultCode, data)
        }
    }
    override fun showLoading() {
        startLoading()
    }
    override fun hideLoading() {
        finishLoading()
    }
    /**
     * Shows the bad-network view with an empty retry action, plus a toast of the bad_network
     * string.
     */
    override fun onError(throwable: Throwable?) {
        showBadNetworkView {  }
        toast(resources.getString(R.string.bad_network))
    }

    /**
     * createFragment returns the instance already stored at that index rather than building a new
     * one, and the page count follows the list's size.
     */
    class DetailsAdapter(
        fragmentActivity: FragmentActivity,
        val fragments: ArrayList<Fragment>
    ) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

    }

    /**
     * On the first page, back opens a confirm dialog whose confirm action runs the default back
     * handling. On later pages it animates one page back instead.
     */
    override fun onBackPressed() {
        if (binding.viewPager2.currentItem == 0) {
            XPopup.Builder(this).asConfirm("", "测试未完成，是否退出？", "取消", "确定",
                { super.onBackPressed() }, null, false).show()
        } else {
            binding.viewPager2.setCurrentItem(binding.viewPager2.currentItem - 1, true)
        }
    }
}
