/*
 * Shows a chart page in a bridge-enabled WebView and sends the stored token to that page. initView
 * hides the title bar's right icon and its center title block. It then hands a new BridgeWebView
 * and the page address to AgentWebUtil, and calls the page's getToken handler with the token,
 * logging whatever the page sends back. Only the back button acts in onClick.
 */
package com.selmelor.module_jiameng.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.just.agentweb.AgentWeb
import com.selmelor.module_jiameng.R
import com.selmelor.module_jiameng.databinding.ActivityDataBoardBinding
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.util.AgentWebUtil
import com.selmelor.mybase.util.TokenUtil

class DataBoardActivity : MyActivity<ActivityDataBoardBinding>(), View.OnClickListener {

    private var agentWeb: AgentWeb? = null

    override fun initView() {
        setStatusBarWhite()

        val imageBack = findViewById<ImageView>(R.id.imageBack)
        val ivRight = findViewById<ImageView>(R.id.ivRight)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val llTitle = findViewById<LinearLayout>(R.id.llTitle)
        val tvCenterTitle = findViewById<TextView>(R.id.tvCenterTitle)

        imageBack.setOnClickListener(this)
        llTitle.setOnClickListener(this)

        tvTitle.text = "数据驾驶舱"
        tvCenterTitle.text="我的线索"
        llTitle.visibility=View.GONE
        ivRight.visibility=View.GONE

        // The same instance is given to the helper and used for callHandler, so the token is sent
        // to the page this view loads.
        val bridgeWebView = BridgeWebView(this)
        AgentWebUtil.getInstance()
            .initBridgeAgent(
                this,
                binding.flDataBoard,
                bridgeWebView,
                "https://admin.example/joinecharts/franchiseStatistics.html"
            )

        // The token goes out as the raw string from TokenUtil; the page's reply is only logged,
        // and nothing else in this screen uses it.
        bridgeWebView.callHandler("getToken", TokenUtil.getToken(), object : CallBackFunction {
            override fun onCallBack(data: String) {
                LogUtils.e("data:$data")
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageBack -> {
                finish()
            }
        }
    }

    class TokenBean(var token: String)

    /**
     * Same mapping of the base class hooks as in the other screens: loader start and stop, and a
     * network-error toast that ignores the throwable.
     */
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        toast(getString(R.string.bad_network))
    }
}
