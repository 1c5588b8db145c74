/*
 * Screen with two tabs over a ViewPager, one for the record list fragment and one for the order
 * list fragment. The tab strip owns the pager wiring and swaps its indicator image by position. A
 * shared cancel control sits outside both fragments: showCancelButton reveals it, and tapping it
 * hides it and hides the select buttons in both fragments.
 */
package com.nortaro.module_sports.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.nortaro.module_sports.R
import com.nortaro.module_sports.databinding.ActivityEvaluationListBinding
import com.nortaro.module_sports.frag.EvaluationOrderListFragment
import com.nortaro.module_sports.frag.EvaluationRecordListFragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selmelor.mybase.basekt.MyActivity

class EvaluationListActivity:MyActivity<ActivityEvaluationListBinding>() {
    override fun initView() {

        binding.imageBack.setOnClickListener {
            finish()
        }

        binding.tvTitle.text = "测评名单"

        // The order here must match the tab titles passed to setViewPager: index 0 is records and
        // index 1 is orders.
        val listFragment = ArrayList<Fragment>()
        val recordListFragment = EvaluationRecordListFragment.instance()
        val orderListFragment = EvaluationOrderListFragment.instance()
        listFragment.add(recordListFragment)
        listFragment.add(orderListFragment)

        binding.apply {
            viewPager.adapter
            tabLayout.setViewPager(viewPager,arrayOf("测评记录","预约名单"),this@EvaluationListActivity,listFragment)
            tabLayout.setOnTabSelectListener(object :OnTabSelectListener{
                override fun onTabSelect(position: Int) {
                    // Only positions 0 and 1 exist, so the indicator image is always left or
                    // right.
                    if (position == 0){
                        tabLayout.setIndicatorSrc(R.mipmap.tab_left)
                    }else if (position == 1){
                        tabLayout.setIndicatorSrc(R.mipmap.tab_right)
                    }
                }
                override fun onTabReselect(position: Int) {
                }
            })

            // Both fragments are told to hide their select buttons, whichever tab is showing.
            tvCancelSelect.setOnClickListener {
                tvCancelSelect.visibility = View.GONE
                recordListFragment.hideSelectButton()
                orderListFragment.hideSelectButton()
            }
        }
    }

    /**
     * Public so other code can reveal the cancel control; only its own click hides it again.
     */
    fun showCancelButton(){
        binding.tvCancelSelect.visibility = View.VISIBLE
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        // The retry callback is empty, so the bad-network view offers no reload.
        showBadNetworkView {  }
        toast(resources.getString(R.string.bad_network))
    }
}
