/*
 * Hosts five file-picking pages in a ViewPager2 driven by a tab strip and opens on the third page.
 * titles and fragmentsList are filled in the same order, so tab position n shows fragment n.
 * Swiping is turned off, so pages change only through onTabSelect. The adapter returns the stored
 * fragment instances instead of building new ones.
 */
package com.nortaro.module_create_lesson.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.nortaro.module_create_lesson.R
import com.nortaro.module_create_lesson.bean.TabEntity
import com.nortaro.module_create_lesson.databinding.ActivityCreateChoiceFileBinding
import com.nortaro.module_create_lesson.fragment.CreateChoiceAudioFragment
import com.nortaro.module_create_lesson.fragment.CreateChoiceFileFragment
import com.nortaro.module_create_lesson.fragment.CreateChoiceShootImageFragment
import com.nortaro.module_create_lesson.fragment.CreateChoiceShootVideoFragment
import com.nortaro.module_create_lesson.fragment.CreateChoiceVideoOrImageFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selmelor.mybase.basekt.MyActivity

@Deprecated("Deprecated")
class CreateChoiceFileActivity : MyActivity<ActivityCreateChoiceFileBinding>()  {
    /**
     * The index order here must match the order in which the fragments are added below.
     */
    private val titles = arrayOf("文件","音频","相册","视频","拍照")
    private val tabEntities = ArrayList<CustomTabEntity>()
    private val fragmentsList = ArrayList<Fragment>()

    override fun initView() {
        for (i in titles.indices) {
            tabEntities.add(TabEntity(titles[i]))
        }
        fragmentsList.add(CreateChoiceFileFragment())
        fragmentsList.add(CreateChoiceAudioFragment())
        fragmentsList.add(CreateChoiceVideoOrImageFragment())
        fragmentsList.add(CreateChoiceShootVideoFragment())
        fragmentsList.add(CreateChoiceShootImageFragment())

        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = MyPagerAdapter(this, fragmentsList)
        //viewPage2禁止左右滚动
        binding.viewPager.isUserInputEnabled = false
        // Set to the page count so every page stays created while another page is shown.
        binding.viewPager.offscreenPageLimit = fragmentsList.size
        binding.tabLayout.setTabData(tabEntities)

        // Tab selection jumps straight to the page without smooth scrolling; reselecting a tab
        // does nothing.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // The tab strip and the pager are both set to index 2 so that the highlighted tab and the
        // shown page match on open.
        binding.tabLayout.currentTab=2
        binding.viewPager.setCurrentItem(2, false)
    }

    private class MyPagerAdapter(fragmentActivity: FragmentActivity, val fragmentsList: List<Fragment>
    ) : FragmentStateAdapter(fragmentActivity) {

        /**
         * Returns the prebuilt instance at this position, so the order of fragmentsList decides
         * which page each tab shows.
         */
        override fun createFragment(position: Int): Fragment {
            return fragmentsList[position]
        }

        override fun getItemCount(): Int {
            return fragmentsList.size
        }

    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Errors here only show a toast, with no retry view.
     */
    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }

}
