/*
 * Builds a home screen with a campus header, a banner carousel, one ad image, a four-column grid
 * of entries and an embedded web page. A pull-to-refresh gesture or an EventCampusIdChangeBean
 * event with code 1 calls getAllData. getAllData hides the banner, grid and brand sections, then
 * starts separate Rx requests. Each request's success path shows its own section again. Every
 * subscription goes into one CompositeDisposable that is cleared in onDestroy, where the EventBus
 * registration made in initView is also removed. Taps on banner, ad and grid items mostly reach
 * intentOutUrl, which opens WebViewActivity with "address" and "title" extras.
 */
package com.nortaro.module_home.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.nortaro.module_home.R
import com.nortaro.module_home.RetrofitClient
import com.nortaro.module_home.adapter.JingangPositionAdapter
import com.nortaro.module_home.bean.GuanggaoBean
import com.nortaro.module_home.bean.JingangPositionDataBean
import com.nortaro.module_home.databinding.FragmentHome2Binding
import com.nortaro.module_home.util.ImageLoadConfigUtil2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.selmelor.mybase.HttpApi
import com.selmelor.mybase.basekt.MyFragment
import com.selmelor.mybase.bean.EventCampusIdChangeBean
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.CallUtil
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.ReloginUtil
import com.selmelor.mybase.util.WebViewUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : MyFragment<FragmentHome2Binding>() {
    /**
     * Rebuilt together by setBannerView, so index i here matches index i in titles and in the
     * banner's data list.
     */
    private val images = ArrayList<String>()
    private val titles = ArrayList<String>()
    /**
     * Holds every request subscription so onDestroy can drop pending results before the view goes
     * away.
     */
    private val disposables = CompositeDisposable()

    /**
     * Registration is guarded because EventBus throws if the same subscriber registers twice,
     * which could happen if initView runs again on the same instance.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Pads the top bar by the status bar height so its content sits below the system status
        // bar.
        binding.llTop.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        binding.ivPhoneHome.setOnClickListener { CallUtil.call(mContext, "13000000000") }
        binding.ivMessageHome.setOnClickListener {
            ARouter.getInstance().build("/category/wode/ui/MessageActivity").navigation()
        }
        // Refresh reloads every section, and hideLoading in each response stops the spinner.
        binding.refreshLayout.setOnRefreshListener { getAllData() }
    }

    /**
     * The three sections are hidden first, so a section stays hidden if its request fails or
     * returns nothing. The brand section is shown again right away by setBrandJieshao.
     */
    private fun getAllData() {
        binding.llBrand.visibility = View.GONE
        binding.bannerHome.visibility = View.GONE
        binding.recyclerViewHomeJinGangWei.visibility = View.GONE

        setSchoolView()
        getBanner()
        getAd()
        getJingangPosition()
        setBrandJieshao()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCampusIdChange(eventBean: EventCampusIdChangeBean) {
        // Any other code is ignored, so only a code-1 event reloads the screen.
        if (eventBean.code == 1) {
            getAllData()
        }
    }

    private fun setSchoolView() {
        binding.tvSchoolName.text = UserInfoUtil.getCampusName()
        GlideUtil.loadImageRound(
            context,
            OSSUtil.getUrl(UserInfoUtil.getCampusLogo()),
            binding.ivSchoolLogo
        )
    }

    /**
     * Banner items come from getGuanggao, and the untyped data field is round-tripped through Gson
     * to get typed beans.
     */
    private fun getBanner() {
        disposables.add(RetrofitClient.getInstance()
            .api
            .getGuanggao(UserInfoUtil.getCampusId(), "184", "2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                // Given the response code before the success check, so a code that needs a new
                // login is handled even when the data is not used.
                ReloginUtil.reLoginWithCode(it.code, it.msg, null)
                val beans: List<GuanggaoBean.DataBean>
                if (it.code != null && it.code == 200) {
                    beans = GsonUtils.fromJson(
                        GsonUtils.toJson(it.data),
                        object : TypeToken<List<GuanggaoBean.DataBean>>() {
                        }.type
                    )
                    // An empty list leaves the banner hidden as getAllData set it.
                    if (beans.isNotEmpty()) {
                        binding.bannerHome.visibility = View.VISIBLE
                        setBannerView(beans)
                    }
                }
            }, { throwable ->
                hideLoading()
            }))
    }

    /**
     * Copies the beans into a local list, then fills images and titles by index from it.
     */
    private fun setBannerView(dataBeans: List<GuanggaoBean.DataBean>) {
        images.clear()
        titles.clear()
        val list = ArrayList<GuanggaoBean.DataBean>()
        for (bb in dataBeans) {
            list.add(bb)
        }
        for (i in list.indices) {
            images.add(OSSUtil.getUrl(list[i].imgUrl))
            // A missing title becomes "", so both lists keep equal length. For example, two beans
            // titled "A" and null give titles ["A", ""] and two image URLs.
            titles.add(if (TextUtils.isEmpty(list[i].title)) "" else list[i].title)
        }
        binding.bannerHome.setBannerTitles(titles)
            .setImages(images)
            .setImageLoader(ImageLoadConfigUtil2())
            .start()

        // hrefType "0" and "2" open an outside url, everything else shows the remark as content
        binding.bannerHome.setOnBannerListener { position ->
            val bean = dataBeans[position]
            if ("0" == bean.hrefType || "2" == bean.hrefType) {
                intentOutUrl(bean.hrefUrl, bean.title)
            } else {
                // Skipped when the fragment has no activity, such as after detaching.
                activity?.apply {
                    WebViewContentActivity.action(
                        this,
                        bean.title,
                        bean.remark
                    )
                }
            }
        }
    }

    /**
     * Only the first returned item is used for the single ad image. Unlike the other requests,
     * this one does not call ReloginUtil.
     */
    private fun getAd() {
        disposables.add(RetrofitClient.getInstance()
            .api
            .getGuanggao(UserInfoUtil.getCampusId(), "185", "2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                hideLoading()
                if (it.code != null && it.code == 200) {
                    val dataBeans: List<GuanggaoBean.DataBean> = GsonUtils.fromJson(
                        GsonUtils.toJson(it.data),
                        object : TypeToken<List<GuanggaoBean.DataBean>>() {
                        }.type
                    )
                    if (dataBeans.isNotEmpty()) {
                        // The click listener captures this bean, so a later load replaces both the
                        // image and its target.
                        val bean = dataBeans[0]
                        binding.ivAdHome.visibility = View.VISIBLE
                        binding.ivAdHome.setImageURI(OSSUtil.getUrl(bean.imgUrl))
                        binding.ivAdHome.setOnClickListener {
                            intentOutUrl(
                                bean.hrefUrl,
                                bean.title
                            )
                        }
                    }
                }
            }, Consumer {
                hideLoading()
            }))
    }

    /**
     * Loads the grid entries for the current campus and hands them to setJingangPositionView.
     */
    private fun getJingangPosition() {
        disposables.add(RetrofitClient.getInstance()
            .api
            .getJingangPosition(UserInfoUtil.getCampusId(), "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                // Passes the code with a non-null assertion before the null check below.
                ReloginUtil.reLoginWithCode(it.code!!, it.msg, null)
                val beans: List<JingangPositionDataBean>?
                if (it.code != null && it.code == 200) {
                    // If data is null, the grid stays hidden from getAllData.
                    if (it.data != null) {
                        beans = GsonUtils.fromJson(
                            GsonUtils.toJson(it.data),
                            object : TypeToken<List<JingangPositionDataBean>>() {
                            }.type
                        )
                        setJingangPositionView(beans)
                    }
                }
            }, { throwable ->
                hideLoading()
            }))
    }

    /**
     * Lays the entries out four per row. With null data no adapter is set, so the grid shows but
     * is empty.
     */
    private fun setJingangPositionView(data: List<JingangPositionDataBean>?) {
        binding.recyclerViewHomeJinGangWei.visibility = View.VISIBLE
        binding.recyclerViewHomeJinGangWei.layoutManager = GridLayoutManager(context, 4)
        val adapter: JingangPositionAdapter? = if (data != null) JingangPositionAdapter(data) else null
        binding.recyclerViewHomeJinGangWei.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position] as JingangPositionDataBean
            var url = ""
            // Types "0" and "2" open hrefUrl in the web view, "1" only shows a toast, and any
            // other type does nothing.
            when (bean.hrefType) {
                "0", "2" -> {
                    url = bean.hrefUrl!!
                    intentOutUrl(
                        url,
                        bean.title
                    )
                }
                "1" -> {
                    toast("热门课程")
                }
            }
        }
    }

    /**
     * The brand section has no network callback, so it is shown at once and the web view loads the
     * campus-specific address.
     */
    private fun setBrandJieshao() {
        binding.llBrand.visibility = View.VISIBLE
        LogUtils.e(HttpApi.brandJieshao(UserInfoUtil.getCampusId()))
        WebViewUtil.load(
            binding.webViewBrandHome,
            HttpApi.brandJieshao(UserInfoUtil.getCampusId())
        )
    }

    /**
     * Every outside link goes through here, using the extra keys "address" and "title" that
     * WebViewActivity reads.
     */
    fun intentOutUrl(url: String, title: String?) {
        startActivity(
            Intent(activity, WebViewActivity::class.java)
                .putExtra("address", url)
                .putExtra("title", title)
        )
    }

    override fun onDestroy() {
        // Cleared before super so callbacks still in flight cannot reach the binding after
        // teardown.
        disposables.clear()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun showLoading() {
        startLoading()
    }

    /**
     * Each request calls this on success and on error, so whichever finishes first ends the
     * refresh spinner. The null check guards the refresh layout reference.
     */
    override fun hideLoading() {
        if (binding.refreshLayout != null) {
            binding.refreshLayout.isRefreshing = false
        }
        finishLoading()
    }

    /**
     * Replaces the error detail with the bad_network string.
     */
    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun instance(): HomeFragment {
            return HomeFragment()
        }
    }
}
