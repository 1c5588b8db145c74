/*
 * Renders an HTML string from the "content" extra in a plain WebView with JavaScript on and pages
 * fitted to the screen width. The companion action() is the way in: it packs title and content
 * into the intent. The loading hooks map to the base class progress calls, and errors show a
 * toast.
 */
package com.nortaro.module_home.ui

import android.app.Activity
import android.content.Intent
import com.nortaro.module_home.R
import com.nortaro.module_home.databinding.ActivityWebviewContentBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.selmelor.mybase.basekt.MyActivity

class WebViewContentActivity : MyActivity<ActivityWebviewContentBinding>() {
    override fun showLoading() {
        startLoading()
    }

    override fun hideLoading() {
        finishLoading()
    }

    override fun onError(throwable: Throwable) {
        toast("网络错误")
    }

    override fun initView() {
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.translation))
        val content = intent.getStringExtra("content")

        binding.imageBack.setOnClickListener { finish() }

        val settings = binding.webView.settings
        //支持js
        settings.javaScriptEnabled = true
        settings.loadsImagesAutomatically=true
        //        设置自适应屏幕，两者合用
        settings.loadWithOverviewMode = true //缩放至屏幕的大小
        settings.useWideViewPort = true
        //适配大小
        settings.setTextZoom(SizeUtils.dp2px(100f))

        // Content must be non-null, so action() needs real content or this throws; the null base
        // URL leaves relative links unresolved.
        binding.webView.loadDataWithBaseURL(null, content!!, "text/html", "utf-8", null);
    }

    companion object {
        @JvmStatic
        fun action(activity: Activity, title: String?, content: String?) {
            val intent = Intent(activity, WebViewContentActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            activity.startActivity(intent)
        }
    }

}
