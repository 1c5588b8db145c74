/*
 * Opens a WebView page titled by the int extra type. Type 999, which is also the default when the
 * extra is missing, loads the url extra. Any other type ignores that extra and loads the teacher
 * address saved in SPUtils under ConsNormal.TEACHAER_URL, falling back to a fixed address when
 * that value is empty.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui

import android.app.Activity
import android.content.Intent
import android.webkit.WebViewClient
import com.blankj.utilcode.util.SPUtils
import com.nortaro.aie_teacher.databinding.ActivityAboutUsBinding
import com.selmelor.mybase.basekt.MyActivity
import com.selmelor.mybase.cons.ConsNormal

/**
 * 网页：type 999打开给的地址；2 企业介绍、3 微官网打开老师的分享站点
 */
class AboutUsActivity : MyActivity<ActivityAboutUsBinding>() {

    companion object {
        @JvmStatic
        fun action(activity: Activity, type: Int, url: String?) {
            // url may be null; initView then loads an empty string for type 999.
            activity.startActivity(Intent(activity, AboutUsActivity::class.java)
                .putExtra("type", type)
                .putExtra("url", url))
        }
    }

    override fun initView() {
        setStatusBarWhite()
        val type = intent.getIntExtra("type", 999)
        var url = intent.getStringExtra("url") ?: ""
        binding.tvTitle.text = when (type) {
            2 -> "企业介绍"
            3 -> "微官网"
            else -> "详情"
        }
        // E.g. type 5 is not 999, so it loads the saved teacher address but keeps the generic
        // title from the else branch.
        if (type != 999) {
            url = SPUtils.getInstance().getString(ConsNormal.TEACHAER_URL)
            if (url.isEmpty()) url = "http://share.example"
        }
        binding.imageBack.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(url)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onError(throwable: Throwable) {
    }
}
