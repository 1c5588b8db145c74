/*
 * Shows a web page inside an AgentWeb container, taking the URL from the "address" extra, with
 * back and share buttons in the header. AgentWeb is created at the end of initView, after the
 * listeners are set; the listeners only use it when tapped. Key presses go to AgentWeb first, and
 * pause, resume and destroy are passed on to its web lifecycle.
 */
package com.nortaro.module_home.ui

import android.content.Intent
import android.view.KeyEvent
import com.nortaro.module_home.databinding.ActivityWebviewBinding
import com.blankj.utilcode.util.BarUtils
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.XPopup
import com.selmelor.mybase.R
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.AgentWebUtil
import com.selmelor.mybase.weight.SharePopUtil

class WebViewActivity : MyActivity<ActivityWebviewBinding>() {

    private lateinit var agentWeb: AgentWeb

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onError(throwable: Throwable) {
    }

    override fun initView() {
        BarUtils.setStatusBarLightMode(this, true)
        val url = intent.getStringExtra("address")
        intent.getStringExtra("title")

        // Goes back in the page history and closes the screen only when AgentWeb reports there is
        // no earlier page.
        binding.imageBack.setOnClickListener{ if (!agentWeb.back()) finish() }

        binding.ivShare.setOnClickListener {
            val webCreator = agentWeb.webCreator
            // Shares the page now on screen, not the launch URL; with no loaded URL the tap does
            // nothing, and a missing title falls back to the URL.
            val url: String = webCreator.webView.url ?: return@setOnClickListener
            val title: String = webCreator.webView.getTitle() ?: url
            XPopup.Builder(this)
                .asCustom(SharePopUtil(this, R.mipmap.logo_1, "2", url,title,title))
                .show()
        }

        agentWeb = AgentWebUtil.getInstance().initAgent(this, binding.flWeb, url, true)

    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A key AgentWeb consumes, such as back with page history, stops here; any other key gets
        // the default handling.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        agentWeb.webLifeCycle.onDestroy()
    }



}
