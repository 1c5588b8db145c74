/*
 * Builds the home screen's bottom tabs from the server's function list and gives back presses to
 * the school-affairs and improve pages first. initView blocks swiping and ties tab taps to the
 * pager, then getFunction requests the list for the saved campus. A 200 reply goes to setTabs,
 * which stores the teaching flag, fills mTabs and mFragments in step through addTab, and only then
 * builds the pager adapter and selects the teaching tab. Relogin and network failure both retry
 * through getFunction.
 */
package com.nortaro.aie_teacher.main.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.databinding.ActivityMainHomeBinding
import com.nortaro.aie_teacher.main.bean.TabEntity
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.AppTishengListBean
import com.nortaro.aie_teacher.main.category.jiaoxue.event.AppLimitEventBean
import com.nortaro.aie_teacher.main.category.jiaoxue.ui.JiaoXueFragment
import com.nortaro.aie_teacher.main.category.tisheng.frag.TishengFragment
import com.nortaro.aie_teacher.main.category.wode.ui.WodeFragment
import com.nortaro.aie_teacher.main.category.xiaowu.frag.XiaowuFragment
import com.nortaro.aie_teacher.network.api.RetrofitClient
import com.nortaro.module_home.ui.HomeFragment
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.ReloginUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * 主页：首页、教学、校务、提升、我的五个标签，打开时在教学。校务和提升是功能列表(sys/function/list)的第一级，
 * 各自的标签再按它的id取下面的功能；没有这一级功能的账号不显示该标签。"教学"功能决定课程能否打开。
 */
class MainActivity : MyActivity<ActivityMainHomeBinding>(), XiaowuFragment.BackHandledInterface {

    companion object {
        @JvmStatic
        fun action(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    private val mFragments = ArrayList<Fragment>()
    private val mTabs = ArrayList<CustomTabEntity>()
    private var mXiaowuFragment: XiaowuFragment? = null
    private var mTishengFragment: TishengFragment? = null

    override fun initView() {
        // 标签之间不能滑动切换，只能点底部标签
        binding.viewpagerMain.isUserInputEnabled = false
        binding.tabLayoutMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // false switches pages without the scroll animation.
                binding.viewpagerMain.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        getFunction()
    }

    private fun getFunction() {
        // Both the success callback and the error callback end the loading state started here.
        startLoading()
        RetrofitClient.getInstance().api.appLimit("2", UserInfoUtil.getCampusId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                finishLoading()
                ReloginUtil.reLoginWithCode(bean.code, bean.msg) { getFunction() }
                // Any other code leaves the activity with no tabs and no pager adapter.
                if (bean.code == 200) {
                    setTabs(bean.data ?: emptyList())
                }
            }, {
                finishLoading()
                toast(getString(R.string.bad_network))
                showBadNetworkView { getFunction() }
            })
    }

    private fun setTabs(functions: List<AppTishengListBean.DataBean>) {
        // 教学的课程能否打开看功能列表里的"教学"，教学页的课程列表读这个值(app_limit)
        val jiaoxue = functions.firstOrNull { it.name == "教学" }
        // isHave "1" stores "1"; any other value, or no 教学 entry at all, stores "0".
        SPUtils.getInstance().put("app_limit", if (jiaoxue?.isHave == "1") "1" else "0")
        // Posted only after the put above, so any subscriber that reads app_limit on receipt gets
        // the new value.
        EventBus.getDefault().post(AppLimitEventBean(10001))
        addTab("首页", R.mipmap.main_tab_shouye, R.mipmap.main_tab_shouye_un, HomeFragment.instance())
        // 教学页切换到校区后发EventCampusIdChangeBean，首页按这个校区加载
        addTab("教学", R.mipmap.main_tab_jiaoxue, R.mipmap.main_tab_jiaoxue_un, JiaoXueFragment.instance().apply { noticeSportData() })
        // Only the first entry named 校务 is used, and its whole bean goes to the fragment as JSON.
        // Without such an entry, both the tab and mXiaowuFragment stay absent.
        functions.firstOrNull { it.name == "校务" }?.let {
            mXiaowuFragment = XiaowuFragment.instance(GsonUtils.toJson(it))
            addTab("校务", R.mipmap.main_tab_xiaowu, R.mipmap.main_tab_xiaowu_un, mXiaowuFragment!!)
        }
        functions.firstOrNull { it.name == "提升" }?.let {
            mTishengFragment = TishengFragment.instance(GsonUtils.toJson(it))
            addTab("提升", R.mipmap.main_tab_tisheng, R.mipmap.main_tab_tisheng_un, mTishengFragment!!)
        }
        addTab("我的", R.mipmap.main_tab_wode, R.mipmap.main_tab_wode_un, WodeFragment.instance())

        // 所有标签一起创建，切换校区后的通知(AppLimitEventBean)每个标签都能收到
        binding.viewpagerMain.offscreenPageLimit = mFragments.size - 1
        binding.viewpagerMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mFragments.size

            // Returns the prebuilt instance rather than creating a new one.
            override fun createFragment(position: Int): Fragment = mFragments[position]
        }
        binding.tabLayoutMain.setTabData(mTabs)
        // Index 1 is always 教学, since 首页 is added first and 教学 second.
        binding.tabLayoutMain.currentTab = 1
        binding.viewpagerMain.setCurrentItem(1, false)
    }

    /**
     * Tabs and fragments are appended together, so a tab's index is also its page index.
     */
    private fun addTab(title: String, selectedIcon: Int, unSelectedIcon: Int, fragment: Fragment) {
        mTabs.add(TabEntity(title, selectedIcon, unSelectedIcon))
        mFragments.add(fragment)
    }

    /**
     * 选了别的校区(id已保存)后重新打开主页，各标签按新校区加载
     */
    fun changeCampusPosition() {
        // Starts MainActivity again and finishes this instance, so the function request and tab
        // setup run anew.
        action(this)
        finish()
    }

    /**
     * Lets the school-affairs fragment register itself for back-press handling, replacing the
     * instance made in setTabs.
     */
    override fun setSelectedFragment(selectedFragment: XiaowuFragment) {
        mXiaowuFragment = selectedFragment
    }

    override fun onBackPressed() {
        // 校务、提升的管理弹窗打开时返回键交给弹窗
        if (mXiaowuFragment?.onBackPressed() == true || mTishengFragment?.onBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }
}
