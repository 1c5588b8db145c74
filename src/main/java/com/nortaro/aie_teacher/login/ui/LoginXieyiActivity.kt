/*
 * Shows two agreement pages one after another in an embedded web view and records the user's
 * consent in SPUtils preferences. The first tap on the confirm button stores the privacy flag and
 * loads the user agreement in the same AgentWeb instance. The second tap stores the user flag and
 * closes the screen, while the exit button quits the app. When the screen is destroyed, both flags
 * are kept only if both were set.
 */
package com.nortaro.aie_teacher.login.ui

import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.nortaro.aie_teacher.databinding.ActivityLoginXieyiBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.just.agentweb.AgentWeb
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.ShakeViewUtil

class LoginXieyiActivity : MyActivity<ActivityLoginXieyiBinding>() {
    private val XIEYI_YINSI: String = "xieyi_yinsi"
    private val XIEYI_YONGHU: String = "xieyi_yonghu"
    override fun initView() {

        binding?.webView?.visibility = View.VISIBLE
        binding?.tvSure?.text = "同意"

        LogUtils.e(SPUtils.getInstance().getString(XIEYI_YINSI))
        // The same ready AgentWeb is kept so the click handler can load the second page into the
        // same web view.
        val preAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding?.webView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            .closeIndicator()
            .setWebView(WebView(this))
            .createAgentWeb()
            .ready()
        val agentWeb = preAgentWeb.go("http://admin.school.example/share/privacy-teacher.html")
        val createWebView: WebView? = agentWeb.webCreator.webView
        // textZoom is a percentage, so 100 keeps the text at its normal size.
        agentWeb.agentWebSettings.webSettings.textZoom = 100
        binding?.flSure?.requestFocus()
        binding?.flSure?.scaleX
        binding?.flSure?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var xieyiyinsi = SPUtils.getInstance().getString(XIEYI_YINSI)

                // An empty privacy flag marks the first tap. If the flag was kept from an earlier
                // run, the first tap takes the else branch and finishes at once.
                if (xieyiyinsi.isEmpty()) {
                    SPUtils.getInstance().put(XIEYI_YINSI, "1")
                    preAgentWeb.go("http://admin.school.example/share/user-teacher.html")
                    binding?.tvSure?.text = "同意"
                } else {
                    SPUtils.getInstance().put(XIEYI_YONGHU, "1")
                    finish()
                }
            }

        })
        // Declining closes the whole app rather than only this screen.
        binding?.flExit?.setOnClickListener {
            AppUtils.exitApp()

        }

    }

    private fun shakeView(view: View) {
        //抖动动画
        Handler().postDelayed({
            val shakeViewUtil =
                ShakeViewUtil.upDown(view, 1f)

            shakeViewUtil?.repeatCount = 2
            shakeViewUtil?.start()


        }, 800)


    }

    override fun showLoading() {
    }

    override fun hideLoading() {
        TODO("Not yet implemented")
    }

    override fun onError(throwable: Throwable) {
        TODO("Not yet implemented")
    }

    override fun onDestroy() {

        // Consent counts only when both flags are set. For example, privacy "1" with user ""
        // clears both, so the next run starts again from the privacy page.
        if (SPUtils.getInstance().getString(XIEYI_YINSI).isEmpty()) {
            SPUtils.getInstance().put(XIEYI_YINSI, "")
            SPUtils.getInstance().put(XIEYI_YONGHU, "")
        } else {
            if (SPUtils.getInstance().getString(XIEYI_YONGHU).isEmpty()) {
                SPUtils.getInstance().put(XIEYI_YINSI, "")
                SPUtils.getInstance().put(XIEYI_YONGHU, "")
            }
        }
        super.onDestroy()
    }

}
