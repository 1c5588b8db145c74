/*
 * Notice detail screen that reads noticeId from the intent built by action(), asks the presenter
 * for that notice, and fills the sender, the time and an HTML body shown in a WebView.
 */
package com.nortaro.aie_teacher.main.category.wode.ui

import android.app.Activity
import android.content.Intent
import com.nortaro.aie_teacher.R
import com.nortaro.aie_teacher.databinding.ActivityMessageDetailsBinding
import com.nortaro.aie_teacher.main.category.wode.bean.MessageDetailsBean
import com.nortaro.aie_teacher.main.category.wode.contract.MessageDetailsContract
import com.nortaro.aie_teacher.main.category.wode.presenter.MessageDetailsPresenter
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.ReloginUtil

/**
 * 消息详情：发送人、时间和通知的正文
 */
class MessageDetailsActivity : MyActivity<ActivityMessageDetailsBinding>(), MessageDetailsContract.View {

    companion object {
        @JvmStatic
        fun action(activity: Activity, noticeId: Int) {
            activity.startActivity(Intent(activity, MessageDetailsActivity::class.java).putExtra("noticeId", noticeId))
        }
    }

    private val mPresenter = MessageDetailsPresenter()
    /**
     * Kept so the relogin and retry paths can request the same notice again; a missing extra gives
     * 0.
     */
    private var mNoticeId = 0

    override fun initView() {
        setStatusBarWhite()
        mNoticeId = intent.getIntExtra("noticeId", 0)
        mPresenter.attachView(this)
        mPresenter.messageDetails(mNoticeId)
    }

    override fun onSuccess(data: MessageDetailsBean) {
        ReloginUtil.reLoginWithCode(data.code, data.msg) { mPresenter.messageDetails(mNoticeId) }
        // A response without data leaves the views untouched, whatever its code.
        val notice = data.data ?: return
        binding.tvSender.text = notice.createName
        binding.tvTime.text = notice.createTime
        // The body loads as UTF-8 HTML with no base URL, and null content shows an empty page.
        binding.webView.loadDataWithBaseURL(null, notice.noticeContent ?: "", "text/html", "utf-8", null)
    }

    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        // On error, the retry view repeats the same details request.
        toast(getString(R.string.bad_network))
        showBadNetworkView { mPresenter.messageDetails(mNoticeId) }
    }
}
