/*
 * Lists the subjects (科别) of one student for class placement and opens KechengClassActivity for
 * the row tapped. action passes the student id and sign as extras. initView reads them, builds the
 * list, attaches the presenter and asks for the list, and the result comes back in onSuccess. The
 * activity joins ActivityManager and EventBus in initView, reloads when an EventUpDate with
 * overTime 11 arrives, and leaves EventBus in onDestroy.
 */
package com.telratia.module_zhengshi_student.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratia.module_zhengshi_student.R
import com.telratia.module_zhengshi_student.bean.KechengKebieListBean
import com.telratia.module_zhengshi_student.contract.KechengKebieContract
import com.telratia.module_zhengshi_student.databinding.ActivityKechengKebieBinding
import com.telratia.module_zhengshi_student.presenter.KechengKebiePresenter
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.bean.EventUpDate
import com.selmelor.mybase.manager.ActivityManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 分班：先选科别，再到 KechengClassActivity 选这个科别的班级
 */
class KechengKebieActivity : MyActivity<ActivityKechengKebieBinding>(), KechengKebieContract.View {
    companion object {
        /**
         * Extra keys shared by action and initView; changing one side alone loses the value.
         */
        private const val STUDENT_ID = "studentId"
        private const val SIGN = "sign"

        /**
         * @param sign 科别列表的类型：2 试听学员，3 正式学员
         */
        @JvmStatic
        fun action(activity: Activity, studentId: String, sign: String) {
            val intent = Intent(activity, KechengKebieActivity::class.java)
            intent.putExtra(STUDENT_ID, studentId)
            intent.putExtra(SIGN, sign)
            activity.startActivity(intent)
        }
    }

    private lateinit var mPresenter: KechengKebiePresenter
    private lateinit var mAdapter: BaseQuickAdapter<KechengKebieListBean.DataBean, BaseViewHolder>
    private var mStudentId = ""
    private var mSign = ""

    override fun initView() {
        setStatusBarWhite()
        // 分班完成后 finishAllActivity 一起关闭
        ActivityManager.getManager().push(this)
        // Must be paired with the unregister in onDestroy, or the bus keeps this activity alive.
        EventBus.getDefault().register(this)
        // A missing extra becomes an empty string, and that string is still sent in the request.
        mStudentId = intent.getStringExtra(STUDENT_ID) ?: ""
        mSign = intent.getStringExtra(SIGN) ?: ""

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.visibility = View.VISIBLE
        tvTitle.text = "选择科别"
        // Back only finishes this screen; the entry in ActivityManager is removed elsewhere.
        findViewById<View>(R.id.imageBack).setOnClickListener { finish() }

        // Starts with no rows; onSuccess fills it.
        mAdapter = object : BaseQuickAdapter<KechengKebieListBean.DataBean, BaseViewHolder>(R.layout.adapter_kebie_item, null) {
            override fun convert(helper: BaseViewHolder, item: KechengKebieListBean.DataBean) {
                helper.setText(R.id.tvItemKebieName, item.name)
            }
        }
        // The row's id comes from the adapter's current data. The literals "1" and "" are passed
        // to KechengClassActivity as they stand.
        mAdapter.setOnItemClickListener { _, _, position ->
            // 剩下的科别数交给班级页面：多于一个时分完只刷新这里
            KechengClassActivity.action(this, "1", mAdapter.data[position].id, mStudentId, "", mAdapter.data.size)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        mPresenter = KechengKebiePresenter()
        // The view is attached before the first request, so the response has a screen to report
        // to.
        mPresenter.attachView(this)
        mPresenter.kebieList(mStudentId, mSign)
    }

    override fun onSuccess(bean: KechengKebieListBean) {
        // Only code 200 replaces the rows. Any other code shows msg and keeps the rows from the
        // last load.
        if (bean.code == 200) {
            mAdapter.setNewData(bean.data)
        } else {
            toast(bean.msg)
        }
        // Decides from the rows on screen, not from the response. A failed first load leaves 0
        // rows and shows the empty view, while a failed reload over 3 rows keeps the list.
        if (mAdapter.data.size <= 0) showNoContentView(resources.getString(R.string.non), R.mipmap.no_thing)
        else hideNoContentView()
    }

    /**
     * 班级页面分班成功(11)后刷新科别
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventUpDate) {
        // Other overTime values are ignored; the reload uses the same id and sign.
        if (event.overTime == 11) mPresenter.kebieList(mStudentId, mSign)
    }

    override fun showLoading() { startLoading() }
    override fun hideLoading() { finishLoading() }
    /**
     * Every error shows the same network message, and the throwable itself is not shown.
     */
    override fun onError(throwable: Throwable) { toast(resources.getString(R.string.bad_network)) }

    override fun onDestroy() {
        // Unregisters before the base teardown, so no event arrives at a destroyed screen.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
