/*
 * Shows one teaching topic on a TV screen: it loads the topic's details by the id passed in the
 * intent, then fills a horizontal card list, a cover image, a Markdown teaching-plan panel and
 * background music. initView wires the focus and click handlers, hides the plan panel and calls
 * getData. Only a code-200 response assigns the shared lateinit dataBean, which
 * setRecyclerViewData and setView then read, so handlers that run earlier must check isInitialized
 * first. The lifecycle methods pause and resume the shared AudioManager player according to
 * isPlaying, and onDestroy releases the request, the player and the web view.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.databinding.ActivityLessonDetailsListTvBinding
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueDetailsListBean
import com.selmelor.mybase.manager.AudioManager
import com.nortaro.aie_teacher.network.api.RetrofitClient
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.just.agentweb.AgentWeb
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.MyToastUtils
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.ReloginUtil
import com.selmelor.mybase.util.ViewUtils
import com.selmelor.mybase.weight_tv.CenterLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import us.feras.mdv.MarkdownView

class JiaoxueLessonDetailsListTVActivity :
    MyActivity<ActivityLessonDetailsListTvBinding>() {

    /**
     * Intent extra key for the topic id, which getData later parses with toInt.
     */
    private val TOPICID = "topicId"
    private var topicid: String = ""
    private lateinit var dataBean: JiaoxueDetailsListBean.DataBean
    private var isShowText = false
    /**
     * Starts true so the first onResume calls startPlayer; after that only the sound button
     * changes it, so it holds the user's last on/off choice.
     */
    private var isPlaying = true
    private lateinit var agentWeb: AgentWeb
    private var disposable: Disposable? = null

    override fun initView() {
        topicid = intent.getStringExtra(TOPICID).toString()
        binding.ivDes.setOnFocusChangeListener { view, b ->
            ViewUtils.scaleView(view, b, 1.15f)
        }
        binding.ivSound.setOnFocusChangeListener { view, b ->
            ViewUtils.scaleView(view, b, 1.15f)
        }
        binding.ivDes.setOnClickListener {
            //教学方案
            if (!::dataBean.isInitialized) {
                return@setOnClickListener
            }
            // Only an empty plan or exactly this empty HTML shell counts as no content; any other
            // text opens the panel.
            if (TextUtils.isEmpty(dataBean.teachingplan) || dataBean.teachingplan == "<!DOCTYPE html><html><head><title></title></head><body>  </body></html>") {
                //有内容的时候才显示
                MyToastUtils.toast("无内容")
                return@setOnClickListener
            }
            showTeachingPlan()
        }
        binding.ivSound.setOnClickListener {
            // The if expression's value is assigned to isPlaying, so the flag and the icon's
            // selected state always follow the same branch.
            isPlaying = if (AudioManager.get().isPlaying) {
                AudioManager.get().pausePlayer()
                binding.ivSound.isSelected = false
                false
            } else {
                AudioManager.get().startPlayer()
                binding.ivSound.isSelected = true
                true
            }
        }
        binding.flWebParent.visibility = View.GONE
        getData(topicid)
    }

    private fun showTeachingPlan() {
        // Toggle: the first tap shows the panel with a hint toast, the next tap hides it.
        if (isShowText) {
            isShowText = false
            binding.flWebParent.visibility = View.GONE
        } else {
            toast("再次点击可以关闭")
            isShowText = true
            binding.flWebParent.visibility = View.VISIBLE
        }
    }

    private fun getData(topicid: String) {
        // Location comes from SharedPreferences with "1" as the default; for example "116.3" and
        // "39.9" give "116.3,39.9", while both being "0.0" is sent as "0,0". The device is sent as
        // "manufacturer,model".
        val longitude = SPUtils.getInstance().getString("data_longitude", "1")
        val latitude = SPUtils.getInstance().getString("data_latitude", "1")
        val factory = DeviceUtils.getManufacturer()
        val model = DeviceUtils.getModel()
        var posString = "$longitude,$latitude"
        if (longitude == "0.0" && latitude == "0.0") {
            posString = "0,0"
        }
        disposable = RetrofitClient.getInstance()
            .api
            .getDetailsList(topicid.toInt(), posString, "$factory,$model")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ base ->
                ReloginUtil.reLoginWithCode(base.code, base.msg, null)
                // reLoginWithCode sees every response before the code check; only code 200 goes on
                // to parse and fill the screen.
                if (base.code != null && base.code!!.toInt() == 200) {
                    // The untyped data is converted into DataBean by serializing it to JSON and
                    // parsing that JSON back.
                    val json = GsonUtils.toJson(base.data)
                    dataBean = GsonUtils.fromJson(
                        json,
                        JiaoxueDetailsListBean.DataBean::class.java
                    )
                    // A string template is used, so a null topicUseRecord is stored as the text
                    // "null".
                    SPUtils.getInstance().put("topic_user_ecord","${dataBean.topicUseRecord}")
                    setRecyclerViewData(dataBean)
                    setView(dataBean)
                }
            }, this::onError)

    }

    /**
     * 滚轮数据
     */
    private fun setRecyclerViewData(dataBean: JiaoxueDetailsListBean.DataBean) {
        binding.recyclerViewLessonTV.layoutManager =
            CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val toFootSelectAdapter =
            KetiDetailsAdapter(dataBean.columnList)
        binding.recyclerViewLessonTV.adapter = toFootSelectAdapter
        binding.recyclerViewLessonTV
            .requestFocus(0)
        // Tells the adapter there is nothing more to load, and the true argument hides the
        // load-more footer.
        toFootSelectAdapter.loadMoreEnd(true)
        toFootSelectAdapter.openLoadAnimation(1)
        toFootSelectAdapter
            .setOnItemClickListener { adapter, view, position ->
                val columnListMul: JiaoxueDetailsListBean.ColumnListBean? =
                    toFootSelectAdapter.data[position]
                if (columnListMul == null) {
                    return@setOnItemClickListener
                }
                // A column with a non-empty type other than "4" needs content to open; type "4" or
                // an empty type opens without that check.
                if (!TextUtils.isEmpty(columnListMul.type) && columnListMul.type != "4") {
                    if (TextUtils.isEmpty(columnListMul.content)) {
                        toast("该栏目没有内容")
                        return@setOnItemClickListener
                    }
                }
                // Passes the clicked position and the whole column list as JSON, so the next
                // screen can page through every column starting at the one that was clicked.
                JiaoxueLessonDetailsRollListActivity.action(
                    this,
                    position,
                    GsonUtils.toJson(toFootSelectAdapter.data),
                    dataBean.backgroundimage,
                    topicid,
                    "",
                    false,""
                )
            }
    }

    class KetiDetailsAdapter(dataBeans: List<JiaoxueDetailsListBean.ColumnListBean>) :
        BaseQuickAdapter<JiaoxueDetailsListBean.ColumnListBean, BaseViewHolder>(R.layout.adapter_lesson_info_tv, dataBeans) {

        override fun convert(
            helper: BaseViewHolder,
            item: JiaoxueDetailsListBean.ColumnListBean?
        ) {
            val mItemLayout = helper.getView<FrameLayout>(R.id.itemLessonInfo)
            val layoutParams = mItemLayout.layoutParams as FrameLayout.LayoutParams
            // The when checks branches in order: the first card gets 25dp on the left, the last
            // gets 25dp on the right and the rest get 5dp on each side. A single card matches 0
            // first and gets 25/5.
            when (helper.adapterPosition) {
                0 -> {
                    layoutParams.leftMargin = ConvertUtils.dp2px(25f)
                    layoutParams.rightMargin = ConvertUtils.dp2px(5f)
                }
                data.size - 1 -> {
                    layoutParams.leftMargin = ConvertUtils.dp2px(5f)
                    layoutParams.rightMargin = ConvertUtils.dp2px(25f)
                }
                else -> {
                    layoutParams.leftMargin = ConvertUtils.dp2px(5f)
                    layoutParams.rightMargin = ConvertUtils.dp2px(5f)
                }
            }
            // About five cards fit across the screen: at density 1 on a 1920px screen, (1920 -
            // 140) / 5 = 356px wide, and 356 * 2.2 = 783.2 is truncated to 783px high.
            layoutParams.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(140f)) / 5
            layoutParams.height = (layoutParams.width * 2.2).toInt()
            mItemLayout.layoutParams = layoutParams

            // A null item throws here.
            helper.setText(R.id.tvDes, item!!.name)
            val thumbUri = OSSUtil.getUrl(item.coverimage)

            helper.getView<SimpleDraweeView>(R.id.ivThumb).setImageURI(thumbUri)
        }
    }

    private fun setView(dataBean: JiaoxueDetailsListBean.DataBean) {
        binding.tvTitle.text = dataBean.name
        //封面
        if (GlideUtil.isGif(dataBean.backgroundimage)) {
            GlideUtil.loadGif(
                this,
                OSSUtil.getUrl(dataBean.backgroundimage),
                binding.ivBigThumb
            )
        } else {
            binding.ivBigThumb.setImageURI(OSSUtil.getUrl(dataBean.backgroundimage))
        }
        // Both helpers read the field dataBean, so they must run after it is assigned in getData.
        setTeachingPlanView()
        setSoundView()
    }

    private fun setSoundView() {
        // The player is initialized and started only when there is a music path; otherwise the
        // sound button is hidden.
        if (dataBean.backgroundmusic != null && !TextUtils.isEmpty(dataBean.backgroundmusic)) {
            AudioManager.get().init(this, null)
            binding.ivSound.visibility = View.VISIBLE
            binding.ivSound.isSelected = true
            binding.ivSound.isEnabled = true
            AudioManager.get().play(
                OSSUtil.getUrl(dataBean.backgroundmusic)
            )
        } else {
            binding.ivSound.visibility = View.GONE
        }
    }

    private fun setTeachingPlanView() {
        // The MarkdownView is handed to AgentWeb as its WebView inside flWebView, and the plan is
        // loaded into it once AgentWeb has been set up.
        val md = MarkdownView(this)
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.flWebView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
            .closeIndicator()
            .setWebView(md)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .createAgentWeb()
            .ready()
            .go(null)
        md.loadMarkdown(dataBean.teachingplan)
        // Returning true consumes the long press, so the view's default long-press action never
        // runs.
        md.setOnLongClickListener {
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only if the user left sound on. The pause in onPause does not clear this flag.
        if (isPlaying) {
            AudioManager.get().startPlayer()
            binding.ivSound.isSelected = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses without changing isPlaying, so onResume can restart the music.
        if (AudioManager.get().isPlaying) {
            AudioManager.get().pausePlayer()
            binding.ivSound.isSelected = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the subscription's callback from touching views after the activity is
        // destroyed.
        disposable?.dispose()
        AudioManager.get().stopPlayer()
        // agentWeb is only set after a successful load, so it may still be uninitialized here.
        if (::agentWeb.isInitialized) {
            agentWeb.destroy()
        }
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    /**
     * Every failure shows the same network toast, and dataBean stays unset, so the plan button
     * does nothing.
     */
    override fun onError(throwable: Throwable?) {
        toast(getString(R.string.bad_network))
    }
}
