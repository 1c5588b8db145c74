/*
 * Message list screen. The presenter loads notices on start, on pull-to-refresh and on retry, and
 * its results come back through onSuccess, onSuccessDelete or onError. Tapping a row opens its
 * details by noticeId. The delete button sends a delete request and remembers which notice it was,
 * so the row can be removed once the server confirms.
 */
package com.nortaro.aie_teacher.main.category.wode.ui

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.databinding.ActivityMessageBinding
import com.nortaro.aie_teacher.login.bean.CommonBean
import com.nortaro.aie_teacher.main.category.wode.adapter.MessageAdapter
import com.nortaro.aie_teacher.main.category.wode.bean.MessageListBean
import com.nortaro.aie_teacher.main.category.wode.contract.MessageContract
import com.nortaro.aie_teacher.main.category.wode.presenter.MessagePresenter
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.ReloginUtil

/**
 * 消息中心：通知列表，下拉刷新，点开看详情，左滑删除
 */
class MessageActivity : MyActivity<ActivityMessageBinding>(), MessageContract.View {

    companion object {
        @JvmStatic
        fun action(activity: Activity) {
            activity.startActivity(Intent(activity, MessageActivity::class.java))
        }
    }

    private val mPresenter = MessagePresenter()
    private lateinit var mAdapter: MessageAdapter
    private var mDeletePosition = -1
    /**
     * onSuccessDelete compares this against each noticeId turned into a string, so a match needs
     * the adapter to pass the id as that same string.
     */
    private var mDeleteNoticeId: Any? = null

    override fun initView() {
        setStatusBarWhite()
        mPresenter.attachView(this)
        mAdapter = MessageAdapter(R.layout.item_swipe, ArrayList())
        mAdapter.setOnDeleteClickListener { pos, noticeId ->
            mDeletePosition = pos
            mDeleteNoticeId = noticeId
            mPresenter.messageDelete(noticeId)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            MessageDetailsActivity.action(this, mAdapter.data[position].noticeId)
        }
        binding.rvSwipe.layoutManager = LinearLayoutManager(this)
        binding.rvSwipe.adapter = mAdapter
        binding.swipeLayout.setOnRefreshListener { mPresenter.messageList() }
        mPresenter.messageList()
    }

    override fun onSuccess(data: MessageListBean) {
        // The code goes to ReloginUtil along with a reload callback, and the list is updated only
        // when the code is 200.
        ReloginUtil.reLoginWithCode(data.code, data.msg) { mPresenter.messageList() }
        if (data.code == 200) {
            hideBadNetworkView()
            // A null rows field shows as an empty list with the no-content view.
            mAdapter.setNewData(data.rows ?: ArrayList())
            if (mAdapter.data.isEmpty()) showNoContentView(getString(R.string.nothing), R.mipmap.no_thing) else hideNoContentView()
        }
    }

    override fun onSuccessDelete(data: CommonBean) {
        toast(data.msg)
        if (data.code == 200) {
            val index = mAdapter.data.indexOfFirst { "${it.noticeId}" == mDeleteNoticeId }
            // If the notice is no longer in the list, the whole list is reloaded instead.
            if (index >= 0) mAdapter.remove(index) else mPresenter.messageList()
        }
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
        // This also stops the pull-to-refresh spinner, whichever request has finished.
        binding.swipeLayout.isRefreshing = false
    }

    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
        showBadNetworkView { mPresenter.messageList() }
    }
}
