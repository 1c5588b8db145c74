/*
 * Shows the teaching categories under a parent id, `pid`, and opens a category's lesson list when
 * the user is allowed to. `initView` registers on `EventBus` and starts `getData`, and
 * pull-to-refresh reruns it. `getData` requests `getJiaoxueContent` with "2" and `pid`, then
 * builds a fresh adapter on each success. A click checks the saved `app_limit` flag to choose
 * between opening `JiaoxueLessonListActivity` and a permission popup. An `AppLimitEventBean` with
 * code 10001 rebinds the visible rows, and `onDestroy` unregisters the fragment.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.databinding.FragJiaoxueTabBinding
import com.nortaro.aie_teacher.main.category.jiaoxue.adapter.JiaoxueTabListAdapter
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueCommonBean
import com.nortaro.aie_teacher.main.category.jiaoxue.event.AppLimitEventBean
import com.nortaro.aie_teacher.network.api.RetrofitClient
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.util.ReloginUtil
import com.selmelor.mybase.util.ScreenOrientationUtil
import com.selmelor.mybase.weight.CustomLoadMoreView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

public class JiaoxueTabFragment() :
    MyFragment<FragJiaoxueTabBinding>() {
    /**
     * Keeps `pid` in the arguments Bundle rather than a field, so the value is still there when
     * the system recreates the fragment through the no-argument constructor.
     */
    constructor(pid: String) : this() { arguments = Bundle().apply { putString("pid", pid) } }
    /**
     * Read from the arguments on every access; it throws if the arguments or the `pid` key are
     * missing.
     */
    val pid: String get() = requireArguments().getString("pid")!!
    private lateinit var tabListAdapter: JiaoxueTabListAdapter
    private val APP_LIMIT="app_limit"
    override fun initView() {
        // The check stops a repeated `initView` from registering the same subscriber a second
        // time.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        binding.swipeLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            getData()
        })
        getData()
    }

    fun getData(){
        showLoading()
        RetrofitClient.getInstance().api.getJiaoxueContent("2",pid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                // The relogin helper gets the code, the message and a callback that reruns
                // `getData`. The status check below still runs in the same pass.
                ReloginUtil.reLoginWithCode(it.code,it.msg,object : ReloginUtil.OnReLoginListener{
                    override fun reLogin() {
                        getData()
                    }
                })
                // A null or non-200 code shows the retry view instead of a list.
                if (it.code == null || it.code != 200) {
                    showBadNetworkView(View.OnClickListener {
                        getData()
                    })
                } else {
                    // JSON round-trip into a typed list. The result may be null, and it is passed
                    // on as is.
                    var newsList:List<JiaoxueCommonBean.DataBean>? = GsonUtils.fromJson(
                        GsonUtils.toJson(it.data),
                        object : TypeToken<List<JiaoxueCommonBean.DataBean?>?>() {}.type
                    )
                    setDataView(newsList)
                }
                // Runs after either branch once a list has been built, so an empty response also
                // gets the no-content view; a failed first load keeps the retry view.
                if (::tabListAdapter.isInitialized && tabListAdapter.getData().isEmpty()) {
                    showNoContentView(
                        getString(R.string.nothing),
                        R.mipmap.no_thing
                    )
                }
            }, {
                hideLoading()
                onError(it)
            })
    }

    /**
     * Builds a new adapter on each call, so a refresh replaces the old items rather than appending
     * to them.
     */
    fun setDataView(beans:List<JiaoxueCommonBean.DataBean>?){
        context?.let {
            // The layout manager is set only while the fragment has a context.
            ScreenOrientationUtil.setOrientation3Line(it,binding.recyclerView)
        }
        tabListAdapter= JiaoxueTabListAdapter(R.layout.adapter_jiaoxue_jibie,beans)
        tabListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        tabListAdapter.setOnItemClickListener { adapter, view, position ->
            setOnItemClick(position,view)
        }
        tabListAdapter.setLoadMoreView(CustomLoadMoreView())
        // Marks paging as finished with the end view kept visible (`false`), so no load-more
        // request is ever triggered.
        tabListAdapter.loadMoreEnd(false)
        binding.recyclerView.adapter=tabListAdapter
    }

    private fun setOnItemClick(position: Int,view: View) {
        enable(view)
        // Only the exact string "1" unlocks navigation; any other value, or a missing key, shows
        // the popup.
        val isOpenLimit = SPUtils.getInstance().getString(APP_LIMIT) == "1"
        if (isOpenLimit){
            // Extras use the keys `lessonid` and `lessonname`, and the id is converted to a
            // string.
            val bean = tabListAdapter.data[position] as JiaoxueCommonBean.DataBean
            activity?.apply {
                startActivity(
                    Intent(this,JiaoxueLessonListActivity::class.java)
                        .putExtra("lessonid",bean.id.toString())
                        .putExtra("lessonname",bean.name)
                )
            }
        }else {
            // The confirm popup has an empty title, a hidden cancel button and no listeners, so it
            // only shows the message.
            XPopup.Builder(context)
                .asConfirm(
                    "",
                    "请联系工作人员，开通权限",
                    "",
                    "确定",
                    null,
                    null,
                    true
                ).show()
        }
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Delivered on the main thread. Code 10001 redraws every row and all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBean: AppLimitEventBean) {
        if (eventBean.limitCode == 10001){
            tabListAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        // Also stops the pull-to-refresh spinner, so the spinner ends after a refresh whether it
        // succeeded or failed.
        binding.swipeLayout?.apply {
            isRefreshing =false
        }
        finishLoading()
    }

    /**
     * The throwable is ignored, and the retry view reruns the whole `getData` request.
     */
    override fun onError(throwable: Throwable?) {
        showBadNetworkView(
            View.OnClickListener {
                getData()
            })
    }
}
