/*
 * Fetches a list for the id passed in the launching intent and shows it as a horizontal row on a
 * TV screen, with a background picture built from the "image" extra. initView reads both extras,
 * sets the background and then calls getListInfo. getListInfo runs the request off the main
 * thread, parses a 200 response into DataBean items and passes them to setRecyclerViewData, which
 * builds the adapter and opens JiaoxueLessonListTVActivity on item click. Empty results and
 * failures swap in placeholder views, and the bad-network retry calls getListInfo again with the
 * stored id.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.databinding.ActivityJiaoxueTabTvBinding
import com.nortaro.aie_teacher.main.category.jiaoxue.adapter.JiaoxueTabListTVAdapter
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueCommonBean
import com.nortaro.aie_teacher.network.api.RetrofitClient
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.ReloginUtil
import com.selmelor.mybase.weight_tv.CenterLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 教学管理 或 课程管理
 *
 */
class JiaoxueTabTVActivity : MyActivity<ActivityJiaoxueTabTvBinding>() {

    /**
     * Stays null until a 200 response arrives; the empty check in getListInfo counts null as zero
     * items.
     */
    var jiaoxueTabListAdapter: JiaoxueTabListTVAdapter? = null
    private var id: String? = null
    private var backgroundImage: String? = null
    override fun initView() {
        // The keys "id" and "image" must match those written by action, and either value may be
        // null.
        id = intent.getStringExtra("id")
        backgroundImage = intent.getStringExtra("image")
        // The background is set before the request so it already shows while loading.
        setThumb(0)
        getListInfo(id)
    }

    fun getListInfo(id: String?) {
        showLoading()
        // The request is subscribed on the IO scheduler and observed on the main thread, because
        // both callbacks touch views.
        RetrofitClient.getInstance().api.getJiaoxueContent("2", id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Loading is hidden first, so no branch below leaves the spinner running.
                hideLoading()
                val code = it.code
                // The lambda handed over repeats this same request with the same id.
                ReloginUtil.reLoginWithCode(code, it.msg) {
                    getListInfo(id)
                }
                if (code == 200) {
                    // The data is serialized back to JSON and read with a TypeToken, so Gson keeps
                    // the DataBean element type that erasure would otherwise lose.
                    val list = GsonUtils.fromJson<List<JiaoxueCommonBean.DataBean>>(
                        GsonUtils.toJson(it.data),
                        object : TypeToken<List<JiaoxueCommonBean.DataBean>>() {}.type
                    )

                    setRecyclerViewData(list)
                }

                // This runs for every response, including codes other than 200; for example, a 200
                // with an empty array gives an adapter of size 0 and the placeholder.
                if ((jiaoxueTabListAdapter?.data?.size ?: 0) <= 0) {
                    showNoContentView(getString(R.string.nothing), R.mipmap.no_thing)
                }
            }, {
                hideLoading()
                onError(it)
            })
    }

    fun setRecyclerViewData(beans: List<JiaoxueCommonBean.DataBean>) {
        // Each call replaces the layout manager and the adapter, so a retry rebuilds the row
        // instead of adding to it.
        binding.recyclerViewJibie!!.layoutManager = CenterLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        jiaoxueTabListAdapter =
            JiaoxueTabListTVAdapter(beans,
                object : JiaoxueTabListTVAdapter.OnItemFocusChangeListener {
                    override fun onItemFocusChange(position: Int) {
                    }
                }
            )

        binding.recyclerViewJibie!!.adapter = jiaoxueTabListAdapter
        jiaoxueTabListAdapter!!.setOnItemClickListener { _, _, position ->
            val bean = jiaoxueTabListAdapter!!.data[position]

            startActivity(
                Intent(this, JiaoxueLessonListTVActivity::class.java)
                    .putExtra("lessonId", bean.id.toString())
                    .putExtra("name", bean.name)
            )

        }

        // Moves focus to the row once it has an adapter, so remote navigation starts in the list.
        binding.recyclerViewJibie!!.requestFocus(0)
    }

    //设置背景缩略图
    private fun setThumb(position: Int) {
        // GIFs go through GlideUtil's GIF loader, and other images are set as a URI, both from the
        // URL that OSSUtil builds.
        if (GlideUtil.isGif(backgroundImage)) {
            GlideUtil.loadGif(
                this,
                OSSUtil.getUrl(backgroundImage),
                binding.ivBackgroundThumb
            )
        } else {
            binding.ivBackgroundThumb.setImageURI(
                OSSUtil.getUrl(backgroundImage)
            )
        }
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        // The retry shows a toast and then requests again with the id field read in initView.
        showBadNetworkView {
            toast(getString(R.string.bad_network))
            getListInfo(id)
        }
    }

    companion object {
        //打开课程等级列表
        @JvmStatic
        fun action(activity: Activity, id: String?, backgroundImage: String?) {
            // Writes the same extra keys that initView reads.
            activity.startActivity(
                Intent(activity, JiaoxueTabTVActivity::class.java)
                    .putExtra("id", id)
                    .putExtra("image", backgroundImage)
            )
        }
    }
}
