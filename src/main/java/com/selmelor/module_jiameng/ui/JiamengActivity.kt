/*
 * The screen shows the signed-in user's header, a fixed three-section menu of feature tiles, and
 * three clue counters fetched from the server. initView styles the transparent title bar, fills in
 * the user info, builds the menu data before creating the adapter that wraps it, and then requests
 * the counters. The plus icon opens an attached popup with two options: add a clue, or claim
 * clues, which posts the chosen amount to the server. The counters reload when an EventBus event
 * with code 111 or 444 arrives; registration happens in onResume and is removed in onDestroy.
 */
package com.selmelor.module_jiameng.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.RetrofitClient
import com.selmelor.module_jiameng.bean.Data
import com.selmelor.module_jiameng.bean.EventBean
import com.selmelor.module_jiameng.bean.JiamengFunManagerBean
import com.selmelor.module_jiameng.databinding.ActivityJiamengBinding
import com.selmelor.module_jiameng.weight.ClueGetPop
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.user.UserInfoUtil
import com.selmelor.mybase.util.GlideUtil
import com.selmelor.mybase.util.MyToastUtils
import com.selmelor.mybase.util.OSSUtil
import com.selmelor.mybase.util.ReloginUtil
import com.selmelor.mybase.util.TokenUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JiamengActivity : MyActivity<ActivityJiamengBinding>(), View.OnClickListener {

    //加盟管理列表
    private var mFunManagerBeans = mutableListOf<JiamengFunManagerBean>()


    override fun initView() {
        // Only logs whether a token exists, never the token itself.
        LogUtils.e("加盟: token set = ${!TokenUtil.getToken().isNullOrEmpty()}")
        BarUtils.setStatusBarLightMode(this, false)

        val titleLayout = findViewById<FrameLayout>(R.id.flBaseTitle)
        val titleBar = findViewById<TextView>(R.id.tvTitle)
        val rightImage = findViewById<ImageView>(R.id.ivRight)
        val mBack = findViewById<ImageView>(R.id.imageBack)
        titleLayout.setBackgroundColor(Color.TRANSPARENT)
        // The title bar is pushed down by the status bar height so it sits below the status bar
        // icons.
        val params = titleLayout.layoutParams as FrameLayout.LayoutParams
        params.topMargin = BarUtils.getStatusBarHeight()
        titleLayout.layoutParams = params
        mBack.setImageResource(R.mipmap.back_white)
        rightImage.visibility = View.VISIBLE
        rightImage.setImageResource(R.mipmap.jiahao_white)

        titleBar.setTextColor(Color.WHITE)
        titleBar.text = "加盟管理"


        mBack.setOnClickListener(this)
        rightImage.setOnClickListener(this)


        // initFunctionData must run before initFunctionView; in the other order the adapter would
        // wrap the empty list from the field initializer.
        initUserInfo()
        initFunctionData()
        initFunctionView()
        getData()
    }

    private fun initUserInfo() {
        binding.tvUserName.text = UserInfoUtil.getRealName()
        binding.tvUserDept.text = UserInfoUtil.getCampusName()

        GlideUtil.loadImageRound(
            this, OSSUtil.getUrl(UserInfoUtil.getPhoto()), binding.ivUserHeader
        )

    }

    private fun initFunctionView() {
        binding.rvJiamengHome.layoutManager = LinearLayoutManager(this)
        val functionAdapter = FunctionAdapter(R.layout.adapter_function_manager, mFunManagerBeans)
        binding.rvJiamengHome.adapter = functionAdapter
    }

    override fun onClick(v: View?) {
        if (v != null) enable(v)
        when (v?.id) {
            R.id.imageBack -> finish()
            R.id.ivRight -> {
                // The popup is anchored to the tapped plus icon.
                XPopup.Builder(this).atView(v).asCustom(ClueClassifyPop(this)).show()
            }
        }
    }

    /**
     * An inner class, so its handlers can use the activity as the context for launching screens
     * and can call submitGetClue.
     */
    inner class ClueClassifyPop(context: Context) : AttachPopupView(context) {
        override fun onCreate() {

            val mAddClue = findViewById<TextView>(R.id.tvAddClue)
            val mGetClue = findViewById<TextView>(R.id.tvGetClue)

            mAddClue.setOnClickListener {
                // Each option dismisses this popup first, so it is not left open behind the next
                // screen or popup.
                dismiss()

                val intent = Intent(this@JiamengActivity, ClueNewAddActivity::class.java)
                intent.putExtra("clueSign", "2")
                startActivity(intent)
            }
            mGetClue.setOnClickListener {
                dismiss()

                // Touching outside does not close the claim popup; only the popup's own controls
                // finish it.
                XPopup.Builder(this@JiamengActivity)
                    .dismissOnTouchOutside(false)
                    .asCustom(ClueGetPop(this@JiamengActivity,
                        "0", "0", "0", object : ClueGetPop.ClueGetPopSureListener{
                            override fun onCommonPopSureClickListener(resourceGet: String) {
                                // Empty text is ignored. Any other text is parsed with toInt, so
                                // it must be a decimal integer.
                                if (resourceGet.isNotEmpty()) {
                                    submitGetClue(resourceGet.toInt())
                                }
                            }
                        })).show()
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_clue_classify
        }

    }

    private fun initFunctionData() {
        // A fresh list is created on each call, so repeated calls do not append duplicate
        // sections.
        mFunManagerBeans = mutableListOf()
        val funcList1 = mutableListOf<JiamengFunManagerBean.FunItemBean>()
        val funcList2 = mutableListOf<JiamengFunManagerBean.FunItemBean>()
        val funcList3 = mutableListOf<JiamengFunManagerBean.FunItemBean>()
        funcList1.add(JiamengFunManagerBean.FunItemBean("线索", R.mipmap.jiameng_thread))
        funcList1.add(JiamengFunManagerBean.FunItemBean("联系人", R.mipmap.jiameng_contacts))
        funcList1.add(JiamengFunManagerBean.FunItemBean("跟进记录", R.mipmap.jiameng_record))
        funcList2.add(JiamengFunManagerBean.FunItemBean("客户", R.mipmap.jiameng_client))
        funcList3.add(JiamengFunManagerBean.FunItemBean("驾驶舱", R.mipmap.jiameng_cockpit))

        // The order of sections sets each row's adapter position, and FunctionAdapter uses that
        // position to route tile taps.
        mFunManagerBeans.add(JiamengFunManagerBean("线索管理", funcList1))
        mFunManagerBeans.add(JiamengFunManagerBean("客户管理", funcList2))
        mFunManagerBeans.add(JiamengFunManagerBean("数据看板", funcList3))
    }

    class FunctionAdapter(layoutResId: Int, data: MutableList<JiamengFunManagerBean>) :
        BaseQuickAdapter<JiamengFunManagerBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: JiamengFunManagerBean) {
            helper.setText(R.id.tvFunctionManagerName, item.funName)
            val recyclerView = helper.getView<RecyclerView>(R.id.rvFunctionManager)
            // Each section's tiles are laid out in a grid three columns wide.
            recyclerView.layoutManager = GridLayoutManager(mContext, 3)
            val itemAdapter =
                FunctionItemAdapter(R.layout.adapter_function_manager_item, item.funList)
            recyclerView.adapter = itemAdapter
            // The route key joins the section row position with the tile index as strings. For
            // example, row 1 tile 0 gives "10" and opens ClientListActivity. Keys with no branch
            // do nothing. The keys are only unambiguous while both indices stay below 10.
            itemAdapter.setOnItemClickListener { adapter, view, position ->
                when (helper.adapterPosition.toString() + position) {
                    "00" -> {
                        val intent = Intent(mContext, ClueInfoActivity::class.java)
                        mContext.startActivity(intent)
                    }
                    "01" -> {
                        val intent = Intent(mContext, ContactsListActivity::class.java)
                        mContext.startActivity(intent)
                    }
                    "02" -> {
                        val intent = Intent(mContext, RecordListActivity::class.java)
                        mContext.startActivity(intent)
                    }
                    "10" -> {
                        val intent = Intent(mContext, ClientListActivity::class.java)
                        mContext.startActivity(intent)
                    }
                    "20" -> {
                        val intent = Intent(mContext, DataBoardActivity::class.java)
                        mContext.startActivity(intent)
                    }
                    "11" -> {
                        MyToastUtils.toast("持续完善中...")
                    }
                }
            }
        }
    }

    class FunctionItemAdapter(
        layoutResId: Int, data: List<JiamengFunManagerBean.FunItemBean>
    ) : BaseQuickAdapter<JiamengFunManagerBean.FunItemBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: JiamengFunManagerBean.FunItemBean) {
            helper.getView<ImageView>(R.id.ivFunctionManagerItem).setImageResource(item.itemIcon)
            helper.setText(R.id.tvFunctionMangerItemName, item.itemName)
        }

    }

    //线索统计
    fun getData(){
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the views can be touched.
        RetrofitClient.getInstance().api.getClueInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                // The response code and message go to ReloginUtil with a callback that reruns
                // getData. The counters below are still updated from this response.
                ReloginUtil.reLoginWithCode(it.code, it.msg){
                    getData()
                }
                // If the body or its data is null, or the data is not a Data, the counters are
                // left unchanged.
                val info = it?.data as? Data ?: return@subscribe
                // The three counters map as follows: total clues, clues due for follow-up, and
                // clues sent back.
                binding.tvThreadNum.text = info.clueCount.toString()
                binding.tvThreadTodoNum.text = info.followNowCount.toString()
                binding.tvThreadRecycleNum.text = info.backCount.toString()
            },{onError(it)} )
    }

    //监听事件接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: EventBean) {
        // Only codes 111 and 444 refresh the counters; all other events are ignored.
        if (bean.code == 111 || bean.code == 444) {
            getData()
        }
    }


    //领取线索
    private fun submitGetClue(resourceGet: Number){
        // The loading indicator is hidden in both the success and error handlers, so it cannot
        // stay on screen after the request ends.
        showLoading()
        // Echoes the requested amount to the user before the request is sent.
        toast("领取线索: $resourceGet")

        RetrofitClient.getInstance().api.summitWithGetClueOfMaxLeft(resourceGet)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                hideLoading()
                // Shows the server's message whatever the result code is. The counters are not
                // refreshed here.
                toast(it.msg)
            },{
                hideLoading()
                toast(getString(R.string.bad_network))
            } )
    }


    /**
     * These base-class hooks map onto the activity's startLoading and finishLoading.
     */
    override fun showLoading() {
        startLoading()
    }
    override fun hideLoading() {
        finishLoading()
    }
    /**
     * Every failure in getData shows the same network-error text, whatever the throwable.
     */
    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }


    override fun onResume() {
        // The guard stops a second registration on each resume. The activity stays registered
        // while paused or stopped, so events can refresh the counters in the background until
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onResume()
    }

    override fun onDestroy() {
        // Checking first avoids unregistering a subscriber that was never registered, for example
        // if the activity is destroyed before its first resume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
